/*
 * A plain preferences page that loads the options of panel "DiagnosticPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The diagnostics preferences page.
 */
public class Diagnostic extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Diagnostic(PreferencesEditor inEditor)
    {
        // No list option, so the titled panel sits at the top with no statement list.
        super(inEditor, "DiagnosticPanel", null, DFcgNLSMsgs.DSI_PREFERD_DIAGNOSTIC, DFcgNLSMsgs.DSI_PREFERD_DIAGNOSTIC);
    }
}
