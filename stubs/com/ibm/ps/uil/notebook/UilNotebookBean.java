// Stand-in for the UI library's UilNotebookBean: tabbed pages with a component-level help view
// on the right side.
package com.ibm.ps.uil.notebook;

import com.ibm.ps.uil.help.UilComponentLevelHelpItemBean;
import com.ibm.ps.uil.help.UilComponentLevelHelpView;

import java.awt.BorderLayout;
import java.awt.FontMetrics;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A notebook: one tab per UilNBPageBean and a help view beside the tabs. The help view starts
 * hidden. Selecting a tab shows the help item set on that page, if any.
 */
public class UilNotebookBean extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JTabbedPane tabs = new JTabbedPane();
    private final UilComponentLevelHelpView helpView = new UilComponentLevelHelpView();
    private int maxTabWidth = Integer.MAX_VALUE;

    public UilNotebookBean()
    {
        super(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
        add(helpView, BorderLayout.EAST);
        helpView.setVisible(false);
        // Components inside the notebook find the help view through this property.
        putClientProperty(UilComponentLevelHelpView.HOST_KEY, helpView);
        tabs.addChangeListener(e -> showPageHelp());
    }

    /**
     * Adds a tab for the page, titled with its tab name. A page already in the notebook is not
     * added again.
     */
    public void addPage(UilNBPageBean page)
    {
        if (tabs.indexOfComponent(page) >= 0)
            return;
        tabs.addTab(clip(page.getTabName()), page);
        tabs.setToolTipTextAt(tabs.getTabCount() - 1, page.getTabName());
    }

    public UilComponentLevelHelpView getComponentLevelHelpView()
    {
        return helpView;
    }

    /**
     * Sets the widest tab title in pixels; longer titles are cut and end with "...".
     */
    public void setMaxTabWidth(int maxTabWidth)
    {
        this.maxTabWidth = maxTabWidth;
        for (int i = 0; i < tabs.getTabCount(); i++)
            tabs.setTitleAt(i, clip(((UilNBPageBean)tabs.getComponentAt(i)).getTabName()));
    }

    private String clip(String title)
    {
        FontMetrics fm = tabs.getFontMetrics(tabs.getFont());
        if (title == null || fm.stringWidth(title) <= maxTabWidth)
            return title;
        String cut = title;
        while (cut.length() > 0 && fm.stringWidth(cut + "...") > maxTabWidth)
            cut = cut.substring(0, cut.length() - 1);
        return cut + "...";
    }

    private void showPageHelp()
    {
        JComponent page = (JComponent)tabs.getSelectedComponent();
        Object item = page == null ? null : page.getClientProperty(UilComponentLevelHelpItemBean.ITEM_KEY);
        if (item instanceof UilComponentLevelHelpItemBean)
            helpView.showHelpItem((UilComponentLevelHelpItemBean)item);
    }
}
