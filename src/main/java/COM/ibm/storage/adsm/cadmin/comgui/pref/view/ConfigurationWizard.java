/*
 * Builds and runs a modal, multi-step configuration wizard over an OptionDataController. The
 * constructor creates the dialog, then jbInit lays out a right-aligned toolbar, a
 * ConfigurationWizardTask panel in the centre and a button bar. The constructor then sizes and
 * centres the dialog and shows it. The Next and Previous handlers hand stepping to the task and
 * keep the button labels and enabled state in step with the task's first and last positions. The
 * task field is only created inside jbInit, so every handler depends on jbInit having run; because
 * the dialog is modal, the constructor's final setVisible blocks until Cancel, window close or
 * Finish disposes it.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.ConfigurationWizardTask;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsFormat;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsName;

import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class displays the configuration wizard dialog.
 */

public class ConfigurationWizard implements DscrIConst, DscrIOptionsName, DscrIOptionsFormat, DFcgNLSMsgs
{
    /**
     * Object instance.
     */
    private JDialog p_jdlgConfigurationWizard = null;

    /**
     * a reference to the Configuration Wizard Dialog's parent.
     */
    private JFrame p_jfrmParent = null;

    /**
     * Dimension min width.
     */
    private static final int MIN_PREFERRED_WIDTH = 660;

    /**
     * Dimension min height.
     */
    private static final int MIN_PREFERRED_HEIGHT = 400;

