/*
 * A plain preferences page for panel "VmBackupPanel", whose help message differs from its title.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The virtual machine backup preferences page.
 */
public class VMBackup extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public VMBackup(PreferencesEditor inEditor)
    {
        // A null list option keeps the statement list out of the page.
        super(inEditor, "VmBackupPanel", null, DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP, DFcgNLSMsgs.DSI_VM_BACKUP_PREFERENCES);
    }
}
