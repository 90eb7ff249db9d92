/*
 * A preferences page with no code of its own. It hands the editor, the panel name "BackupPanel",
 * null and DSI_PREFERB_BACKUP twice to PlainPreferencesPage.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The backup preferences page.
 */
public class Backup extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Backup(PreferencesEditor inEditor)
    {
        super(inEditor, "BackupPanel", null, DFcgNLSMsgs.DSI_PREFERB_BACKUP, DFcgNLSMsgs.DSI_PREFERB_BACKUP);
    }
}
