package COM.ibm.storage.adsm.cadmin.comgui.pref;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;

import java.util.Vector;

/**
 * One control registered on a preferences page: the component, the option it shows, its help
 * title and description, and whether it was changed (updated) or saved (applied).
 */
public class OptionGUI
{
    private final Object      guiComponent;
    private final String      optionName;
    private final Vector      listElement;
    private final DFcgMessage fdaTitle;
    private final DFcgMessage fdaDescription;
    private boolean           updated = false;
    private boolean           applied = false;

    public OptionGUI(Object guiComponent, String optionName, DFcgMessage fdaTitle, DFcgMessage fdaDescription)
    {
        this(guiComponent, optionName, null, fdaTitle, fdaDescription);
    }

    /** listElement names the options whose values fill a check box list. */
    public OptionGUI(Object guiComponent, String optionName, Vector listElement, DFcgMessage fdaTitle,
                     DFcgMessage fdaDescription)
    {
        this.guiComponent = guiComponent;
        this.optionName = optionName;
        this.listElement = listElement;
        this.fdaTitle = fdaTitle;
        this.fdaDescription = fdaDescription;
    }

    public Object getGUIComponentName()
    {
        return guiComponent;
    }

    public String getOptionName()
    {
        return optionName;
    }

    public DFcgMessage getFDAtitle()
    {
        return fdaTitle;
    }

    public DFcgMessage getFDAdescription()
    {
        return fdaDescription;
    }

    public Vector getListElement()
    {
        return listElement;
    }

    public boolean isUpdated()
    {
        return updated;
    }

    public void setUpdated(boolean updated)
    {
        this.updated = updated;
    }

    public boolean isApplied()
    {
        return applied;
    }

    public void setApplied(boolean applied)
    {
        this.applied = applied;
    }
}
