package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import javax.swing.ListModel;

/**
 * The performance tuning page: the include and exclude statements it works on.
 */
public class PerformanceTuning extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public PerformanceTuning(PreferencesEditor inEditor)
    {
        super(inEditor, "PerformanceTuningPanel", "InclExcl", DFcgNLSMsgs.DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES, DFcgNLSMsgs.DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES);
    }

    /** The include and exclude statements the page shows. */
    public ListModel getModelStatements()
    {
        return statements;
    }
}
