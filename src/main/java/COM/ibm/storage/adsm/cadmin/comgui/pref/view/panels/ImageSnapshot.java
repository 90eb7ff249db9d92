/*
 * A plain preferences page that loads the options of panel "ImageSnapshotPanel".
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The image snapshot preferences page.
 */
public class ImageSnapshot extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public ImageSnapshot(PreferencesEditor inEditor)
    {
        // Without a list option, loading skips the statement list; title and help share one
        // message.
        super(inEditor, "ImageSnapshotPanel", null, DFcgNLSMsgs.DSI_PREFERIS_IMAGE_SNAPSHOT, DFcgNLSMsgs.DSI_PREFERIS_IMAGE_SNAPSHOT);
    }
}
