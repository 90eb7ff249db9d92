/*
 * Keeps an XML tree of panels and their options and converts each option to and from OptionData
 * for the preference pages. loadOptionData and saveOptionData locate an option by panel name and
 * option name, then read or rewrite its value children; a save also marks the option changed.
 * getChangedOptions builds a separate document holding only the marked options, grouped under
 * their panels, for a subclass's sendChangedPreferences to deliver, and clearChanged removes the
 * marks afterwards. The methods that use the tree are synchronized on the controller, so loads,
 * saves and the changed-set snapshot do not interleave.
 */
package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionData;

import java.util.NoSuchElementException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The option tree the preferences pages edit: options, panels to options, each option with its
 * type, limits, availability and value(s). A saved option is marked changed until the subclass has
 * sent it.
 */
public abstract class DBaseOptionDataController
{
    /**
     * Attribute set to "true" on saved options; getChangedOptions strips it from its copies, so
     * the tree that is sent never carries it.
     */
    private static final String CHANGED = "changed";

    protected Document optionTree;
    private final boolean applicationMode;
    private boolean optionsSaved = false;

    /** optionTree may be null: the tree is then empty. */
    public DBaseOptionDataController(Document optionTree, boolean applicationMode)
    {
        // A null tree is replaced by an empty document, so findOption finds no panel and throws
        // NoSuchElementException rather than NullPointerException.
        this.optionTree = optionTree != null ? optionTree : newDocument();
        this.applicationMode = applicationMode;
    }

    /** The option of the panel; NoSuchElementException when the panel has no such option. */
    public synchronized OptionData loadOptionData(String panelName, String optionName)
    {
        Element option = findOption(panelName, optionName);
        String type = option.getAttribute("type");
        NodeList valueNodes = option.getElementsByTagName("value");
        Object value;
        // A "list" option turns every value element, in document order, into one Vector entry; any
        // other type uses only the first value's text, or "" when there is none.
        if (type.equals("list"))
        {
            Vector<String> list = new Vector<String>();
            for (int i = 0; i < valueNodes.getLength(); i++)
                list.add(valueNodes.item(i).getTextContent());
            value = list;
        }
        else
        {
            value = valueNodes.getLength() > 0 ? valueNodes.item(0).getTextContent() : "";
        }
        // Missing min, max or maxlength attributes read as 0, and maxlength is narrowed to int by
        // the cast; availability is true unless the attribute is exactly "false", so a missing
        // attribute means available.
        return new OptionData(optionName, type, value, number(option, "min"), number(option, "max"),
                              (int)number(option, "maxlength"), !option.getAttribute("available").equals("false"));
    }

    /** Stores the value of data as the option's new value and marks the option changed. */
    public synchronized void saveOptionData(String panelName, String optionName, OptionData data)
    {
        Element option = findOption(panelName, optionName);
        // Every child is removed, not only value elements, so the option ends up holding exactly
        // the new values.
        while (option.getFirstChild() != null)
            option.removeChild(option.getFirstChild());
        Vector values = new Vector();
        // A Vector gives one value element per entry, e.g. ["a","b"] gives two; any other value,
        // null included, gives one element through String.valueOf, so null is stored as the text
        // "null".
        if (data.getValue() instanceof Vector)
            values.addAll((Vector)data.getValue());
        else
            values.add(data.getValue());
        for (Object value : values)
            option.appendChild(optionTree.createElement("value")).setTextContent(String.valueOf(value));
        option.setAttribute(CHANGED, "true");
    }

    public boolean isApplication()
    {
        return applicationMode;
    }

    public void setOptionsSaved(boolean optionsSaved)
    {
        this.optionsSaved = optionsSaved;
    }

    /** Sends the changed options to where they are kept; 0 when that succeeded. */
    public abstract short sendChangedPreferences();

    /** A tree of the changed options only, or null when none changed. */
    protected synchronized Document getChangedOptions()
    {
        Document changed = newDocument();
        Element root = (Element)changed.appendChild(changed.createElement("options"));
        NodeList panels = optionTree.getElementsByTagName("panel");
        for (int p = 0; p < panels.getLength(); p++)
        {
            // Stays null until this panel's first changed option is found, so panels without
            // changes do not appear in the copy.
            Element panel = null;
            NodeList options = ((Element)panels.item(p)).getElementsByTagName("option");
            for (int o = 0; o < options.getLength(); o++)
            {
                Element option = (Element)options.item(o);
                if (!option.getAttribute(CHANGED).equals("true"))
                    continue;
                if (panel == null)
                {
                    panel = (Element)root.appendChild(changed.createElement("panel"));
                    panel.setAttribute("name", ((Element)panels.item(p)).getAttribute("name"));
                }
                // The deep import copies the option with its values into the new document; only
                // the copy loses the changed mark, and the original keeps it until clearChanged.
                Element copy = (Element)panel.appendChild(changed.importNode(option, true));
                copy.removeAttribute(CHANGED);
            }
        }
        // A root with no children means no option was marked, so null is returned instead of an
        // empty options element.
        return root.hasChildNodes() ? changed : null;
    }

    /** Marks every option unchanged, after they were sent. */
    protected synchronized void clearChanged()
    {
        NodeList options = optionTree.getElementsByTagName("option");
        for (int o = 0; o < options.getLength(); o++)
            ((Element)options.item(o)).removeAttribute(CHANGED);
    }

    private Element findOption(String panelName, String optionName)
    {
        NodeList panels = optionTree.getElementsByTagName("panel");
        for (int p = 0; p < panels.getLength(); p++)
        {
            Element panel = (Element)panels.item(p);
            if (!panel.getAttribute("name").equals(panelName))
                continue;
            // Only direct children of the panel are matched by name; if several panels share a
            // name, the next one is searched only when the earlier one lacks the option.
            for (Node n = panel.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element && ((Element)n).getAttribute("name").equals(optionName))
                    return (Element)n;
            }
        }
        throw new NoSuchElementException(panelName + "/" + optionName + " not found in the option tree");
    }

    private static long number(Element option, String attribute)
    {
        String text = option.getAttribute(attribute);
        // An absent or empty attribute gives 0; non-numeric text throws NumberFormatException.
        return text.length() == 0 ? 0 : Long.parseLong(text);
    }

    private static Document newDocument()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (ParserConfigurationException e)
        {
            // Rethrown unchecked, so the constructor and getChangedOptions surface
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
