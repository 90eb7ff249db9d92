package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

import testsupport.Harness;

/** The debug start "true <host>" connects to that host, not to the agent on this machine. */
public class DebugStartHostTest
{
    @Test(timeout = 60000)
    public void connectsToTheHostArgument() throws Exception
    {
        File dir = Harness.newDir();
        Process agent = Harness.startAgent(2123, dir, null);
        try
        {
            Thread main = new Thread(() -> DDsmApplet.main(new String[] {"true", "127.0.0.5"}));
            main.start();
            JOptionPane pane = (JOptionPane)Harness.dialog("Error", 30000).getContentPane().getComponent(0);
            assertTrue(pane.getMessage().toString(), pane.getMessage().toString().contains("on 127.0.0.5 port 2123"));
            // A LOGON line here would mean the client reached the local agent instead of the host
            // it was given.
            assertFalse(AppletLogonTest.log(dir).contains("LOGON"));
            Harness.onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
            main.join(10000);
            assertFalse(main.isAlive());
        }
        finally
        {
            agent.destroy();
            agent.waitFor();
        }
    }
}
