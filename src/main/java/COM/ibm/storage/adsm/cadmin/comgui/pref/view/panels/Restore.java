package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;

import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

// Restore Options GUI

/**
 A general class describing Restore Options page ( Tab ) 
 under ADSM Preferences Notebook.
 */
public class Restore extends NotebookPage
{

    // Restore Options 
    // Files already exist on your workstation

    UilTitledPanelBean jpnlContents = new UilTitledPanelBean();
    UilTitledPanelBean jpnlActionForFiles = new UilTitledPanelBean();
    JPanel   jpnlAction = new JPanel();

    // if an object name is existing  
    ButtonGroup btgActionForFiles = new ButtonGroup();
    /**
     * The three radios share btgActionForFiles, so only one can be selected at a time.
     */
    JRadioButton jrbtReplaceExistingFiles = new JRadioButton(); 
    JRadioButton jrbtLeaveExistingFilesIntact = new JRadioButton();
    JRadioButton jrbtAskUserBeforeReplacing = new JRadioButton();
    /**
     * Enabled only while "Replace existing files" is selected; the other two radios disable it.
     */
    JCheckBox jckbReplaceReadOnlyLockedFiles = new JCheckBox();
    JCheckBox jckbMakeSparseFile = new JCheckBox(); 
    UilTitledPanelBean jpnlMiscellaneous = new UilTitledPanelBean();
    
    // Constructor
    public Restore(PreferencesEditor inEditor)
    {
        super(inEditor);
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(p_sClassName+".Restore("+ inEditor.getClassName() +")");
        
        // Tab name and page help are set before init, so they are in place even if init fails.
        setTabName(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_RESTORE));
        setHelpFor(this, DFcgNLSMsgs.DSI_PREFERR_RESTORE, 
                         DFcgNLSMsgs.DSI_PREFERR_RESTORE_FDA_DESC);
        setStatusControllers();

