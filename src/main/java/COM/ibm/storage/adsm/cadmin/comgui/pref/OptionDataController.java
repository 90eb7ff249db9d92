package COM.ibm.storage.adsm.cadmin.comgui.pref;

import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.configwiz.comgui.cwAppGetOptionsOut_t;
import COM.ibm.storage.adsm.configwiz.comgui.cwAppSetOptionsIn_t;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.csv.IMBase;

import org.w3c.dom.Document;

/**
 * The option tree of the client, as the agent holds it: read from the agent when made, and the
 * changed options sent back to it.
 */
public class OptionDataController extends DBaseOptionDataController
{
    private final DHubNormalView hubView;
    private final IMBase         im;

    public OptionDataController(DHubNormalView hubView, IMBase im, boolean applicationMode)
    {
        super(readOptions(im), applicationMode);
        this.hubView = hubView;
        this.im = im;
    }

    private static Document readOptions(IMBase im)
    {
        cwAppGetOptionsOut_t options = new cwAppGetOptionsOut_t();
        short rc = im.imGetOptions(options);
        if (rc != IMBase.RC_OK)
            DFcgTrace.trPrintf("OptionDataController: the agent gave no options, rc " + rc);
        return options.Options;
    }

    public DHubNormalView getHubView()
    {
        return hubView;
    }

    public IMBase getIM()
    {
        return im;
    }

    /** Sends the changed options to the agent; returns the agent's code (0 when none changed). */
    public short sendChangedPreferences()
    {
        cwAppSetOptionsIn_t changed = new cwAppSetOptionsIn_t();
        changed.Options = getChangedOptions();
        if (changed.Options == null)
            return IMBase.RC_OK;
        short rc = im.imSetOptions(changed);
        if (rc == IMBase.RC_OK)
            clearChanged();
        return rc;
    }
}
