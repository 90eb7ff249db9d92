/*
 * A plain preferences page that loads the options of panel "NlsPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The regional settings page.
 */
public class RegionalSetting extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public RegionalSetting(PreferencesEditor inEditor)
    {
        // The tab name and titled border both come from the same message used for help.
        super(inEditor, "NlsPanel", null, DFcgNLSMsgs.DSI_PREFERC_NLS_NLS, DFcgNLSMsgs.DSI_PREFERC_NLS_NLS);
    }
}
