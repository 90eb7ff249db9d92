/*
 * A preferences page with no code of its own. It hands the editor, the panel name "CmdLinePanel",
 * null and DSI_PREFERM_COMMANDLINE twice to PlainPreferencesPage.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The command line preferences page.
 */
public class CommandLine extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public CommandLine(PreferencesEditor inEditor)
    {
        super(inEditor, "CmdLinePanel", null, DFcgNLSMsgs.DSI_PREFERM_COMMANDLINE, DFcgNLSMsgs.DSI_PREFERM_COMMANDLINE);
    }
}
