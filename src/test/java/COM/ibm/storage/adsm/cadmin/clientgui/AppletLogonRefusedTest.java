package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

import testsupport.Harness;

/** A password encrypted for another host: the agent refuses and the client says so. */
public class AppletLogonRefusedTest
{
    @Test(timeout = 60000)
    public void refusedLogonShowsErrorAndNoMainWindow() throws Exception
    {
        File dir = Harness.newDir();
        Process agent = Harness.startAgent(2131, dir, null);
        try
        {
            Thread page = new Thread(() -> AppletLogonTest.runApplet("otherhost"));
            page.start();
            JOptionPane pane = (JOptionPane)Harness.dialog("Error", 30000).getContentPane().getComponent(0);
            assertTrue(pane.getMessage().toString().contains("refused the logon of user backupuser"));
            assertTrue(AppletLogonTest.log(dir).contains("LOGON user=backupuser rc=1"));
            Harness.onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
            page.join(10000);
            assertFalse(page.isAlive());
            assertNull(DDsmApplication.getApplicationFrame());
        }
        finally
        {
            agent.destroy();
            agent.waitFor();
        }
    }
}
