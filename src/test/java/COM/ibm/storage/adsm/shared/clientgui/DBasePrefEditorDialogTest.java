/*
 * Exercises DBasePrefEditorDialog and OptionDataController against an in-memory IMBase that serves
 * a fixed option tree and records each document sent back. Most tests share one editor whose
 * notebook building, default page and whole-dialog write are replaced, so only the logic under
 * test runs. The writes field counts whole-dialog writes, and answer sets the return code of each
 * send. Tests that touch the static agent info or the os.name property restore them in finally,
 * because other tests read that shared state. Dialog tests drive the Swing event thread through
 * Harness and put a time limit on every wait.
 */
package COM.ibm.storage.adsm.shared.clientgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionData;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.NotebookPage;
import COM.ibm.storage.adsm.configwiz.comgui.cwAppGetOptionsOut_t;
import COM.ibm.storage.adsm.configwiz.comgui.cwAppSetOptionsIn_t;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.csv.IMBase;

import com.ibm.ps.uil.util.UilStatusContainer;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import testsupport.Harness;

/** The editor's rules: which features it offers, when a page is written, what is sent. */
public class DBasePrefEditorDialogTest
{
    /**
     * Two panels: P holds the boolean A and the string B, and Q holds the int C; this is the
     * agent-side starting point for every getOptions.
     */
    private static final String XML = "<options><panel name=\"P\">"
        + "<option name=\"A\" type=\"boolean\"><value>false</value></option>"
        + "<option name=\"B\" type=\"string\"><value>x</value></option></panel>"
        + "<panel name=\"Q\"><option name=\"C\" type=\"int\"><value>1</value></option></panel></options>";

    /**
     * Every Options document handed to imSetOptions, in order; its size shows how many sends
     * reached the agent side.
     */
    private final List<Document> sent = new ArrayList<>();
    /**
     * Return code for every send; it starts at 0 until a test sets it.
     */
    private short answer = 0;
    private int writes = 0;

    /** The agent's side: gives the tree above and answers each send with answer. */
    private final IMBase im = new IMBase(null)
    {
        public short imGetOptions(cwAppGetOptionsOut_t out)
        {
            try
            {
                // The tree is parsed afresh on each call, so edits made through one controller
                // never change what the next getOptions returns.
                out.Options = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(XML)));
            }
            catch (Exception e)
            {
                // imGetOptions cannot throw a checked exception, so a parse failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return 0;
        }

