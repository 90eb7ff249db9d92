package testsupport;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** What the tests share: a working folder, the agent stand-in, waiting for windows and values. */
public class Harness
{
    /** A new empty folder for one test's log, options and catalogue. */
    public static File newDir() throws IOException
    {
        return Files.createTempDirectory("bclient").toFile();
    }

    /** Starts stubs/dsmagent on port with DSM_CONFIG and DSM_LOG in dir; returns once it listens. */
    public static Process startAgent(int port, File dir, String settings) throws Exception
    {
        ProcessBuilder builder = new ProcessBuilder("stubs/dsmagent", String.valueOf(port));
        builder.environment().put("DSM_CONFIG", new File(dir, "dsm.opt").getPath());
        builder.environment().put("DSM_LOG", dir.getPath());
        if (settings != null)
            builder.environment().put("DSMAGENT_SETTINGS", settings);
        builder.redirectErrorStream(true).redirectOutput(new File(dir, "agent.log"));
        Process agent = builder.start();
        waitFor(() -> {
            try (Socket s = new Socket("127.0.0.1", port))
            {
                return true;
            }
            catch (IOException e)
            {
                return null;
            }
        }, 20000);
        return agent;
    }

    /** Runs the application's main with DSM_DIR at stubs and DSM_LOG, DSM_CONFIG in dir. */
    public static void startApplication(File dir, String... args)
    {
        System.setProperty("DSM_DIR", "stubs");
        System.setProperty("DSM_LOG", dir.getPath());
        System.setProperty("DSM_CONFIG", new File(dir, "dsm.opt").getPath());
        DDsmApplet.main(args);
    }

    /** The showing dialog with that title, waiting for it up to ms. */
    public static JDialog dialog(String title, long ms)
    {
        return waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog)w).getTitle()))
                    return (JDialog)w;
            return null;
        }, ms);
    }

    /** Polls supplier until it gives a value other than null and false; fails after ms. */
    public static <T> T waitFor(Supplier<T> supplier, long ms)
    {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end)
        {
            T value = supplier.get();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            sleep(100);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs task on the event dispatch thread and waits for it. */
    public static void onEdt(Runnable task) throws Exception
    {
        SwingUtilities.invokeAndWait(task);
    }

    public static void sleep(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
