/*
 * Starts a stub agent on port 2131 and runs the applet on a page thread with a password encrypted
 * for "otherhost". It then checks the refusal message and the agent log's rc=1 line for
 * backupuser. Once the dialog is confirmed, the page thread must end with no main frame. The agent
 * is destroyed and awaited in finally, so a failed assertion leaves no process running.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

import testsupport.Harness;

/** A password encrypted for another host: the agent refuses, the client says so and the page can be left. */
public class AppletLogonRefusedTest
{
    @Test(timeout = 60000)
    public void refusedLogonShowsErrorAndNoMainWindow() throws Exception
    {
        File dir = Harness.newDir();
        Process agent = Harness.startAgent(2131, dir, null);
        try
        {
            // A one-element array lets the lambda hand the applet back to the test, because a
            // lambda can only capture effectively final locals.
            DDsmApplet[] applet = new DDsmApplet[1];
            Thread page = new Thread(() -> applet[0] = AppletLogonTest.runApplet("otherhost"));
            page.start();
            JOptionPane pane = (JOptionPane)Harness.dialog("Error", 30000).getContentPane().getComponent(0);
            assertTrue(pane.getMessage().toString().contains("refused the logon of user backupuser"));
            assertTrue(AppletLogonTest.log(dir).contains("LOGON user=backupuser rc=1"));
            Harness.onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
            page.join(10000);
            assertFalse(page.isAlive());
            assertNull(DDsmApplication.getApplicationFrame());
            // stop() is the call a browser makes on an applet when the page is left.
            applet[0].stop();
        }
        finally
        {
            agent.destroy();
            agent.waitFor();
        }
    }
}
