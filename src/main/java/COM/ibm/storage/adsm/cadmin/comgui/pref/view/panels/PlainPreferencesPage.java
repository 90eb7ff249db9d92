package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;

import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A preferences page that shows its title and help, and loads the options of its panel of the
 * option tree. A page with a list option shows that list of statements.
 */
public class PlainPreferencesPage extends NotebookPage
{
    private static final long serialVersionUID = 1L;

    private final String      panelName;
    private final String      listOptionName;
    private final DFcgMessage title;

    /** The statements of the list option; empty for a page without one. */
    protected final DefaultListModel statements    = new DefaultListModel();
    private final JList              statementList = new JList(statements);

    /** listOptionName is the page's list option, or null. */
    public PlainPreferencesPage(PreferencesEditor inEditor, String panelName, String listOptionName,
                                DFcgMessage title, DFcgMessage help)
    {
        super(inEditor);
        this.panelName = panelName;
        this.listOptionName = listOptionName;
        this.title = title;
        setTabName(DFcgNLS.nlmessage(title));
        setHelpFor(this, title, help);
        setLayout(new BorderLayout());
        UilTitledPanelBean contents = new UilTitledPanelBean();
        contents.setTitle(DFcgNLS.nlmessage(title));
        contents.setTitleFont(TASK_HELP_LABEL_FONT);
        contents.setLayout(new BorderLayout());
        if (listOptionName != null)
            contents.add(new JScrollPane(statementList), BorderLayout.CENTER);
        add(contents, listOptionName != null ? BorderLayout.CENTER : BorderLayout.NORTH);
    }

    /** Loads the options of the page's panel. */
    @Override
    public void loadOptionData()
    {
        if (listOptionName != null)
        {
            p_vList.clear();
            addOptionGui(statementList, listOptionName, title, title);
        }
        loadOptionData(panelName);
        setOptionsChanged(false);
    }
}
