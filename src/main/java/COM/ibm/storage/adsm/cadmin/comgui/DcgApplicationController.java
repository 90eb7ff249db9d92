package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.ConfigurationWizard;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.csv.IMBase;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * The controller of the session with the agent: it owns the IMBase, opens the windows the hub asks
 * for and keeps their controllers in its controller list, in the order they were opened.
 */
public class DcgApplicationController
{
    private final DcgLoginData loginData;
    private final IMBase       im;
    private final Vector       controllerList = new Vector();

    public DcgApplicationController(DcgLoginData loginData)
    {
        this.loginData = loginData;
        this.im = new IMBase(loginData);
    }

    /** Logs on to the agent; 0 when it accepted. */
    public short logon()
    {
        return im.imLogon();
    }

    /** Inform 3024 ends the session: log off, in application mode shut the agent down, close the main window. */
    public void cgListenToInforms(DFcgInforms inform)
    {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(" + inform.getInformId() + ")");
        if (inform.getInformId() == DFcgInforms.INFORM_STOP)
        {
            im.imLogoff();
            if (loginData.isApplicationMode())
                im.imShutdownAgent();
            if (DDsmApplication.getApplicationFrame() != null)
                DDsmApplication.getApplicationFrame().dispose();
        }
    }

    /** Opens the backup window. */
    public void openBackup(JFrame frame)
    {
        DcgBackupController backup = new DcgBackupController(this, frame);
        controllerList.add(backup);
        backup.show();
    }

    /** Opens the preferences editor on the agent's options; returns when it is closed. */
    public void openPreferencesEditor(DHubNormalView hub, JFrame frame)
    {
        OptionDataController options = new OptionDataController(hub, im, loginData.isApplicationMode());
        controllerList.add(options);
        new PreferencesEditor(frame, options, loginData, im);
    }

    /** Opens the configuration wizard on the agent's options; returns when it is closed. */
    public void openConfigurationWizard(DHubNormalView hub, JFrame frame)
    {
        OptionDataController options = new OptionDataController(hub, im, loginData.isApplicationMode());
        controllerList.add(options);
        new ConfigurationWizard(frame, options);
    }

    public DcgLoginData getLoginData()
    {
        return loginData;
    }

    public IMBase getIM()
    {
        return im;
    }

    public Vector getControllerList()
    {
        return controllerList;
    }
}
