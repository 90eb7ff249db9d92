// Stand-in for the UI library's UilNBPageBean: a notebook page, a panel with a tab name.
package com.ibm.ps.uil.notebook;

import javax.swing.JPanel;

/**
 * One page of a UilNotebookBean; the notebook titles the page's tab with its tab name.
 */
public class UilNBPageBean extends JPanel
{
    private static final long serialVersionUID = 1L;

    private String tabName = "";

    public void setTabName(String tabName)
    {
        this.tabName = tabName;
    }

    public String getTabName()
    {
        return tabName;
    }
}
