/*
 * Runs the client's main entry with its folder, log and config properties pointing at a fresh
 * empty folder, so there is no agent to reach. It then confirms the error dialog and checks that
 * main has returned and that no main frame or displayable window is left.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

import testsupport.Harness;

/** With no agent to start, the client says so and ends: no main window stays. */
public class AgentUnreachableTest
{
    @Test(timeout = 60000)
    public void showsErrorAndOpensNoMainWindow() throws Exception
    {
        File dir = Harness.newDir();
        System.setProperty("DSM_DIR", dir.getPath());
        System.setProperty("DSM_LOG", dir.getPath());
        System.setProperty("DSM_CONFIG", new File(dir, "dsm.opt").getPath());
        // main runs on a thread of its own because it does not return while the error dialog is
        // open, and the test has to answer that dialog from here.
        Thread main = new Thread(() -> DDsmApplet.main(new String[0]));
        main.start();

        JOptionPane pane = (JOptionPane)Harness.dialog("Error", 30000).getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString().contains("agent cannot be reached"));
        // Setting the option pane's value on the event thread closes the dialog, which lets main
        // go on and end.
        Harness.onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
        main.join(10000);

        assertFalse(main.isAlive());
        assertNull(DDsmApplication.getApplicationFrame());
        // A short pause before the window check, so that disposal still queued on the event thread
        // can finish.
        Harness.sleep(500);
        for (Window w : Window.getWindows())
            assertFalse(w.toString(), w.isDisplayable());
    }
}
