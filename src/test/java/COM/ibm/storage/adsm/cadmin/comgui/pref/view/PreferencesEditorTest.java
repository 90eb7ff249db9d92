/*
 * Starts the application with a dsm.opt that sets date and time formats, opens the preferences
 * editor from the main window, switches to the Restore tab and waits for its loaded label. It then
 * picks Replace and presses OK, and checks dsm.opt and the client's date-time formatter. Reopening
 * the editor must show the saved choice, and Leave followed by Reset must bring it back. find is a
 * depth-first search by predicate, and button and waitForLabel build on it with NLS texts. After
 * each test the agent is stopped through the controller's stop inform.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Restore;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import testsupport.Harness;

/** The preferences editor: opened from the main window, the Restore choice sent with OK. */
public class PreferencesEditorTest
{
    @After
    public void stopAgent() throws Exception
    {
        // The process is fetched before the stop inform so the test can wait up to ten seconds for
        // it to end.
        Process agent = DHubNormalView.myController.getLoginData().getAgentProcess();
        DHubNormalView.myController.cgListenToInforms(new DFcgInforms(DFcgInforms.INFORM_STOP));
        assertTrue(agent.waitFor(10, TimeUnit.SECONDS));
    }

    /**
     * A matching child is returned without searching inside it. A non-matching container is
     * searched depth-first, and the method returns null when nothing in c matches.
     */
    private static Component find(Container c, Predicate<Component> match)
    {
        for (Component child : c.getComponents())
        {
            Component found = match.test(child) ? child
                : child instanceof Container ? find((Container)child, match) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    private static AbstractButton button(Container c, DFcgMessage text)
    {
        // The button is matched by its translated text. The cast result is null when no button in
        // c has that text.
        return (AbstractButton)find(c, b -> b instanceof AbstractButton
            && DFcgNLS.nlmessage(text).equals(((AbstractButton)b).getText()));
    }

    /** Waits for a label in c that reads msg with arg. */
    private static void waitForLabel(Container c, DFcgMessage msg, DFcgMessage arg)
    {
        // The expected text is msg's pattern filled with arg's own NLS text; for example, the
        // setting-loaded message filled with the Restore page's name.
        String text = DFcgNLS.nlmessage(msg, new Object[] {DFcgNLS.nlmessage(arg)});
        // find returns the label or null, and that result is the condition being waited on for up
        // to 20 seconds.
        Harness.waitFor(() -> find(c, l -> l instanceof JLabel && text.equals(((JLabel)l).getText())), 20000);
    }

    private static JDialog openEditor()
    {
        JMenu actions = DDsmApplication.getApplicationFrame().getJMenuBar().getMenu(0);
        // The menu click is queued rather than run with onEdt, so the test thread goes straight on
        // to wait up to 20 seconds for the editor by its title.
        SwingUtilities.invokeLater(button(actions.getPopupMenu(), DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR)::doClick);
        return Harness.dialog(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR), 20000);
    }

    /** Selects the Restore tab and waits until the page has loaded. */
    private static void showRestore(JDialog editor) throws Exception
    {
        // The Restore page is found by its class and must not have loaded its options yet.
        // Selecting its tab starts the load, and the loaded label naming Restore marks the end of
        // it.
        JTabbedPane tabs = (JTabbedPane)find(editor, JTabbedPane.class::isInstance);
        Component restore = find(editor, Restore.class::isInstance);
        assertFalse(((Restore)restore).isOptionsLoaded());
        Harness.onEdt(() -> tabs.setSelectedComponent(restore));
        waitForLabel(editor, DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED, DFcgNLSMsgs.DSI_PREFERR_RESTORE);
    }

    @Test(timeout = 180000)
    public void okSendsTheRestoreChoiceAndReopeningShowsIt() throws Exception
    {
        File dir = Harness.newDir();
        File config = new File(dir, "dsm.opt");
        // Written before startup so the client reads these two formats from the start; the
        // formatter's pattern is checked after OK.
        Files.writeString(config.toPath(), "DateFormat 3\nTimeFormat 1\n");
        Harness.startApplication(dir);

        JDialog editor = openEditor();
        // The editor is not used until two signs appear: the main window's status bar reports it
        // loaded, and the General page shows its own loaded label.
        waitForLabel(DDsmApplication.getApplicationFrame(), DFcgNLSMsgs.DSI_STATUSBAR_LOADED,
            DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR);
        waitForLabel(editor, DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED, DFcgNLSMsgs.DSI_PREFERG_GENERAL);
        showRestore(editor);
        AbstractButton replace = button(editor, DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING);
        AbstractButton readOnly = button(editor, DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY);
        AbstractButton ok = button(editor, DFcgNLSMsgs.DSI_PREFER_OK);
        // The initial state: show-prompt is selected, while the read-only box and OK are both
        // disabled until a change is made.
        assertTrue(button(editor, DFcgNLSMsgs.DSI_PREFERR_SHOW_PROMPT).isSelected());
        assertFalse(readOnly.isEnabled() || ok.isEnabled());
        assertNotNull(button(editor, DFcgNLSMsgs.DSI_PREFERR_MAKE_SPARSE_FILE));

        // Picking Replace enables the read-only box and marks the page changed, which turns OK,
        // Apply and Reset on.
        Harness.onEdt(replace::doClick);
        assertTrue(readOnly.isEnabled() && ok.isEnabled());
        assertTrue(button(editor, DFcgNLSMsgs.DSI_PREFER_APPLY).isEnabled()
            && button(editor, DFcgNLSMsgs.DSI_ESTIMAT_RESET).isEnabled());
        // OK is queued, and the wait allows up to 60 seconds for the editor to send the options
        // and close.
        SwingUtilities.invokeLater(ok::doClick);
        Harness.waitFor(() -> !editor.isShowing(), 60000);
        String options = Files.readString(config.toPath());
        // The Replace choice is stored in dsm.opt as "ReplaceRadio 2", the same line the
        // configuration wizard writes.
        assertTrue(options, options.contains("ReplaceRadio 2\n"));
        // The client's shared date-time formatter must have this pattern once OK has completed.
        assertEquals("yyyy-MM-dd HH:mm:ss", ((SimpleDateFormat)DFcgNLS.getDateTimeFormatter()).toPattern());

        // A second editor loads its options afresh, so a selected Replace and an enabled read-only
        // box show that the choice was read back.
        JDialog again = openEditor();
        showRestore(again);
        AbstractButton replaced = button(again, DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING);
        AbstractButton readOnlyAgain = button(again, DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY);
        assertTrue(replaced.isSelected() && readOnlyAgain.isEnabled());

        // Leave greys the read-only box out; Reset brings back Replace and the box with it
        Harness.onEdt(button(again, DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT)::doClick);
        assertFalse(readOnlyAgain.isEnabled());
        // Reset reloads the page's options. The reloaded status text marks the end, after which
        // Replace and the enabled box must be back.
        Harness.onEdt(button(again, DFcgNLSMsgs.DSI_ESTIMAT_RESET)::doClick);
        String reloaded = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_RELOADED);
        Harness.waitFor(() -> find(again, l -> l instanceof JLabel && reloaded.equals(((JLabel)l).getText())), 20000);
        assertTrue(replaced.isSelected());
        assertTrue(readOnlyAgain.isEnabled());
        // Cancel closes the editor without sending anything, leaving the agent ready for the
        // @After stop.
        SwingUtilities.invokeLater(button(again, DFcgNLSMsgs.DSI_PREFER_CANCEL)::doClick);
        Harness.waitFor(() -> !again.isShowing(), 20000);
    }
}
