/*
 * A plain preferences page that loads the options of panel "HsmPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The space management preferences page.
 */
public class Hsm extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Hsm(PreferencesEditor inEditor)
    {
        // The title message also serves as help; there is no list option.
        super(inEditor, "HsmPanel", null, DFcgNLSMsgs.DSI_PREFERH_HSM_TITLE, DFcgNLSMsgs.DSI_PREFERH_HSM_TITLE);
    }
}
