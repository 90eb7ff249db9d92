/*
 * A plain preferences page that loads the options of panel "DedupPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The data deduplication preferences page.
 */
public class DataDedup extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public DataDedup(PreferencesEditor inEditor)
    {
        // With no list option, no statement list is shown; the title doubles as help text.
        super(inEditor, "DedupPanel", null, DFcgNLSMsgs.DSI_DEDUP, DFcgNLSMsgs.DSI_DEDUP);
    }
}
