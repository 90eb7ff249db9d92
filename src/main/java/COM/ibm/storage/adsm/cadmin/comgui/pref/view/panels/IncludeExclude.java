package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import javax.swing.ListModel;

/**
 * The include/exclude page: the list of include and exclude statements.
 */
public class IncludeExclude extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public IncludeExclude(PreferencesEditor inEditor)
    {
        super(inEditor, "InclExclPanel", "InclExcl", DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE, DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE);
    }

    /** The include and exclude statements the page shows. */
    public ListModel getModelStatments()
    {
        return statements;
    }

    /** Shows the given statements, as performance tuning holds them. */
    public void setModelStatments(ListModel model)
    {
        statements.clear();
        for (int i = 0; i < model.getSize(); i++)
            statements.addElement(model.getElementAt(i));
    }

    /** The performance tuning page that works on the same statements. */
    public void setPerfTuningOpt(PerformanceTuning perfTuningOpt)
    {
        this.perfTuningOpt = perfTuningOpt;
    }

    private PerformanceTuning perfTuningOpt = null;
}