        // A failure in init is not rethrown: the page is still constructed, possibly with only
        // part of its controls, and the exception is traced only when the DEBUG_GUI_PREF flag is
        // on.
        try
        {
            init();
        }
        catch (Exception e)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                // The stack trace is captured as text so it goes out through the trace facility
                // together with the message.
                ByteArrayOutputStream trace = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(trace));
                DFcgTrace.trPrintf(p_sClassName + ".Restore(" + inEditor.getClassName()
                                               + ")Exception: " + e.toString() + "\n" + trace.toString().trim());
            }
        }
        // Runs whether or not init succeeded.
        setDefaultComponents(false);
    }
    
    // init: GUI creation

    private void init() throws Exception
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE)) 
            DFcgTrace.trPrintf("Entering "+p_sClassName+".init()");
        
        // The contents frame goes in the north area, so it keeps its preferred height instead of
        // stretching to fill the tab.
        this.setLayout(new BorderLayout());

        // frame for restore options

        jpnlContents.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_RESTORE_PREFERENCES));
        jpnlContents.setTitleFont(TASK_HELP_LABEL_FONT);
        jpnlContents.setLayout(new GridBagLayout());
        
        // frame for action if files already exist

        jpnlActionForFiles.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS));
        jpnlActionForFiles.setTitleStyle(1);
        jpnlActionForFiles.setLayout(new GridBagLayout());
        jpnlActionForFiles.setTitleFont(TASK_HELP_LABEL_FONT);

        // File exists options

        jrbtAskUserBeforeReplacing.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_SHOW_PROMPT));
        jrbtAskUserBeforeReplacing.setOpaque(false);
        // Item events come on both selection and deselection, so one click among the radios calls
        // update("ReplaceRadio") twice, once for the radio losing the selection and once for the
        // one gaining it.
        jrbtAskUserBeforeReplacing.addItemListener(
                        new ItemListener()
                        {
                            public void itemStateChanged(ItemEvent e)
                            {
                                // All three radios report under "ReplaceRadio", the name the whole
                                // button group is registered with in createOptionGui.
                                update("ReplaceRadio");
                            }
                        }
                        );
        // The action listener fires only on user clicks, not when loaded values select a radio
        // through code, so loadOptionData calls these handlers itself after loading.
        jrbtAskUserBeforeReplacing.addActionListener(
                        new ActionListener()
                        {
                          public void actionPerformed(ActionEvent e)
                          {
                              jrbtAskUserBeforeReplacing_actionPerformed();
                          }
                        }
                        );
        btgActionForFiles.add(jrbtAskUserBeforeReplacing);

        jrbtLeaveExistingFilesIntact.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT));
        jrbtLeaveExistingFilesIntact.setOpaque(false);
        jrbtLeaveExistingFilesIntact.addItemListener(
                        new ItemListener()
                        {
                            public void itemStateChanged(ItemEvent e)
                            {
                                update("ReplaceRadio");
                            }
                        }
                        );
        jrbtLeaveExistingFilesIntact.addActionListener(
                        new ActionListener()
                        {
                          public void actionPerformed(ActionEvent e)
                          {
                              jrbtLeaveExistingFilesIntact_actionPerformed();
                          }
                        }
                        );
        btgActionForFiles.add(jrbtLeaveExistingFilesIntact);

        jrbtReplaceExistingFiles.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING));
        jrbtReplaceExistingFiles.setOpaque(false);
        jrbtReplaceExistingFiles.addItemListener(
                        new ItemListener()
                        {
                            public void itemStateChanged(ItemEvent e)
                            {
                                update("ReplaceRadio");
                            }
                        }
                );
        jrbtReplaceExistingFiles.addActionListener(
                        new ActionListener()
                        {
                          public void actionPerformed(ActionEvent e)
                          {
                              jrbtReplaceExistingFiles_actionPerformed();
                          }
                        }
                );
        btgActionForFiles.add(jrbtReplaceExistingFiles);

        jckbReplaceReadOnlyLockedFiles.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY));
        jckbReplaceReadOnlyLockedFiles.setOpaque(false);
        // This checkbox has no action listener; its enabled state is driven only by the radio
        // handlers.
        jckbReplaceReadOnlyLockedFiles.addItemListener(
        				new ItemListener()
        				{
        				    public void itemStateChanged(ItemEvent e)
        				    {
        				        update("ReplaceReadOnlyFiles");
        				    }
        				}
        	    );
        // The same makeSparseFile check guards building, placing, registering, mnemonic and
        // visibility of the sparse-file checkbox; all these checks must agree, or the checkbox is
        // registered or given a mnemonic without being on the page.
        if (p_BasePrefEditor.isFeatureSupported("makeSparseFile"))
        {     
            jpnlMiscellaneous.setTitleStyle(1);
            jpnlMiscellaneous.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_MISCELLANEOUS));
            jpnlMiscellaneous.setLayout(new GridBagLayout());
            jpnlMiscellaneous.setTitleFont(TASK_HELP_LABEL_FONT);
            jckbMakeSparseFile.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_MAKE_SPARSE_FILE));
            jckbMakeSparseFile.setOpaque(false);
            jckbMakeSparseFile.addItemListener(
                            new ItemListener()
                            {
                                public void itemStateChanged(ItemEvent e)
                                {
                                    update("doSparseFile");
                                }
                            }
                    );
        }
        // Buttons radio 
        
        // Save File "Ask user before replacing" radio
        jpnlActionForFiles.add( 
                       jrbtAskUserBeforeReplacing, new GridBagConstraints(
                          0, 0, // col, row
                          1, 1, // colspan, rowspan 
                          1.0, 0.0, // fill the space if more is allocated (no extra rows)
                          GridBagConstraints.NORTHWEST, // anchor to the top left
                          GridBagConstraints.HORIZONTAL, // stretch horizontally
                          new Insets(1, 10, 0, 10), // 10 pixels margins from sides
                          0, 0) ); //  0, 0
                        
        // Save File "Leave existing files intact" radio
        jpnlActionForFiles.add( 
                        jrbtLeaveExistingFilesIntact, new GridBagConstraints(
                          0, 1, // col, row
                          1, 1, // colspan, rowspan 
                          1.0, 0.0, // fill the space if more is allocated (no extra rows)
                          GridBagConstraints.NORTHWEST, // anchor to the top left
                          GridBagConstraints.HORIZONTAL, // stretch horizontally
                          new Insets(1, 10, 0, 10), // 10 pixels margins from sides
                          0, 0) );
                        
        // Save File "Replace existing files" radio
        jpnlActionForFiles.add( 
                          jrbtReplaceExistingFiles, new GridBagConstraints(
                          0, 2, // col, row
                          1, 1, // colspan, rowspan 
                          1.0, 0.0, // fill the space if more is allocated (no extra rows)
                          GridBagConstraints.NORTHWEST, // anchor to the top left
                          GridBagConstraints.HORIZONTAL, // stretch horizontally
                          new Insets(1, 10, 0, 10), // 10 pixels margins from sides
                          0, 0) );
                        
        // Replace read-only files checkbox
        jpnlActionForFiles.add( 
                        jckbReplaceReadOnlyLockedFiles, new GridBagConstraints(
                          0, 3, // col, row
                          1, 1, // colspan, rowspan 
                          1.0, 0.0, // fill the space if more is allocated (no extra rows)
                          GridBagConstraints.NORTHWEST, // anchor to the top left
                          GridBagConstraints.HORIZONTAL, // stretch horizontally
                          new Insets(1, 30, 0, 10), // indented 30 pixels on the left
                          0, 0) );
                        
        // File Action frame
        jpnlContents.add( 
                    jpnlActionForFiles,
                         new GridBagConstraints(
                           0, 0, // col, row
                           1, 1, // colspan, rowspan  
                           1.0, 1.0, // fill the space if more is allocated
                           GridBagConstraints.WEST, // anchor to the left
                           GridBagConstraints.HORIZONTAL, // stretch horizontally
                           new Insets(0, 0, 0, 20), // 20 pixels margin on the right
                           0, 0) );

        // Miscellaneous
        if (p_BasePrefEditor.isFeatureSupported("makeSparseFile"))
        {
            // Make Sparse Files checkbox
            jpnlMiscellaneous.add(
                            jckbMakeSparseFile, new GridBagConstraints(
                              0, 0,  	// col, row
                              1, 1,     // colspan, rowspan
                              1.0, 0.0, // fill the space if more is allocated (no extra rows)
                              GridBagConstraints.NORTHWEST, // anchor to the top left
                              GridBagConstraints.HORIZONTAL, // stretch horizontally
                              new Insets(1, 10, 0, 10), // 10 pixels margins from sides
                              0, 0) );
                
            jpnlContents.add(
                    jpnlMiscellaneous, new GridBagConstraints(
                              0, 1, // col, row
                              1, 1, // colspan, rowspan 
                              1.0, 1.0, // fill the space if more is allocated
                              GridBagConstraints.WEST, // anchor to the left
                              GridBagConstraints.HORIZONTAL, // stretch horizontally
                              new Insets(5, 0, 0, 20), // 5 pixels on top, 20 on the right
                              0, 0) );    
        } 
        
        // inside out panel added
        this.add(jpnlContents, BorderLayout.NORTH);

        // Labels are all set earlier in init, so mnemonics can be picked from their text.
        if (this.isMnemonicSupportAvailable()) setMnemonic();
    }
    
    // loadOptionData: GUI controllers setting 
    
    @Override
    public void loadOptionData()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf("Entering "+p_sClassName+".loadOptionData()");
        
        // create ADM controllers
        createOptionGui();
        //load data
        loadOptionData("RestorePanel");
        
        //set help for components
        setHelpFor(jpnlActionForFiles, DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS, 
                                       DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS_FDA_DESC);
        setHelpFor(jrbtAskUserBeforeReplacing, DFcgNLSMsgs.DSI_PREFERR_SHOW_PROMPT,
                                               DFcgNLSMsgs.DSI_PREFERR_SHOW_PROMPT_FDA_DESC);
        setHelpFor(jrbtLeaveExistingFilesIntact, DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT,
                                                 DFcgNLSMsgs.DSI_PREFERR_LEAVE_INTACT_FDA_DESC);
        setHelpFor(jrbtReplaceExistingFiles, DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING,
                                             DFcgNLSMsgs.DSI_PREFERR_REPLACE_EXISTING_FDA_DESC);
        
        // sync the enabled state of the read-only checkbox with the loaded radios
        jrbtLeaveExistingFilesIntact_actionPerformed();
        // Each handler acts only when its own radio is selected, so the one of the loaded choice
        // sets the checkbox.
        jrbtAskUserBeforeReplacing_actionPerformed();
        jrbtReplaceExistingFiles_actionPerformed();

        if (p_BasePrefEditor.isFeatureSupported("makeSparseFile"))
        {
            // The Miscellaneous frame holds only the sparse-file checkbox, so it is shown or
            // hidden with it.
            jpnlMiscellaneous.setVisible(jckbMakeSparseFile.isVisible());
        } 
        
        // Loading sets the controls and so fires their item listeners; clearing the flag
        // afterwards keeps loaded values from counting as user changes.
        this.setOptionsChanged(false);
    }   

    // createOptionGui: GUI ADM object creation
    // Each checkbox or radio, corresponding to the option w/ADM level,
    // is registered together w/its option name and corresponding help ( FDA )
    
    private void createOptionGui()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf("Entering "+p_sClassName+".createOptionGui()");
        
        // Restore Options 
        
        addOptionGui(btgActionForFiles, "ReplaceRadio", DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS,
                          DFcgNLSMsgs.DSI_PREFERR_FILE_EXISTS_FDA_DESC);

        addOptionGui(jckbReplaceReadOnlyLockedFiles, "ReplaceReadOnlyFiles", DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY,
                          DFcgNLSMsgs.DSI_PREFERR_REPLACE_READONLY_FDA_DESC);
        
        if (p_BasePrefEditor.isFeatureSupported("makeSparseFile"))
        {
            addOptionGui(jckbMakeSparseFile, "doSparseFile", DFcgNLSMsgs.DSI_PREFERR_MAKE_SPARSE_FILE,
                              DFcgNLSMsgs.DSI_PREFERR_MAKE_SPARSE_FILE_FDA_DESC);
        } 
        
    }
    
    // reset: default values set
    
    @Override
    public void reset()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf("Entering "+p_sClassName+".reset()");
        // The base reset runs first; reading the saved values back then also registers the
        // controls again through createOptionGui and re-syncs the read-only checkbox.
        super.reset();
        // re-read saved data
        loadOptionData();
    }
    
    // setStatusControllers
    public void setStatusControllers()
    {
        // No status controllers on this page.
    }
    
    /**
     * Called from the constructor with false, after init.
     */
    public void setDefaultComponents(boolean inKey)
    {
    // No default components on this page.
    }

    // setMnemonic (Alt-X keys) support for this panel among others
    
    public void setMnemonic()
    {
        jrbtAskUserBeforeReplacing.setMnemonic(getAvailableMnemonic(jrbtAskUserBeforeReplacing.getText()));
        jrbtLeaveExistingFilesIntact.setMnemonic(getAvailableMnemonic(jrbtLeaveExistingFilesIntact.getText()));
        jrbtReplaceExistingFiles.setMnemonic(getAvailableMnemonic(jrbtReplaceExistingFiles.getText()));
        jckbReplaceReadOnlyLockedFiles.setMnemonic(getAvailableMnemonic(jckbReplaceReadOnlyLockedFiles.getText()));
        if (p_BasePrefEditor.isFeatureSupported("makeSparseFile"))
        {
            jckbMakeSparseFile.setMnemonic(getAvailableMnemonic(jckbMakeSparseFile.getText()));
        }
    }

    // jrbtReplaceExistingFiles_actionPerformed
    
    void jrbtReplaceExistingFiles_actionPerformed()
    {
        // replacing read-only files applies only when existing files are replaced
        if (jrbtReplaceExistingFiles.isSelected())
        {
            // Only this handler enables the checkbox; loading the options calls it as well.
            jckbReplaceReadOnlyLockedFiles.setEnabled(true);
        }
    }
    
    // jrbtLeaveExistingFilesIntact_actionPerformed
    
    void jrbtLeaveExistingFilesIntact_actionPerformed()
    {
        // replacing read-only files does not apply when files are left intact
        if (jrbtLeaveExistingFilesIntact.isSelected())
        {
            jckbReplaceReadOnlyLockedFiles.setEnabled(false);
        }
    }
    
    // jrbtAskUserBeforeReplacing_actionPerformed
    
    void jrbtAskUserBeforeReplacing_actionPerformed()
    {
        // replacing read-only files does not apply when the user is prompted
        if (jrbtAskUserBeforeReplacing.isSelected())
        {
            jckbReplaceReadOnlyLockedFiles.setEnabled(false);
        }
    }
    
}

// end of Restore Options GUI class
