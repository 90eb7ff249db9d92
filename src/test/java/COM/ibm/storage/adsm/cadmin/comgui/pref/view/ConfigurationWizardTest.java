/*
 * Starts the application once for the whole class and stops its agent after all tests, so both
 * tests share one client, one agent and one dsm.opt in dir. openWizard clicks the wizard item in
 * the main window's first menu and waits for the dialog by its title. find walks the component
 * tree for a control by type and, for buttons, by NLS text. sent captures what the client has
 * written so far, so two snapshots can be compared. One test steps through Next, Previous and
 * Finish and checks the options written; the other checks that Cancel and closing the window write
 * nothing.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Harness;

/** The configuration wizard, opened from the main window in application mode. */
public class ConfigurationWizardTest
{
    /**
     * Set once in startApplication; read by sent() and by the first test to locate dsm.opt and the
     * agent log.
     */
    private static File dir;

    @BeforeClass
    public static void startApplication() throws Exception
    {
        dir = Harness.newDir();
        Harness.startApplication(dir);
    }

    @AfterClass
    public static void stopAgent() throws Exception
    {
        // The process is fetched before the stop inform so it can be waited on afterwards.
        // destroyForcibly runs before the assertion, so an agent that did not stop still never
        // outlives the class.
        Process agent = DHubNormalView.myController.getLoginData().getAgentProcess();
        DHubNormalView.myController.cgListenToInforms(new DFcgInforms(DFcgInforms.INFORM_STOP));
        boolean stopped = agent.waitFor(10, TimeUnit.SECONDS);
        agent.destroyForcibly();
        assertTrue("the agent did not stop", stopped);
    }

    /** Clicks the main window's wizard item and returns the wizard once it shows. */
    private static JDialog openWizard()
    {
        JMenu actions = DDsmApplication.getApplicationFrame().getJMenuBar().getMenu(0);
        // The click is queued with invokeLater so that the test thread does not wait on the click.
        // Harness.dialog then waits up to 20 seconds for the wizard by its NLS title.
        SwingUtilities.invokeLater(find(actions.getPopupMenu(), AbstractButton.class, DFcgNLSMsgs.DSI_CFGWIZ_TITLE)::doClick);
        return Harness.dialog(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE), 20000);
    }

    /** The component of that type in c, with the text of msg when msg is not null. */
    private static <T extends Component> T find(Container c, Class<T> type, DFcgMessage msg)
    {
        // The search is depth-first: each child is tested before its own children, so the first
        // match in component order wins, and the method returns null when nothing matches. When
        // msg is given, a matching child is cast to AbstractButton, so type must then be a button
        // class.
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && (msg == null
                || DFcgNLS.nlmessage(msg).equals(((AbstractButton)child).getText())))
                return type.cast(child);
            // A child that does not match is searched inside when it is itself a container.
            T found = child instanceof Container ? find((Container)child, type, msg) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * Runs the closing action on the event thread and waits up to ten seconds until the wizard no
     * longer shows.
     */
    private static void closeBy(Runnable action, JDialog wizard)
    {
        SwingUtilities.invokeLater(action);
        Harness.waitFor(() -> !wizard.isShowing(), 10000);
    }

    private static String sent() throws Exception
    {
        File config = new File(dir, "dsm.opt");
        String agentLog = Files.readString(new File(dir, "dsmagent.log").toPath());
        // split with limit -1 keeps trailing empty pieces, so the count is always the number of
        // SETOPTIONS plus one, even when the log ends with that word; a log with two of them gives
        // 3. A missing dsm.opt adds empty text, so a file created later still shows up as a
        // change.
        return agentLog.split("SETOPTIONS", -1).length + "\n" + (config.exists() ? Files.readString(config.toPath()) : "");
    }

    @Test
    public void nextToFinishSendsTheTasksOptions() throws Exception
    {
        JDialog wizard = openWizard();
        AbstractButton next = find(wizard, AbstractButton.class, DFcgNLSMsgs.DSI_SETUP_NEXT);
        AbstractButton previous = find(wizard, AbstractButton.class, DFcgNLSMsgs.DSI_SETUP_BACK);
        AbstractButton replace = find(wizard, AbstractButton.class, DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING);
        JTextField statement = find(wizard, JTextField.class, null);
        // The first page shows the replace choice with Previous disabled; the statement field
        // belongs to the second page.
        assertTrue(replace.isShowing());
        assertFalse(statement.isShowing());
        assertFalse(previous.isEnabled());

        // Clicks that open no dialog run through onEdt, so the assertions after them see the new
        // page state.
        Harness.onEdt(replace::doClick);
        Harness.onEdt(next::doClick);
        assertTrue(statement.isShowing());
        assertTrue(previous.isEnabled());
        // On the last page, the Next button's text becomes Finish.
        assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SETUP_FINISH), next.getText());

        Harness.onEdt(previous::doClick);
        assertTrue(replace.isShowing());
        assertFalse(previous.isEnabled());
        assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SETUP_NEXT), next.getText());

        // Back on the second page: the action event stands for pressing Enter in the field, which
        // enters the typed statement before Finish is clicked.
        Harness.onEdt(next::doClick);
        Harness.onEdt(() -> {
            statement.setText("include /home/.../*");
            statement.postActionEvent();
        });
        // Finish closes the wizard; the options it sent are then read back from dsm.opt.
        closeBy(next::doClick, wizard);
        String config = Files.readString(new File(dir, "dsm.opt").toPath());
        // (?s) lets .* span newlines, so "ReplaceRadio 2" followed by a newline may appear
        // anywhere in the file.
        assertTrue(config, config.matches("(?s).*ReplaceRadio 2\n.*"));
        // The typed include has to follow the two exclude entries already in the list, in this
        // order, each written as its own InclExcl line.
        assertTrue(config, config.contains("InclExcl exclude /tmp/.../*\nInclExcl exclude.dir /proc\nInclExcl include /home/.../*\n"));
    }

    @Test
    public void cancelOrClosingSendsNothing() throws Exception
    {
        // Snapshot taken before either wizard is opened; it must be unchanged at the end.
        String before = sent();
        JDialog wizard = openWizard();
        // A choice is made before cancelling, so the check covers a pending change that must be
        // dropped.
        Harness.onEdt(find(wizard, AbstractButton.class, DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT)::doClick);
        closeBy(find(wizard, AbstractButton.class, DFcgNLSMsgs.DSI_PREFER_CANCEL)::doClick, wizard);

        JDialog again = openWizard();
        Harness.onEdt(find(again, AbstractButton.class, DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT)::doClick);
        // A WINDOW_CLOSING event takes the same path as the title-bar close button.
        closeBy(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)), again);
        // An equal snapshot means no further SETOPTIONS reached the agent and dsm.opt is
        // unchanged.
        assertEquals(before, sent());
    }
}
