/*
 * A plain preferences page that loads the options of panel "SchedulerPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The scheduler preferences page.
 */
public class Scheduler extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Scheduler(PreferencesEditor inEditor)
    {
        // No list option, so the titled panel is placed at the top of the page.
        super(inEditor, "SchedulerPanel", null, DFcgNLSMsgs.DSI_PREFERS_SCHEDULE, DFcgNLSMsgs.DSI_PREFERS_SCHEDULE);
    }
}
