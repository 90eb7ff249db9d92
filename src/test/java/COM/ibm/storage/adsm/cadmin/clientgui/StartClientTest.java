/*
 * Starts the client in application mode in a fresh folder with GUI debug tracing on. It then
 * checks the agent log's logon line, the first three items of the main window's first menu, and
 * the host IP line in the client log. A stop inform sent to the controller must then end the agent
 * process within ten seconds with exit code 0. finally destroys the process in any case.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JMenu;

import org.junit.Test;

import testsupport.Harness;

/** Starting the client: main starts the agent, logs on and shows the main window. */
public class StartClientTest
{
    @Test(timeout = 60000)
    public void startsAgentLogsOnAndShowsMainWindow() throws Exception
    {
        File dir = Harness.newDir();
        System.setProperty("DSM_TRACE", "DEBUG_GUI");
        Harness.startApplication(dir);
        // Takes the agent process the client itself started from the controller's login data, so
        // the test can wait on that exact process.
        Process agent = DHubNormalView.myController.getLoginData().getAgentProcess();
        try
        {
            // Application mode logs on without a user name, and the agent log records the user as
            // "(local)".
            assertTrue(log(dir, "dsmagent.log").contains("LOGON user=(local) rc=0"));
            JFrame frame = DDsmApplication.getApplicationFrame();
            assertTrue(frame.isShowing());
            // The first menu of the bar holds the actions, checked below by their English texts in
            // order.
            JMenu actions = frame.getJMenuBar().getMenu(0);
            assertEquals("Backup", actions.getItem(0).getText());
            assertEquals("Preferences Editor", actions.getItem(1).getText());
            assertEquals("Configuration Wizard", actions.getItem(2).getText());
            assertTrue(log(dir, "dsmj.log").contains("Host IP:    127.0.0.1"));

            // The stop inform is the client's own shutdown path. An exit value of 0 shows the
            // agent ended by itself, before the destroy in finally ran.
            DHubNormalView.myController.cgListenToInforms(new DFcgInforms(DFcgInforms.INFORM_STOP));
            assertTrue(agent.waitFor(10, TimeUnit.SECONDS));
            assertEquals(0, agent.exitValue());
        }
        finally
        {
            agent.destroy();
        }
    }

    /**
     * Reads a whole log file by name from the test folder.
     */
    private static String log(File dir, String name) throws Exception
    {
        return Files.readString(new File(dir, name).toPath());
    }
}
