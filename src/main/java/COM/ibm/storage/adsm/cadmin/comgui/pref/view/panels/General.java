/*
 * A plain preferences page for panel "GeneralPanel" with separate title and help messages.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The general preferences page.
 */
public class General extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public General(PreferencesEditor inEditor)
    {
        // A null list option means loading reads only this panel's options.
        super(inEditor, "GeneralPanel", null, DFcgNLSMsgs.DSI_PREFERG_GENERAL, DFcgNLSMsgs.DSI_PREFERG_GENERAL_FDA_DESC);
    }
}
