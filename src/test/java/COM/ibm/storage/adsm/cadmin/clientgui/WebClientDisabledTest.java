/*
 * Writes an agent settings file that turns the web client off and gives backupuser a password,
 * then starts the stub agent with it on port 2131. It runs the applet on a thread of its own and
 * expects a "Backup Client" dialog whose message equals the WB_CANNOT_CONNECT_TO_SERVER text. The
 * dialog is confirmed and the agent ended in finally.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertEquals;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.Test;

import testsupport.Harness;

/** An agent with the web client turned off: the applet logs on and says it cannot be used. */
public class WebClientDisabledTest
{
    @Test(timeout = 60000)
    public void appletShowsWebClientDisabledAlert() throws Exception
    {
        File dir = Harness.newDir();
        File settings = new File(dir, "agent.properties");
        Files.writeString(settings.toPath(), "webClientDisabled=true\nuser.backupuser=backup1pw\n");
        Process agent = Harness.startAgent(2131, dir, settings.getPath());
        try
        {
            // The applet thread is never joined; only the dialog it raises is waited for.
            new Thread(() -> AppletLogonTest.runApplet("127.0.0.1")).start();
            JOptionPane pane = (JOptionPane)Harness.dialog("Backup Client", 30000).getContentPane().getComponent(0);
            assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.WB_CANNOT_CONNECT_TO_SERVER), pane.getMessage());
            Harness.onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
        }
        finally
        {
            agent.destroy();
            agent.waitFor();
        }
    }
}