        public short imSetOptions(cwAppSetOptionsIn_t in)
        {
            sent.add(in.Options);
            return answer;
        }
    };

    private final OptionDataController options = new OptionDataController(null, im, true);

    /**
     * The instance initializer supplies a bare JDialog because the no-argument constructor is
     * used, and writeAllPagePreferences only counts its calls and reports false.
     */
    private final DBasePrefEditorDialog editor = new DBasePrefEditorDialog()
    {
        {
            p_jdlgBasePrefEditor = new JDialog();
        }

        public DBaseOptionDataController getOptionDataController()
        {
            return options;
        }

        public void addNotebookElements()
        {
        }

        public void loadDefaultPage()
        {
        }

        public boolean writeAllPagePreferences(boolean close)
        {
            writes++;
            return false;
        }

        public boolean isSpaceManConsole()
        {
            return false;
        }
    };

    @Test
    public void featuresDependOnThePlatformAndTheAgent()
    {
        String os = System.getProperty("os.name");
        DcgSharedBaseController.AgentInfo agent = DcgSharedBaseController.agentInfo;
        agent.isVmBackupEnabled = true;
        agent.version = "8.1.0";
        try
        {
            // Traced cases: on Linux, with backup enabled and version 8.1.0, vmBackup is offered
            // only once incremental backup is enabled, while makeSparseFile is offered. On Windows
            // 10, makeSparseFile is not offered. With version 7.1.8, vmBackup is offered without
            // incremental backup, but not when the agent is on IA64.
            System.setProperty("os.name", "Linux");
            assertTrue(editor.isFeatureSupported("makeSparseFile"));
            assertFalse(editor.isFeatureSupported("vmBackup"));
            agent.isVmBackupIncrEnabled = true;
            assertTrue(editor.isFeatureSupported("vmBackup"));

            System.setProperty("os.name", "Windows 10");
            assertFalse(editor.isFeatureSupported("makeSparseFile"));
            agent.isVmBackupIncrEnabled = false;
            agent.version = "7.1.8";
            assertTrue(editor.isFeatureSupported("vmBackup"));
            agent.isOnIA64 = true;
            assertFalse(editor.isFeatureSupported("vmBackup"));
        }
        finally
        {
            System.setProperty("os.name", os);
            // agentInfo is replaced with a fresh AgentInfo rather than having each field reverted,
            // so later tests see defaults whatever this test changed.
            DcgSharedBaseController.agentInfo = new DcgSharedBaseController.AgentInfo();
        }
    }

    @Test
    public void onlyAChangedPageIsWrittenAndThenCountsAsUnchanged()
    {
        NotebookPage page = new NotebookPage(editor);
        JCheckBox box = new JCheckBox();
        page.addOptionGui(box, "A", DFcgNLSMsgs.DSI_PREFER_OK, DFcgNLSMsgs.DSI_PREFER_OK);
        // The page is loaded and then marked unchanged, so the write below must report false and
        // leave nothing recorded as changed.
        page.loadOptionData("P");
        page.setOptionsChanged(false);
        assertFalse(editor.writePreferences(page, "P", DFcgNLSMsgs.DSI_PREFERR_RESTORE, false));
        assertNull(options.getChangedOptions());

        box.setSelected(true);
        // Selecting the box and calling update for A marks the page changed. The write then
        // succeeds, clears the page's changed flag, stores "true" for P/A in the controller, and
        // puts the saved message naming the restore setting in the status label.
        page.update("A");
        assertTrue(editor.writePreferences(page, "P", DFcgNLSMsgs.DSI_PREFERR_RESTORE, false));
        assertFalse(page.isChanged());
        assertEquals("true", options.loadOptionData("P", "A").getValue());
        assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SETTING_SAVED,
            new Object[] {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_RESTORE)}), editor.jlblStatus.getText());
    }

    @Test
    public void aPageInErrorBlocksTheWriteWithAWarning() throws Exception
    {
        UilStatusContainer status = new UilStatusContainer();
        status.setError(true);
        // The page's controllers include a status container in error, which sendPreferences must
        // refuse.
        editor.p_vNotebookPages.add(new NotebookPage(editor)
        {
            {
                p_vControllers.add(status);
            }
        });
        // invokeLater rather than invokeAndWait: the warning is a modal dialog shown on the event
        // thread, so waiting for the call would block until the dialog closes.
        SwingUtilities.invokeLater(() -> editor.sendPreferences(false));
        JDialog warning = Harness.dialog(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_WARNING), 10000);
        JOptionPane pane = (JOptionPane)warning.getContentPane().getComponent(0);
        assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_ERROR_INDICATOR), pane.getMessage());
        Harness.onEdt(() -> pane.setValue(pane.getOptions()[0]));
        Harness.waitFor(() -> !warning.isShowing(), 10000);
        // This empty task flushes queued event-thread work, so writes is read only after
        // sendPreferences has finished.
        Harness.onEdt(() -> {});
        assertEquals(0, writes);

        status.setError(false);
        Harness.onEdt(() -> editor.sendPreferences(false));
        // With the error cleared, the same send reaches writeAllPagePreferences exactly once.
        Harness.waitFor(() -> writes == 1, 10000);
    }

    @Test
    public void aPageThatFailsToLoadLeavesTheEditorFree()
    {
        NotebookPage page = new NotebookPage(editor)
        {
            public void loadOptionData()
            {
                throw editor.generateVerbLengthException("too long");
            }
        };
        editor.p_vNotebookPages.add(page);
        // LoadData runs directly on the test thread. The page's load throws the editor's
        // verb-length exception, and the asserts check that the busy flag and the wicky are still
        // released afterwards.
        editor.new LoadData(page, "P").run();
        assertFalse(editor.isPerformingOperation());
        assertFalse(editor.uilPulsatingWicky.isPulsating());
    }

    /** Cancel after Apply with no login data: it waits off the event thread, sends and closes. */
    @Test(timeout = 60000)
    public void cancelWaitsForTheRunningOperationThenSendsTheAppliedOptions() throws Exception
    {
        OptionDataController applied = new OptionDataController(null, im, true) {};
        DBasePrefEditorDialog[] built = new DBasePrefEditorDialog[1];
        // The dialog is built on its own thread so the test can go on while the constructor runs.
        // The test gets the instance when addNotebookElements is called on it.
        new Thread(() -> new DBasePrefEditorDialog(null, applied, null)
        {
            public void addNotebookElements()
            {
                built[0] = this;
            }

            public void loadDefaultPage()
            {
            }

            public boolean writeAllPagePreferences(boolean close)
            {
                return true;
            }

            public boolean isSpaceManConsole()
            {
                return false;
            }
        }).start();
        DBasePrefEditorDialog dialog = Harness.waitFor(() -> built[0], 10000);
        Harness.waitFor(() -> dialog.p_jdlgBasePrefEditor.isShowing(), 10000);
        // C is changed to 2, saved in the dialog's controller and flagged as applied but not yet
        // saved, which is the state an Apply leaves behind.
        OptionData c = applied.loadOptionData("Q", "C");
        c.setValue("2");
        applied.saveOptionData("Q", "C", c);
        dialog.p_bOptionsAppliedMustBeSaved = true;

        // With an operation marked as running, Cancel has to wait before it sends anything.
        dialog.setPerformingOperation(true);
        Harness.onEdt(dialog::jbtnCancel_actionPerformed);
        FutureTask<Boolean> answered = new FutureTask<>(() -> true);
        SwingUtilities.invokeLater(answered);
        try
        {
            // The task queued after Cancel finishing within five seconds shows that Cancel did not
            // hold the event thread while waiting. The dialog still showing shows that it has not
            // closed yet.
            assertTrue(answered.get(5, TimeUnit.SECONDS));
            assertTrue(dialog.p_jdlgBasePrefEditor.isShowing());
        }
        finally
        {
            // Clearing the operation lets the waiting Cancel send and close; this is in finally so
            // that a failed check does not leave it waiting.
            dialog.setPerformingOperation(false);
        }
        Harness.waitFor(() -> !dialog.p_jdlgBasePrefEditor.isShowing(), 10000);
        // Exactly one send reached the agent side: the applied C.
        assertEquals(1, sent.size());
        assertFalse(dialog.isPerformingOperation());
    }

    @Test
    public void onlySavedOptionsAreSentAndASuccessfulSendClearsThem()
    {
        OptionData c = options.loadOptionData("Q", "C");
        c.setValue("2");
        options.saveOptionData("Q", "C", c);
        Document changed = options.getChangedOptions();
        assertEquals(1, changed.getElementsByTagName("panel").getLength());
        assertEquals("Q", ((Element)changed.getElementsByTagName("panel").item(0)).getAttribute("name"));
        Element option = (Element)changed.getElementsByTagName("option").item(0);
        assertEquals(1, changed.getElementsByTagName("option").getLength());
        // Only the saved option goes out: panel Q with option C, whose name, type, text and
        // changed attribute join to "C|int|2|"; the trailing empty field means the changed
        // attribute is empty or absent, since getAttribute returns "" then.
        assertEquals("C|int|2|", option.getAttribute("name") + "|" + option.getAttribute("type") + "|"
            + option.getTextContent() + "|" + option.getAttribute("changed"));

        answer = IMBase.RC_BAD_REQUEST;
        // A refused send returns the agent's code and keeps the changes, so the next send carries
        // them again.
        assertEquals(IMBase.RC_BAD_REQUEST, options.sendChangedPreferences());
        answer = IMBase.RC_OK;
        assertEquals(IMBase.RC_OK, options.sendChangedPreferences());
        assertEquals(2, sent.size());
        assertNull(options.getChangedOptions());
        // After a successful send nothing is left to send, so this call returns RC_OK without
        // reaching the agent side, and sent stays at 2.
        assertEquals(IMBase.RC_OK, options.sendChangedPreferences());
        assertEquals(2, sent.size());
    }
}
