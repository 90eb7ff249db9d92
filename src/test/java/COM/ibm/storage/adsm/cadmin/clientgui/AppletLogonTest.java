/*
 * Runs the applet against a stub agent on port 2131 and reads the agent's log file to check three
 * things: the logon succeeds, the main frame shows, and stop() produces a logoff while the agent
 * process stays alive. runApplet and log are shared with the other applet tests in this package.
 * The @After method ends the agent that each test starts.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import testsupport.Harness;

/** Run as an applet: the page's encrypted password logs on; stop() logs off. */
public class AppletLogonTest
{
    /**
     * Started by the test and ended by stopAgent after each test.
     */
    private Process agent;

    /** Starts the applet in AppletHost with a loginPW for backupuser encrypted for host. */
    static DDsmApplet runApplet(String host)
    {
        try
        {
            Process p = new ProcessBuilder("stubs/dsmagent", "-loginpw", "backupuser", host).start();
            String[] args = {"tcpp=2131", "agent_machine=127.0.0.1", "loginID=backupuser",
                             "loginPW=" + new String(p.getInputStream().readAllBytes()).trim(),
                             "version=7.1.8.14", "platform_name=Linux"};
            // AppletHost is reached by name through reflection. The array is cast to Object so
            // that invoke passes it as the single String[] argument of run instead of spreading it
            // as varargs.
            return (DDsmApplet)Class.forName("AppletHost").getMethod("run", String[].class).invoke(null, (Object)args);
        }
        catch (Exception e)
        {
            // Checked exceptions are wrapped so that callers can run this inside a lambda.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the stub agent's whole log, written as agent.log in the folder the agent was started
     * with.
     */
    static String log(File dir) throws Exception
    {
        return Files.readString(new File(dir, "agent.log").toPath());
    }

    @Test(timeout = 60000)
    public void logsOnAndStopLogsOff() throws Exception
    {
        File dir = Harness.newDir();
        agent = Harness.startAgent(2131, dir, null);
        DDsmApplet applet = runApplet("127.0.0.1");
        assertTrue(log(dir).contains("LOGON user=backupuser rc=0"));
        assertTrue(DDsmApplication.getApplicationFrame().isShowing());

        applet.stop();
        Harness.waitFor(() -> {
            try
            {
                return log(dir).contains("LOGOFF user=backupuser rc=0");
            }
            catch (Exception e)
            {
                return null;
            }
        }, 5000);
        // The logoff must leave the agent process running.
        assertTrue(agent.isAlive());
    }

    @After
    public void stopAgent() throws Exception
    {
        agent.destroy();
        agent.waitFor();
    }
}
