/*
 * A plain preferences page that loads the options of panel "WebClientPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The web client preferences page.
 */
public class WebClient extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public WebClient(PreferencesEditor inEditor)
    {
        // The title message names the tab, heads the page and serves as help; no list option.
        super(inEditor, "WebClientPanel", null, DFcgNLSMsgs.DSI_PREFERW_WEBCLIENT, DFcgNLSMsgs.DSI_PREFERW_WEBCLIENT);
    }
}