    /**
     * Constant class name variables.
     */
    protected String p_sClassNameFull = this.getClass().getName();
    /**
     * Short name used in trace text, taken after the last dot of the runtime class name, e.g.
     * "COM.ibm.storage.adsm.cadmin.comgui.pref.view.ConfigurationWizard" gives
     * "ConfigurationWizard"; for a subclass it names the subclass.
     */
    protected String p_sClassName = this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1);

    /**
     * The Data Model.
     */
    private OptionDataController p_OptionDataController;

    /**
     * The wizard step panel; null until jbInit creates it, and every navigation, FDA and help
     * handler calls into it.
     */
    protected ConfigurationWizardTask task;

    JPanel jpnlContent = new JPanel();

    BorderLayout brlyContent = new BorderLayout();

    DButtonPanel buttonPanel = new DButtonPanel();

    /**
     * Buttons handed to buttonPanel; their order is chosen per operating system in jbInit.
     */
    Vector bVect = new Vector();

    FlowLayout fllyButtonsBar = new FlowLayout();

    JButton jbtnCancel = new JButton();

    JButton jbtnNext = new JButton();

    JButton jbtnPrevious = new JButton();

    JButton helpButton = null;

    /**
     * Shared by all instances and loaded once, for the locale DFcgNLS reports when the class is
     * initialised; the bundle must be a UilCommonListResourceBundle for the cast to succeed.
     */
    private static final UilCommonListResourceBundle commonIcons_ = (UilCommonListResourceBundle) ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilCommonIconBundle", DFcgNLS.getLocaleObject());

    /**
     * Normal and mouse-over help icons; the help button's mouse handlers swap between these two.
     */
    private ImageIcon tb_help_24_ = commonIcons_.getIconForKey("ICON_TB_HELP_24", true);
    private ImageIcon tb_help_mouseov_24_ = commonIcons_.getIconForKey("ICON_TB_HELP_MOUSEOV_24", true);

    BorderLayout bdlyPreferencesEditor = new BorderLayout();

    JPanel jpnlToolbar = new JPanel();

    FlowLayout fllyToolbar = new FlowLayout();

    /**
     * Toolbar button that toggles the task's FDA area; its icon shows the current state and a
     * hover variant.
     */
    JButton jtbtShowFDA = new JButton();

    JButton jbtnShowHelp = new JButton();

    /**
     * Constructor.
     */
    public ConfigurationWizard(Object parent, DBaseOptionDataController prefsModelRoot)
    {
        super();

        // prefsModelRoot.toString() is only evaluated when this trace flag is on.
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".ConfigurationWizard(" + prefsModelRoot.toString() + ")");
        }

        // parent must be a JFrame or null, otherwise the cast throws; it is stored first because
        // createConfigurationWizardDialog uses it as the dialog owner.
        p_jfrmParent = (JFrame) parent;
        // The create method also assigns the field itself; the title it gives the dialog is later
        // replaced in jbInit.
        p_jdlgConfigurationWizard = createConfigurationWizardDialog();
        // Must be set before jbInit, which passes getOptionDataController() to the new task.
        p_OptionDataController = (OptionDataController) prefsModelRoot;

        try
        {
            // Runs before setTivoliLookAndFeel, so its Tivoli-only sizing and toolbar colour apply
            // only if that look and feel was already active. Exceptions from it are traced, not
            // rethrown, and construction continues.
            jbInit();
        }
        catch (Exception e)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                DFcgTrace.trPrintf(p_sClassName + ".ConfigurationWizard(" + prefsModelRoot.toString() + ") -> "
                        + e.toString());
            }
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".ConfigurationWizard() -> Exception: " + e.toString() + "\n"
                        + stack.toString().trim());
            }
        }
        // Only valid after jbInit, which is where task is created.
        task.setInitialState();
        // Set the look & feel of the dialog.
        setTivoliLookAndFeel();
        // Set the size of the dialog.
        setConfigurationWizardDialogSize();

        // Registers each button and toolbar button with the task for help, with DSI_PREFEI_NONE
        // for both ids; the Next button's entry is replaced as the wizard moves to or from its
        // last step.
        task.setHelpFor(jbtnNext, DSI_PREFEI_NONE, DSI_PREFEI_NONE);
        task.setHelpFor(jbtnPrevious, DSI_PREFEI_NONE, DSI_PREFEI_NONE);
        task.setHelpFor(jbtnCancel, DSI_PREFEI_NONE, DSI_PREFEI_NONE);
        task.setHelpFor(jtbtShowFDA, DSI_PREFEI_NONE, DSI_PREFEI_NONE);
        task.setHelpFor(jbtnShowHelp, DSI_PREFEI_NONE, DSI_PREFEI_NONE);

        // Show dialog
        p_jdlgConfigurationWizard.setVisible(true);
    }

    /**
     * Initializes the configuration wizard dialog including the wizard task panel, the toolbar and the dialog buttons.
     * 
     * @exception java.lang.Exception
     *                uncaught exception
     */
    private void jbInit() throws Exception
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".init()");
        }

        // set the layout for the dialog to a borderlayout
        p_jdlgConfigurationWizard.getContentPane().setLayout(bdlyPreferencesEditor);

        // Labels come from the NLS message catalogue, so they follow the active locale.
        jbtnCancel.setText(DFcgNLS.nlmessage(DSI_PREFER_CANCEL));
        jbtnCancel.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jbtnCancel_actionPerformed(e);
            }
        });

        jbtnNext.setText(DFcgNLS.nlmessage(DSI_SETUP_NEXT));
        jbtnNext.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jbtnNext_actionPerformed(e);
            }
        });

        jbtnPrevious.setText(DFcgNLS.nlmessage(DSI_SETUP_BACK));
        jbtnPrevious.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jbtnPrevious_actionPerformed(e);
            }
        });

        // Uniform 110x24 buttons with 2-pixel margins, only under the Tivoli look and feel.
        if (UIManager.getLookAndFeel().getName().equals("Tivoli"))
        {
            jbtnCancel.setMargin(new Insets(2, 2, 2, 2));
            jbtnCancel.setPreferredSize(new Dimension(110, 24));

            jbtnNext.setPreferredSize(new Dimension(110, 24));
            jbtnNext.setMargin(new Insets(2, 2, 2, 2));

            jbtnPrevious.setPreferredSize(new Dimension(110, 24));
            jbtnPrevious.setMargin(new Insets(2, 2, 2, 2));
        }// if (Tivoli L&F)

        // The wizard opens on its first step, so Back starts disabled; the first Next press
        // re-enables it.
        jbtnPrevious.setEnabled(false);

        // set the title of the dialog to the Configuration Wizard title
        p_jdlgConfigurationWizard.setTitle(DFcgNLS.nlmessage(DSI_CFGWIZ_TITLE));

        jpnlToolbar.setLayout(fllyToolbar);
        fllyToolbar.setAlignment(FlowLayout.RIGHT);
        fllyToolbar.setVgap(0);

        // Fixed 22x22 borderless toolbar button, matching the help button below.
        jtbtShowFDA.setPreferredSize(new Dimension(22, 22));
        jtbtShowFDA.setBorderPainted(false);

        try
        {
            // The relative path resolves inside this class's package. If the image is absent,
            // getResource returns null, the ImageIcon constructor throws, and the catch only
            // traces it at detail level, leaving the button without an icon.
            jtbtShowFDA.setIcon(new ImageIcon(ConfigurationWizard.class
                    .getResource("panels/console_fda_button_24.gif")));
        }
        catch (Exception e)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".init() -> Exception: " + e.toString() + "\n"
                        + stack.toString().trim());
            }
        }

        // Starts selected, matching the FDA area's initial visible state as shown by the unpushed
        // icon.
        jtbtShowFDA.setSelected(true);

        // Hover swaps in a mouse-over icon; leaving restores the icon for the current FDA state.
        jtbtShowFDA.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent e)
            {
                jtbtShowFDA_mouseEntered(e);
            }

            public void mouseExited(MouseEvent e)
            {
                jtbtShowFDA_mouseExited(e);
            }
        });

        jtbtShowFDA.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jtbtShowFDA_actionPerformed(e);
            }
        });

        // Minimum, maximum and preferred sizes are all pinned so FlowLayout cannot stretch or
        // shrink the button.
        jbtnShowHelp.setMaximumSize(new Dimension(22, 22));
        jbtnShowHelp.setMinimumSize(new Dimension(22, 22));
        jbtnShowHelp.setPreferredSize(new Dimension(22, 22));
        jbtnShowHelp.setBorderPainted(false);
        jbtnShowHelp.setIcon(tb_help_24_);

        jbtnShowHelp.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jbtnShowHelp_actionPerformed(e);
            }
        });

        jbtnShowHelp.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent e)
            {
                jbtnShowHelp_mouseEntered(e);
            }

            public void mouseExited(MouseEvent e)
            {
                jbtnShowHelp_mouseExited(e);
            }
        });

        // Toolbar gets a fixed grey background only under the Tivoli look and feel.
        if (UIManager.getLookAndFeel().getName().equals("Tivoli"))
        {
            jpnlToolbar.setBackground(new Color(212, 208, 200));
        }// if (LAF="Tivoli")

        jpnlContent.setLayout(brlyContent);

        // Set the buttons layout for the dialog to a FlowLayout
        fllyButtonsBar.setAlignment(FlowLayout.RIGHT);

        // On Mac, Previous sits right after Next; elsewhere it comes last. Both orders put Next
        // first and Cancel before help.
        if (System.getProperty("os.name").startsWith("Mac"))
        {
            bVect.add(jbtnNext);
            bVect.add(jbtnPrevious);
            bVect.add(jbtnCancel);
            bVect.add(helpButton);
        }
        else
        {
            bVect.add(jbtnNext);
            bVect.add(jbtnCancel);
            bVect.add(helpButton);
            bVect.add(jbtnPrevious);
        }
        // Buttons are added first, then the panel's layout is replaced with the right-aligned
        // FlowLayout.
        buttonPanel.addButtons(bVect);
        buttonPanel.getPanel().setLayout(fllyButtonsBar);

        // Instantiate the wizard task panel with the option data controller.
        task = new ConfigurationWizardTask(getOptionDataController());

        // The task fills the centre of the content panel, which takes the centre of the dialog
        // below.
        jpnlContent.add(task, BorderLayout.CENTER);

        // A null constraint is accepted by FlowLayout; the buttons are laid out in add order, FDA
        // before help.
        jpnlToolbar.add(jtbtShowFDA, null);
        jpnlToolbar.add(jbtnShowHelp, null);

        // add the content panel to the center of the Configuration Wizard Dialog
        p_jdlgConfigurationWizard.getContentPane().add(jpnlContent, BorderLayout.CENTER);

        // Add toolbar panel to north position
        p_jdlgConfigurationWizard.getContentPane().add(jpnlToolbar, BorderLayout.NORTH);

        // add the button panel to the bottom of the Configuration Wizard Dialog
        p_jdlgConfigurationWizard.getContentPane().add(buttonPanel.getPanel(), BorderLayout.SOUTH);

    }// jbInit

    /**
     * Get the class name.
     * 
     * @return the class name
     */
    public String getClassName()
    {
        // Returns the short name computed at construction, e.g. "ConfigurationWizard".
        return p_sClassName;
    }// getClassName

    /**
     * Get the option data controller.
     * 
     * @return the option data controller object
     */
    public OptionDataController getOptionDataController()
    {
        // Returns the controller cast from the constructor argument; null if called before the
        // constructor assigns it.
        return p_OptionDataController;
    }// getOptionDataController

    /**
     * Creates the configuration wizard dialog.
     * 
     * @return JDialog object handle
     */
    protected JDialog createConfigurationWizardDialog()
    {
        // Trace text uses p_sClassName, which field initialisers have already set before the
        // constructor body calls this.
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".createConfigurationWizardDialog()");
        }

        // create dialog
        try
        {
            // The third argument makes the dialog modal, so showing it blocks the caller until
            // disposal.
            p_jdlgConfigurationWizard = new JDialog(p_jfrmParent, DFcgNLS.nlmessage(DSI_PREFER_PREFERENCES_EDITOR),
                    true);
        }
        catch (Exception e)
        {}

        // set the layout for the dialog to a BorderLayout
        p_jdlgConfigurationWizard.getContentPane().setLayout(new BorderLayout());

        // add a window listener
        p_jdlgConfigurationWizard.addWindowListener(new WindowAdapter()
        {

            // Closing the window disposes the dialog without calling saveOptions, the same as
            // Cancel.
            public void windowClosing(WindowEvent e)
            {
                p_jdlgConfigurationWizard.dispose();
            }
        });

        return p_jdlgConfigurationWizard;
    }

    /**
     * Sets the size for the minimum dimensions for the Configuration Wizard Dialog, except when the screen resolution
     * is less than the minimum dimensions in which case set the size to the screen resolution.
     */
    public void setConfigurationWizardDialogSize()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".setConfigurationWizardDialogSize()");
        }

        // Starts from 660x400 and shrinks each side only when the screen is smaller.
        int dialog_width = MIN_PREFERRED_WIDTH, dialog_height = MIN_PREFERRED_HEIGHT;

        // Size the dialog
        p_jdlgConfigurationWizard.pack();

        // Get the dimension of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Set the dialog width & height to screen size if its less than the minimum size
        if (screenSize.width < dialog_width)
            dialog_width = screenSize.width;
        // Example: on a 640x480 screen the width becomes 640 and the height stays 400.
        if (screenSize.height < dialog_height)
            dialog_height = screenSize.height;

        // Overrides the size pack() just computed, so the dialog ends up exactly 660x400, or the
        // screen size where that is smaller.
        p_jdlgConfigurationWizard.setSize(dialog_width, dialog_height);

        // Get the size of the dialog itself (to determine if it fits on the screen)
        Dimension frameSize = p_jdlgConfigurationWizard.getSize();

        // Clamp the frame to the screen size, then center it horizontally and vertically on the screen
        if (frameSize.height > screenSize.height)
        {
            // getSize returns a copy, so clamping frameSize only affects the position calculation,
            // not the dialog size.
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }
        // Centres the dialog; e.g. 660x400 on a 1024x768 screen is placed at (182, 184), and on
        // 640x480 at (0, 40).
        p_jdlgConfigurationWizard.setLocation((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Sets the Look & Feel of the dialog to Tivoli except for OSX in which case the system look and feel is used.
     */
    protected void setTivoliLookAndFeel()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".setTivoliLookAndFeel()");
        }
        try
        {
            // Changes the application-wide look and feel held by UIManager, not just this
            // dialog's: the system one on Mac, the Tivoli one elsewhere.
            if (System.getProperty("os.name").startsWith("Mac"))
            {
                javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
            }
            else
            {
                javax.swing.UIManager.setLookAndFeel("com.ibm.ps.uil.plaf.UilTivoliLookAndFeel");
            }
            // Only this dialog's component tree is refreshed; other open windows keep their old UI
            // delegates until refreshed themselves.
            SwingUtilities.updateComponentTreeUI(p_jdlgConfigurationWizard);
        }
        catch (Exception e)
        {
            // Unlike the other handlers, a failure here is traced with no trace flag check.
            ByteArrayOutputStream stack = new ByteArrayOutputStream();
            e.printStackTrace(new PrintStream(stack));
            DFcgTrace.trPrintf(p_sClassName + ".setTivoliLookAndFeel() -> Exception: " + e.toString() + "\n"
                    + stack.toString().trim());
        }
    }// setTivoliLookAndFeel

    // ---------------------------------------------------------------------------
    // Event Handlers
    // ---------------------------------------------------------------------------

    /**
     * Method called when the user chooses the Cancel button.
     * 
     * @param e
     *            ActionEvent Object
     */
    void jbtnCancel_actionPerformed(ActionEvent e)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnCancel1_actionPerformed()");
        }

        // Discards the wizard without saving; on a modal dialog this also lets the constructor's
        // setVisible return.
        p_jdlgConfigurationWizard.dispose();
    }// jbtnCancel_actionPerformed

    /**
     * Invoked when the user selects the Previous button.
     * 
     * @param e
     *            ActionEvent Object
     */
    void jbtnPrevious_actionPerformed(ActionEvent e)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnPrevious_actionPerformed()");

        // Leaving the last step, so Next goes back from "Finish" to "Next" with help id
        // DSI_SETUP_NEXT; this is checked before moving, while the task still reports the last
        // step.
        if (task.isLastTask())
        {
            jbtnNext.setText(DFcgNLS.nlmessage(DSI_SETUP_NEXT));
            task.setHelpFor(jbtnNext, DSI_SETUP_NEXT, DSI_PREFEI_NONE);
        }// if (task.isLastTask())

        // A false result is only traced; the button states below are still updated.
        if (!task.setPrevious())
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                DFcgTrace.trPrintf(p_sClassName + ".jbtnNext_actionPerformed()" + " -> return false from setPrevious...");
        }// if (!task.setPrevious())

        // Checked after moving, so arriving on the first step disables Back.
        if (task.isFirstTask())
            jbtnPrevious.setEnabled(false);

    }// jbtnPrevious_actionPerformed

    /**
     * Invoked when the user selects the Next button.
     * 
     * @param e
     *            ActionEvent Object
     */
    void jbtnNext_actionPerformed(ActionEvent e)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnNext_actionPerformed()");

        // Checked before moving: leaving the first step is the point where Back becomes usable.
        if (task.isFirstTask())
            jbtnPrevious.setEnabled(true);

        // setNext returning false is treated as Finish: options are saved through the task and the
        // dialog is closed.
        if (!task.setNext())
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                DFcgTrace.trPrintf(p_sClassName + ".jbtnNext_actionPerformed() -> Saving options");
            // The only place options are saved; Cancel and window close skip it.
            task.saveOptions();
            // finish was pressed
            p_jdlgConfigurationWizard.dispose();
        }// if (!task.setNext())

        // Checked after moving, so arriving on the last step relabels Next as "Finish"; e.g. in a
        // three-step wizard the second press from step one does this.
        if (task.isLastTask())
        {
            jbtnNext.setText(DFcgNLS.nlmessage(DSI_SETUP_FINISH));
            task.setHelpFor(jbtnNext, DSI_PREFEI_NONE, DSI_PREFEI_NONE);
        }// if (task.isLastTask())
    }// jbtnNext_actionPerformed

    /**
     * Invoked when the user selects the Show/Hide FDA button.
     * 
     * @param e
     *            ActionEvent Object
     */
    void jtbtShowFDA_actionPerformed(ActionEvent e)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".jtbtShowFDA_actionPerformed()");
        }

        // Flips the task's FDA visibility first, so the check below reads the new state.
        task.setFDAVisible(!task.isFDAVisible());

        try
        {
            // Visible shows the normal icon and hidden shows the pushed icon; PreferencesEditor is
            // in this same package, so the path resolves to the same folder as in jbInit.
            if (task.isFDAVisible())
            {
                jtbtShowFDA.setIcon(new ImageIcon(PreferencesEditor.class
                        .getResource("panels/console_fda_button_24.gif")));
            }
            else
            {
                jtbtShowFDA.setIcon(new ImageIcon(PreferencesEditor.class
                        .getResource("panels/console_fda_button_pushed_24.gif")));
            }
        }
        catch (Exception e2)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e2.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".jtbtShowFDA_actionPerformed() -> Exception: " + e2.toString()
                        + "\n" + stack.toString().trim());
            }
        }
    }

    /**
     * Invoked when the mouse enters the FDA show/hide button.
     * 
     * @param e
     *            MouseEvent Object
     */
    void jtbtShowFDA_mouseEntered(MouseEvent e)
    {
        try
        {
            // A missing image makes the ImageIcon constructor throw, and the catch leaves the
            // current icon unchanged.
            jtbtShowFDA.setIcon(new ImageIcon(PreferencesEditor.class
                    .getResource("panels/console_fda_button_mouseover_24.gif")));
        }
        catch (Exception e2)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e2.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".jtbtShowFDA_mouseEntered() -> Exception: " + e2.toString() + "\n"
                        + stack.toString().trim());
            }
        }
    }

    /**
     * Invoked when the mouse exits the FDA show/hide button.
     * 
     * @param e
     *            MouseEvent Object
     */
    void jtbtShowFDA_mouseExited(MouseEvent e)
    {
        try
        {
            // Restores the icon for the current FDA state, using the same rule as the toggle
            // handler.
            if (task.isFDAVisible())
            {
                jtbtShowFDA.setIcon(new ImageIcon(PreferencesEditor.class
                        .getResource("panels/console_fda_button_24.gif")));
            }
            else
            {
                jtbtShowFDA.setIcon(new ImageIcon(PreferencesEditor.class
                        .getResource("panels/console_fda_button_pushed_24.gif")));
            }
        }
        catch (Exception e2)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e2.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".jtbtShowFDA_mouseExited() -> Exception: " + e2.toString() + "\n"
                        + stack.toString().trim());
            }
        }
    }

    /**
     * Shows the mouse-over help icon loaded from the shared bundle.
     */
    void jbtnShowHelp_mouseEntered(MouseEvent e)
    {
        try
        {
            jbtnShowHelp.setIcon(tb_help_mouseov_24_);
        }
        catch (Exception e2)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e2.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".jbtnShowHelp_mouseEntered() -> Exception: " + e2.toString() + "\n"
                        + stack.toString().trim());
            }
        }
    }

    /**
     * Restores the normal help icon.
     */
    void jbtnShowHelp_mouseExited(MouseEvent e)
    {
        try
        {
            jbtnShowHelp.setIcon(tb_help_24_);
        }
        catch (Exception e2)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream stack = new ByteArrayOutputStream();
                e2.printStackTrace(new PrintStream(stack));
                DFcgTrace.trPrintf(p_sClassName + ".jbtnShowHelp_mouseExited() -> Exception: " + e2.toString() + "\n"
                        + stack.toString().trim());
            }
        }
    }

    /**
     * Opens context help for the wizard, owned by this dialog.
     */
    void jbtnShowHelp_actionPerformed(ActionEvent e)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnShowHelp_actionPerformed()");
        }

        // Uses a fixed help key regardless of which wizard step is showing.
        DFcgHelp.displayHelp("HIDC_PREF_HELPPB", p_jdlgConfigurationWizard);
    }
}// class ConfigurationWizard
