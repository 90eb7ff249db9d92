/*
 * Builds a two-step wizard page: a CardLayout of task panels on the left and the help view, fda,
 * on the right. Each task's controls are registered with addOptionGui under option names, and the
 * inherited load and save calls work on them by panel name. The current index drives both the
 * shown card and the help text. TASK_HELP sets how many tasks there are, so its rows, the cards
 * and the tasks array must stay in the same order.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import com.ibm.ps.uil.help.UilComponentLevelHelpItemBean;
import com.ibm.ps.uil.help.UilComponentLevelHelpView;
import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The tasks of the configuration wizard, one at a time beside their help area (the FDA). The
 * tasks edit options the preferences pages carry, under the same panel and option names: what
 * to do with files that exist on restore, and the include/exclude statements.
 */
public class ConfigurationWizardTask extends NotebookPage
{
    private static final long serialVersionUID = 1L;

    /**
     * One row per task: first the title shown on its card and help entry, then the help
     * description. The include/exclude row reuses its title as the description.
     */
    private static final DFcgMessage[][] TASK_HELP = {
        {DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS, DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS_FDA_DESC},
        {DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE, DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE}};

    private final CardLayout                cards     = new CardLayout();
    private final JPanel                    taskPanel = new JPanel(cards);
    private final UilComponentLevelHelpView fda       = new UilComponentLevelHelpView();
    /**
     * The index of the shown task, from 0 to TASK_HELP.length - 1; only showTask changes it.
     */
    private int                             current   = 0;

    private final ButtonGroup  btgActionForFiles             = new ButtonGroup();
    private final JCheckBox    jckbReplaceReadOnlyLockedFiles =
        new JCheckBox(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY));
    private final DefaultListModel statements    = new DefaultListModel();
    private final JList            statementList = new JList(statements);
    private final JTextField       newStatement  = new JTextField();

    public ConfigurationWizardTask(OptionDataController optionDataController)
    {
        super();
        setOptionDataController(optionDataController);
        setLayout(new BorderLayout());
        putClientProperty(UilComponentLevelHelpView.HOST_KEY, fda);

        // task 1: files that exist on restore
        JPanel restore = new JPanel();
        restore.setLayout(new BoxLayout(restore, BoxLayout.Y_AXIS));
        DFcgMessage[] radios = {DFcgNLSMsgs.DSI_PREFERR_SHOW_PROMPT, DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT,
                                DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING};
        // The buttons join the group in this order: prompt, leave intact, replace. The group
        // enumerates them in that order, and none starts selected.
        for (DFcgMessage radio : radios)
        {
            JRadioButton button = new JRadioButton(DFcgNLS.nlmessage(radio));
            btgActionForFiles.add(button);
            restore.add(button);
        }
        restore.add(jckbReplaceReadOnlyLockedFiles);
        // The group as a whole, not any single button, is registered under "ReplaceRadio".
        addOptionGui(btgActionForFiles, "ReplaceRadio", DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS,
                     DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS_FDA_DESC);
        addOptionGui(jckbReplaceReadOnlyLockedFiles, "ReplaceReadOnlyFiles", DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY,
                     DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY_FDA_DESC);

        // task 2: the include/exclude statements; Enter adds the typed one, Delete removes the selected one
        JPanel inclExcl = new JPanel(new BorderLayout());
        inclExcl.add(new JScrollPane(statementList), BorderLayout.CENTER);
        inclExcl.add(newStatement, BorderLayout.SOUTH);
        newStatement.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Enter adds the trimmed text unless it is blank. Duplicates are added as they
                // are, and the field is cleared either way.
                if (newStatement.getText().trim().length() > 0)
                    statements.addElement(newStatement.getText().trim());
                newStatement.setText("");
            }
        });
        statementList.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                // getSelectedIndex is -1 when nothing is selected, so Delete then does nothing.
                // With several rows selected, only the lowest index is removed.
                if (e.getKeyCode() == KeyEvent.VK_DELETE && statementList.getSelectedIndex() >= 0)
                    statements.removeElementAt(statementList.getSelectedIndex());
            }
        });
        addOptionGui(statementList, "InclExcl", DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE,
                     DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE);

        JPanel[] tasks = {restore, inclExcl};
        for (int i = 0; i < tasks.length; i++)
        {
            UilTitledPanelBean titled = new UilTitledPanelBean();
            titled.setTitle(DFcgNLS.nlmessage(TASK_HELP[i][0]));
            titled.setTitleFont(TASK_HELP_LABEL_FONT);
            titled.setLayout(new BorderLayout());
            titled.add(tasks[i], BorderLayout.CENTER);
            // The cards are named "0" and "1", the same strings showTask uses to flip to them.
            taskPanel.add(titled, String.valueOf(i));
        }
        // One row of two equal columns with an 8-pixel gap: the task on the left, the help on the
        // right.
        JPanel center = new JPanel(new GridLayout(1, 2, 8, 0));
        center.add(taskPanel);
        center.add(fda);
        add(center, BorderLayout.CENTER);
    }

    /** Loads the options of the tasks and shows the first task. */
    public void setInitialState()
    {
        loadRadioButtonData("RestorePanel");
        loadCheckBoxData("RestorePanel");
        loadListData("InclExclPanel");
        // Always starts from the first task, whatever was shown before.
        showTask(0);
    }

    /** Moves to the next task; false on the last task (that is Finish). */
    public boolean setNext()
    {
        // With two tasks, from 0 it moves to 1 and returns true; from 1 it returns false and
        // stays.
        if (isLastTask())
            return false;
        showTask(current + 1);
        return true;
    }

    /** Moves to the previous task; false on the first task. */
    public boolean setPrevious()
    {
        if (isFirstTask())
            return false;
        showTask(current - 1);
        return true;
    }

    public boolean isFirstTask()
    {
        return current == 0;
    }

    public boolean isLastTask()
    {
        return current == TASK_HELP.length - 1;
    }

    /** Stores the options of every task and sends them to the agent. */
    public void saveOptions()
    {
        // The options are marked changed first, then each task's controls are stored, then only
        // the changed options go to the agent.
        setOptionsChanged(true);
        saveRadioButtonData("RestorePanel");
        saveCheckBoxData("RestorePanel");
        saveListData("InclExclPanel");
        // A nonzero code only shows an error dialog; nothing is retried.
        if (getOptionDataController().sendChangedPreferences() != 0)
        {
            JOptionPane.showMessageDialog(this, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_SAVE_OPTIONS),
                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_MESSAGE), JOptionPane.ERROR_MESSAGE);
        }
    }

    public void setFDAVisible(boolean visible)
    {
        fda.setVisible(visible);
        // Hiding or showing the help changes what the layout holds, so the page is laid out again.
        revalidate();
    }

    public boolean isFDAVisible()
    {
        return fda.isVisible();
    }

    private void showTask(int task)
    {
        current = task;
        cards.show(taskPanel, String.valueOf(task));
        // The help view is reset to the task's own title and description each time a task is
        // shown.
        fda.setInitialHelpItem(new UilComponentLevelHelpItemBean(DFcgNLS.nlmessage(TASK_HELP[task][0]),
                                                                 DFcgNLS.nlmessage(TASK_HELP[task][1])));
    }
}
