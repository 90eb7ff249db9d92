// Stand-in for the UI library's UilComponentLevelHelpItemBean: one help item (title and text)
// and the binding of an item to a component.
package com.ibm.ps.uil.help;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * A help item. setHelpForJComponent binds an item to a component: when the component gets focus,
 * the nearest help view hosted by it or one of its ancestors shows the item.
 */
public class UilComponentLevelHelpItemBean
{
    /** Client property name under which a component keeps its help item. */
    public static final String ITEM_KEY = "UilComponentLevelHelpItemBean.item";

    private static final FocusListener SHOW_ON_FOCUS = new FocusAdapter()
    {
        public void focusGained(FocusEvent e)
        {
            Object item = ((JComponent)e.getComponent()).getClientProperty(ITEM_KEY);
            for (Component c = e.getComponent(); c != null; c = c.getParent())
            {
                Object view = c instanceof JComponent ? ((JComponent)c).getClientProperty(UilComponentLevelHelpView.HOST_KEY) : null;
                if (view instanceof UilComponentLevelHelpView)
                {
                    ((UilComponentLevelHelpView)view).showHelpItem((UilComponentLevelHelpItemBean)item);
                    return;
                }
            }
        }
    };

    private final String title;
    private final String text;
    /** Shown beside the title; may be null. */
    ImageIcon icon;

    public UilComponentLevelHelpItemBean(String title, String text)
    {
        this.title = title;
        this.text = text;
    }

    public String getTitle()
    {
        return title;
    }

    public String getText()
    {
        return text;
    }

    /**
     * Binds a new item to c, replacing any earlier one. The focus listener is added only once per
     * component.
     */
    public static void setHelpForJComponent(JComponent c, ImageIcon icon, String title, String text)
    {
        UilComponentLevelHelpItemBean item = new UilComponentLevelHelpItemBean(title, text);
        item.icon = icon;
        boolean bound = c.getClientProperty(ITEM_KEY) != null;
        c.putClientProperty(ITEM_KEY, item);
        if (!bound)
            c.addFocusListener(SHOW_ON_FOCUS);
    }
}
