/*
 * Logs on to the agent through a new DcgApplicationController. Only when logon returns RC_OK does
 * it build the main frame around a DHubNormalView and store the controller in appController; any
 * other code is printed and shown in an alert box. The frame is kept in a static field so
 * DcgApplicationController can reach it through getApplicationFrame. disableAppFrame and
 * enableAppFrame assume a successful StartUp, because the frame is null before one.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.csv.IMBase;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Builds the session with the agent and the main window. When the agent cannot be reached or
 * refuses the logon, it says so and leaves appController null.
 */
public class DDsmApplication
{
    /** The controller of the session; null when the logon failed. */
    public DcgApplicationController appController = null;

    private static JFrame  applicationFrame = null;
    private DHubNormalView hubView          = null;

    public void StartUp(int port, String userName, String password, String token, String version,
                        String host, JApplet applet, final boolean isApplication, final boolean debug)
    {
        DcgLoginData loginData = new DcgLoginData(host, port, userName, password, token, isApplication);
        final DcgApplicationController controller = new DcgApplicationController(loginData);
        // The splash window is closed right after logon, whatever code comes back.
        short rc = controller.logon();
        DSplashWindow.close();
        if (rc != IMBase.RC_OK)
        {
            // RC_LOGON_REFUSED names the user. Every other failing code is reported as a
            // connection failure naming host and port.
            String message = rc == IMBase.RC_LOGON_REFUSED
                ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AGENT_LOGON_REFUSED, new Object[] {userName})
                : DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AGENT_CONNECT_FAILED, new Object[] {host, String.valueOf(port)});
            System.out.println(message);
            new DMessageAlertBox(null).msgAlertBoxString(message, 4, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_MESSAGE));
            return;
        }

        applicationFrame = new JFrame(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ABOUT_CLIENTNAME));
        hubView = new DHubNormalView(controller, applicationFrame);
        applicationFrame.getContentPane().add(hubView);
        // Closing the window only runs the listener below, which logs off, waits for the agent
        // process and disposes the frame itself.
        applicationFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        applicationFrame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // log off; in application mode the agent is shut down too
                controller.cgListenToInforms(new DFcgInforms(DFcgInforms.INFORM_STOP));
                Process agent = controller.getLoginData().getAgentProcess();
                try
                {
                    // Waits up to five seconds for an agent process to end, and destroys it if it
                    // has not ended or if the wait is interrupted. With no process there is
                    // nothing to wait for.
                    if (agent != null && !agent.waitFor(5, TimeUnit.SECONDS))
                        agent.destroy();
                }
                catch (InterruptedException ie)
                {
                    agent.destroy();
                }
                applicationFrame.dispose();
                // Only the standalone application or a debug run ends the JVM; an applet just
                // loses the frame.
                if (isApplication || debug)
                    System.exit(0);
            }
        });
        applicationFrame.setSize(640, 420);
        applicationFrame.setLocationRelativeTo(null);
        applicationFrame.setVisible(true);
        // Set last, so a non-null appController means the main window was built and shown.
        appController = controller;
    }

    public static JFrame getApplicationFrame()
    {
        return applicationFrame;
    }

    public void disableAppFrame()
    {
        applicationFrame.setEnabled(false);
    }

    public void enableAppFrame()
    {
        applicationFrame.setEnabled(true);
    }

    public DHubNormalView getHubNormalView()
    {
        return hubView;
    }
}
