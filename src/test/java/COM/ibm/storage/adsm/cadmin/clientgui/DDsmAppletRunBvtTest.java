package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import testsupport.Harness;

/** The unattended backup start "runbvt TARGETFS=dir", run as the user runs it, in a process of its own. */
public class DDsmAppletRunBvtTest
{
    /** Runs the program on target with its log in dir; returns its output once it has ended by itself. */
    private static String runBvt(File dir, String target) throws Exception
    {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-DDSM_DIR=stubs",
            "-DDSM_LOG=" + dir, "-DDSM_CONFIG=" + dir + "/dsm.opt",
            "-cp", "target/classes:" + Files.readString(Path.of("target/classpath.txt")).trim(),
            DDsmApplet.class.getName(), "runbvt", "TARGETFS=" + target)
            .redirectErrorStream(true).redirectOutput(new File(dir, "console.txt")).start();
        Set<ProcessHandle> agents = new HashSet<>();
        long end = System.currentTimeMillis() + 60000;
        while (p.isAlive() && System.currentTimeMillis() < end)
        {
            p.descendants().forEach(agents::add);
            Harness.sleep(20);
        }
        boolean ended = p.waitFor(1, TimeUnit.SECONDS);
        boolean agentLeft = agents.stream().anyMatch(ProcessHandle::isAlive);
        agents.forEach(ProcessHandle::destroy);
        p.destroyForcibly();
        assertTrue("the program did not end", ended);
        assertFalse("the client started no agent", agents.isEmpty());
        assertFalse("the agent still runs", agentLeft);
        assertTrue(Files.readString(new File(dir, "dsmagent.log").toPath()).contains("SHUTDOWN"));
        String log = Files.readString(new File(dir, "dsmj.log").toPath());
        assertTrue(log, log.startsWith("JAR version: 7.1.8.14"));
        return log;
    }

    @Test
    public void backsUpTheFolderWithType2AndEnds() throws Exception
    {
        File dir = Harness.newDir();
        File fs = new File(dir, "fs");
        fs.mkdir();
        Set<String> expected = new TreeSet<>();
        String[] contents = {"a", "bb", "dddd"};
        for (int i = 0; i < contents.length; i++)
        {
            File f = new File(fs, "f" + i + ".txt");
            Files.writeString(f.toPath(), contents[i]);
            expected.add("2\t" + contents[i].length() + "\t" + f.getAbsolutePath());
        }
        String log = runBvt(dir, fs.getPath() + "/");

        NumberFormat nf = DFcgNLS.getNumberFormatter();
        String report = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_REPORT, new Object[] {fs.getAbsolutePath(),
            nf.format(4), nf.format(3), nf.format(7), "\u0000", ""});
        assertTrue(log, log.contains(report.substring(0, report.indexOf('\u0000'))));

        List<String> lines = Files.readAllLines(new File(dir, "dsmagent.catalog").toPath());
        Set<String> recorded = new TreeSet<>();
        for (String line : lines)
            recorded.add(line.substring(line.indexOf('\t') + 1));
        assertEquals(3, lines.size());
        assertEquals(expected, recorded);
    }

    @Test
    public void missingPathReportsPathNotFoundAndEnds() throws Exception
    {
        File dir = Harness.newDir();
        String log = runBvt(dir, new File(dir, "missing").getPath());
        assertTrue(log, log.contains(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RC_PathNotFound)));
        assertFalse(new File(dir, "dsmagent.catalog").exists());
    }
}
