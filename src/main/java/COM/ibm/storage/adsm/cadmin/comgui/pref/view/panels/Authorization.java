/*
 * A preferences page with no code of its own. It hands the editor, the panel name "AuthPanel",
 * null and DSI_PREFERA_AUTHORIZATION twice to PlainPreferencesPage.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The authorization preferences page.
 */
public class Authorization extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Authorization(PreferencesEditor inEditor)
    {
        super(inEditor, "AuthPanel", null, DFcgNLSMsgs.DSI_PREFERA_AUTHORIZATION, DFcgNLSMsgs.DSI_PREFERA_AUTHORIZATION);
    }
}
