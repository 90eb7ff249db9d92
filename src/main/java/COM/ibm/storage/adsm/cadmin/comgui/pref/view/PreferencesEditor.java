package COM.ibm.storage.adsm.cadmin.comgui.pref.view;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Authorization;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Backup;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.CommandLine;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Communication;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.DataDedup;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Diagnostic;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.General;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Hsm;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.ImageSnapshot;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.IncludeExclude;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.PerformanceTuning;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.RegionalSetting;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Restore;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.Scheduler;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.VMBackup;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.WebClient;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Class implements the view for the preferences editor in TSM console.
 */

public class PreferencesEditor
   extends DBasePrefEditorDialog
{

    //~ Fields/ initializers -------------------------------------------------------------------------------------------

    protected String p_sClassNameFull = this.getClass().getName();
    /**
     * Short name taken after the last dot of the runtime class name and used in trace messages.
     * For COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor it gives
     * PreferencesEditor, and a subclass yields its own short name. A name with no dot gives
     * lastIndexOf of -1, so +1 starts at 0 and the whole name is kept.
     */
    protected String p_sClassName =
       this.getClass().getName().substring(this.getClass().getName().lastIndexOf(".") + 1);

    //~ Constructors ---------------------------------------------------------------------------------------------------

    /**
     * Constructor for the PreferencesEditor View class.
     * @param parent the parent object.
     * @param dataController the option data controller.
     * @param loginData the login data.
     * @param objSettings the settings object.
     */
    public PreferencesEditor(
       Object                    parent,
       DBaseOptionDataController dataController,
       DcgLoginData              loginData,
       Object                    objSettings)
    {
        // Field initializers such as p_sClassName run only after this call returns. Anything the
        // superclass constructor calls that reads them sees null.
        super(parent, dataController, loginData, objSettings);

        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".PreferencesEditor()");
        }

        // A failure while building the pages is caught here and only traced, and construction
        // still completes. The pages built and added before the failure stay, and the page fields
        // from the failing one onward are left null.
        try
        {
            // Add all the pages to the notebook.
            addNotebookElements();
        }
        catch (Exception e)
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                DFcgTrace.trPrintf(p_sClassName + ".PreferencesEditor() -> " + e.toString());
            }
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                // The stack trace is collected into a buffer so it can go through the trace
                // facility as one message. trim removes the trailing line break.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(bos));
                DFcgTrace.trPrintf(p_sClassName + ".PreferencesEditor() -> Exception: " + e.toString() + "\n" + bos.toString()
                                   .trim());
            }
        }
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * Initialises the notebook and all the pages for the preferences editor.
     * @throws Exception if a page cannot be created.
     */
    public void addNotebookElements()
       throws Exception
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".init()");
        }

        // Create and add each tab panel
        generalOpt = new General(this);
        // Like the general page above, every page is created up front, including those added only
        // under a feature check below. Once this method has run, the listeners and
        // writeAllPagePreferences can use each field without a null check.
        backupOpt = new Backup(this);
        restoreOpt = new Restore(this);
        includeExcludeOpt = new IncludeExclude(this);
        imageSnapshotOpt = new ImageSnapshot(this);
        schedulerOpt = new Scheduler(this);
        communicationOpt = new Communication(this);
        regionalSettingOpt = new RegionalSetting(this);
        authorizationOpt = new Authorization(this);
        webClientOpt = new WebClient(this);
        hsmOpt = new Hsm(this);
        commandLineOpt = new CommandLine(this);
        diagnosticOpt = new Diagnostic(this);
        performanceTuneOpt = new PerformanceTuning(this);
        vmBackupOpt = new VMBackup(this);
        dataDedupOpt = new DataDedup(this);

        // These pages always go into the notebook. Image snapshot, HSM and VM backup are added
        // only when isFeatureSupported accepts the named feature, and HSM is added if either of
        // its two feature names is accepted.
        notebook.addPage(generalOpt);
        notebook.addPage(backupOpt);
        notebook.addPage(restoreOpt);
        notebook.addPage(includeExcludeOpt);
        if (isFeatureSupported("imageSnapshotOpt"))
        {
            notebook.addPage(imageSnapshotOpt);
        }
        notebook.addPage(schedulerOpt);
        notebook.addPage(communicationOpt);
        notebook.addPage(regionalSettingOpt);
        notebook.addPage(authorizationOpt);
        notebook.addPage(webClientOpt);
        if (isFeatureSupported("hsmOpt") || isFeatureSupported("hsmForWindows"))
        {
            notebook.addPage(hsmOpt);
        }
        notebook.addPage(commandLineOpt);
        notebook.addPage(diagnosticOpt);
        notebook.addPage(performanceTuneOpt);
        if (isFeatureSupported("vmBackup"))
        {
            notebook.addPage(vmBackupOpt);
        }
        notebook.addPage(dataDedupOpt);

        // Set the function description
        generalOpt.setHelpFor(
           generalOpt,
           DFcgNLSMsgs.DSI_PREFERG_GENERAL,
           DFcgNLSMsgs.DSI_PREFERG_GENERAL_FDA_DESC);
        // validate lays out the general page's components after its help text has been set.
        generalOpt.validate();

        // Add the preference panels
        // to the array of preferences notebook panels.
        p_vNotebookPages.add(generalOpt);
        p_vNotebookPages.add(backupOpt);
        p_vNotebookPages.add(restoreOpt);
        p_vNotebookPages.add(includeExcludeOpt);
        if (isFeatureSupported("imageSnapshotOpt"))
        {
            p_vNotebookPages.add(imageSnapshotOpt);
        }
        p_vNotebookPages.add(schedulerOpt);
        p_vNotebookPages.add(communicationOpt);
        p_vNotebookPages.add(regionalSettingOpt);
        p_vNotebookPages.add(authorizationOpt);
        p_vNotebookPages.add(webClientOpt);
        if (isFeatureSupported("hsmOpt"))
        {
            p_vNotebookPages.add(hsmOpt);
        }
        p_vNotebookPages.add(commandLineOpt);
        p_vNotebookPages.add(diagnosticOpt);
        p_vNotebookPages.add(performanceTuneOpt);
        p_vNotebookPages.add(vmBackupOpt);
        p_vNotebookPages.add(dataDedupOpt);

        // Each page loads its options lazily. The handler runs when Swing reports the panel as
        // shown, which happens on a change from hidden to visible and not on repaint, so a page
        // that is never shown never loads.
        generalOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   generalOpt_componentShown();
               }
           });
        backupOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   backupOpt_componentShown();
               }
           });
        restoreOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   restoreOpt_componentShown();
               }
           });
        communicationOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   communicationOpt_componentShown();
               }
           });
        webClientOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   webClientOpt_componentShown();
               }
           });
        diagnosticOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   diagnosticOpt_componentShown();
               }
           });
        authorizationOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   authorizationOpt_componentShown();
               }
           });

        // This listener is attached even when the page was not added to the notebook. It fires
        // only if the panel is ever shown.
        imageSnapshotOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   imageSnapshotOpt_componentShown();
               }
           });
        schedulerOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   schedulerOpt_componentShown();
               }
           });
        regionalSettingOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   regionalSettingOpt_componentShown();
               }
           });
        hsmOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   hsmOpt_componentShown();
               }
           });
        commandLineOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   commandLineOpt_componentShown();
               }
           });
        includeExcludeOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   includeExcludeOpt_componentShown();
               }
           });

        performanceTuneOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   performanceTuneOpt_componentShown();
               }
           });

        vmBackupOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   vmBackupOpt_componentShown();
               }
           });

        dataDedupOpt.addComponentListener(
           new ComponentAdapter()
           {
               public void componentShown(ComponentEvent e)
               {
                   dataDedupOpt_componentShown();
               }
           });

    } // end void addNotebookElements()


    /**
     * Load the default (general) page.
     */
    public void loadDefaultPage()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
        {
            DFcgTrace.trPrintf(p_sClassName + ".PreferencesEditor() -> Loading General Preferences...");
        }
        // Calls the general page's handler directly rather than waiting for a shown event. This
        // way the general page loads and its help ID is set even if no shown event has fired for
        // it.
        generalOpt_componentShown();
    }


    /**
     * Return the classname of the view class.
     * @return the short class name.
     */
    public String getClassName()
    {
        return p_sClassName;
    }


    /**
     * Calls write preference for each of the pages.
     * @param bOutputFDAs passed on to each page's write.
     * @return true if any of the pages was written.
     */
    public boolean writeAllPagePreferences(boolean bOutputFDAs)
    {
        // Every page is written in turn. Each call has its own if and is not joined with ||,
        // because short-circuiting would skip the writes of all later pages once one returned
        // true. The result is true when at least one page reported a write, and it stays false
        // when none did.
        boolean    anyWritten = false;

        // Write Preferences in General pane or dialog
        if (writePreferences(generalOpt, "GeneralPanel", DFcgNLSMsgs.DSI_PREFERG_GENERAL, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Backup pane or dialog
        if (writePreferences(backupOpt, "BackupPanel", DFcgNLSMsgs.DSI_PREFERB_BACKUP, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Restore pane or dialog
        if (writePreferences(restoreOpt, "RestorePanel", DFcgNLSMsgs.DSI_PREFERR_RESTORE, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in InclExcl pane or dialog
        if (writePreferences(includeExcludeOpt, "InclExclPanel", DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE, bOutputFDAs))
        {
            anyWritten = true;
        }

        // Every page field is set once addNotebookElements has completed, so pages behind a
        // feature check are passed here as well.
        if (writePreferences(
           imageSnapshotOpt,
           "ImageSnapshotPanel",
           DFcgNLSMsgs.DSI_PREFERIS_IMAGE_SNAPSHOT,
           bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in the Scheduler pane or dialog
        if (writePreferences(schedulerOpt, "SchedulerPanel", DFcgNLSMsgs.DSI_PREFERS_SCHEDULE, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Communication pane or dialog
        if (writePreferences(
           communicationOpt,
           "CommPanel",
           DFcgNLSMsgs.DSI_PREFERC_GEN_COMMUNICATION,
           bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in NLS pane or dialog
        if (writePreferences(regionalSettingOpt, "NlsPanel", DFcgNLSMsgs.DSI_PREFERC_NLS_NLS, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Authorization pane or dialog
        if (writePreferences(
           authorizationOpt,
           "AuthPanel",
           DFcgNLSMsgs.DSI_PREFERA_AUTHORIZATION,
           bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in WebClient pane or dialog
        if (writePreferences(webClientOpt, "WebClientPanel", DFcgNLSMsgs.DSI_PREFERW_WEBCLIENT, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in HSM pane or dialog
        if (writePreferences(hsmOpt, "HsmPanel", DFcgNLSMsgs.DSI_PREFERH_HSM_TITLE, bOutputFDAs))
        {
            anyWritten = true;
        }

        // Write Preferences in Command Line pane or dialog
        if (writePreferences(commandLineOpt, "CmdLinePanel", DFcgNLSMsgs.DSI_PREFERM_COMMANDLINE, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Diagnostic pane or dialog
        if (writePreferences(diagnosticOpt, "DiagnosticPanel", DFcgNLSMsgs.DSI_PREFERD_DIAGNOSTIC, bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in Performance Tuning pane or dialog
        if (writePreferences(
           performanceTuneOpt,
           "PerformanceTuningPanel",
           DFcgNLSMsgs.DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES,
           bOutputFDAs))
        {
            anyWritten = true;
        }
        // Write Preferences in VM Backup pane or dialog
        if (writePreferences(vmBackupOpt, "VmBackupPanel", DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP, bOutputFDAs))
        {
            anyWritten = true;
        }
        // DeduP
        if (writePreferences(dataDedupOpt, "DedupPanel", DFcgNLSMsgs.DSI_DEDUP, bOutputFDAs))
        {
            anyWritten = true;
        }
        return anyWritten;
    } // end writeAllPagePreferences()

    /**
     * The component was shown for the general options panel.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void generalOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".generalOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_GENERAL_HELPPB";

        // Options are loaded once per page. After that, showing the page only updates the status
        // label, and the label is left as it is while uilPulsatingWicky is pulsating.
        if (!generalOpt.isOptionsLoaded())
        {
            // The general page calls start() on its LoadData. Every other page hands its LoadData
            // to SwingUtilities.invokeLater, which calls its run() later on the event dispatch
            // thread.
            LoadData loadData = new LoadData(this, generalOpt, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERG_GENERAL));
            loadData.start();
        }
        else if (!uilPulsatingWicky.isPulsating())
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERG_GENERAL)
                  }));
    } // end void generalOpt_componentShown()

    /**
     * The component was shown for the backup options panel.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void backupOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".backupOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_BACKUP_HELPPB";
        if (!backupOpt.isOptionsLoaded())
        {
            // The load is queued rather than run inline, so it happens after the current shown
            // event has been handled.
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  backupOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERB_BACKUP)));
        }
        else if (!uilPulsatingWicky.isPulsating())
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERB_BACKUP)
                  }));
    } // end void backupOpt_componentShown()

    /**
     * The component was shown for the restore options panel.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void restoreOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".restoreOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_RESTORE_HELPPB";

        if (!restoreOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  restoreOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_RESTORE)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_RESTORE)
                  }));
        }
    } // end void restoreOpt_componentShown()

    /**
     * The component was shown for the include and Exclude options panel.  That is, it was selected from the navigation
     * tree. Show the accomodating help id and update the status bar.
     */
    void includeExcludeOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".includeExcludeOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_INCLUDE_EXCLUDE_HELPPB";

        // Include/exclude and performance tuning work from one list of statements. Once
        // performance tuning has loaded, its statement model is wrapped in ieStatementsList and
        // the panel is handed to include/exclude. JList(ListModel) keeps the given model rather
        // than copying it and rejects a null model, so getModelStatements must not return null
        // here.
        if (performanceTuneOpt.isOptionsLoaded())
        {
            ieStatementsList = new JList<>(performanceTuneOpt.getModelStatements());
            includeExcludeOpt.setPerfTuningOpt(performanceTuneOpt);
        }

        // The page is loaded the first time it is shown. It is loaded again whenever performance
        // tuning reports a change, so edits made there are picked up on the next visit.
        if (!includeExcludeOpt.isOptionsLoaded()
            || performanceTuneOpt.isChanged())
        {
            if (performanceTuneOpt.isChanged())
            {
                // Seeds include/exclude with the statements held for performance tuning before the
                // reload. This reads ieStatementsList, which is set above only when performance
                // tuning has loaded its options, so a reported change is expected only after that
                // load.
                includeExcludeOpt.setModelStatments(ieStatementsList.getModel());
            }
            // Load the data
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  includeExcludeOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE)));
        }
        else if (!uilPulsatingWicky.isPulsating())
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERI_INCLEXCL_TITLE)
                  }));
    } // end void includeExcludeOpt_componentShown()

    /**
     * The component was shown for the image snapshot options panel.  That is, it was selected from the navigation tree.
     * Show the accomodating help id and update the status bar.
     */
    void imageSnapshotOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".imageSnapshotOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_SNAPSHOT_HELPPB";

        if (!imageSnapshotOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  imageSnapshotOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_IMAGE_SNAPSHOT)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_IMAGE_SNAPSHOT)
                  }));
        }
    }

    /**
     * The component was shown for the schedulerOpt options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void schedulerOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".schedulerOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_SCHEDULER_HELPPB";

        if (!schedulerOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  schedulerOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERS_SCHEDULE)));
        }
        else if (!uilPulsatingWicky.isPulsating())
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERS_SCHEDULE)
                  }));
    } // end void schedulerOpt_componentShown()

    /**
     * The component was shown for the communication options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void communicationOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".communicationOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_COMMUNICATION_HELPPB";

        if (!communicationOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  communicationOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_GEN_COMMUNICATION)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_GEN_COMMUNICATION)
                  }));
        }
    } // end void communicationOpt_componentShown()

    /**
     * The component was shown for the regional settings options panel.  That is, it was selected from the navigation tree.
     * Show the accomodating help id and update the status bar.
     */
    void regionalSettingOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".regionalSettingOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_REGIONAL_SETTING_HELPPB";

        if (!regionalSettingOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  regionalSettingOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_NLS_NLS)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_NLS_NLS)
                  }));
        }
    } // end void regionalSettingOpt_componentShown()

    /**
     * The component was shown for the authorization options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void authorizationOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".authorizationOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_AUTHORIZATION_HELPPB";

        if (!authorizationOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  authorizationOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERA_AUTHORIZATION)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERA_AUTHORIZATION)
                  }));
        }
    } // end void authorizationOpt_componentShown()

    /**
     * The component was shown for the webClientOpt options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void webClientOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".webClientOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_WEB_CLIENT_HELPPB";

        if (!webClientOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  webClientOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERW_WEBCLIENT)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERW_WEBCLIENT)
                  }));
        }
    } // end void webClientOpt_componentShown()

    /**
     * The component was shown for the hsmOpt options panel.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void hsmOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".hsmOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_HSM_HELPPB";

        // Load the data
        if (!hsmOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(this, hsmOpt, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERH_HSM_TITLE)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERH_HSM_TITLE)
                  }));
        }
    } // end void hsmOpt_componentShown()

    /**
     * The component was shown for the commandLineOpt options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void commandLineOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".diagnosticOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_COMMAND_LINE_HELPPB";

        if (!commandLineOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  commandLineOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERM_COMMANDLINE)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERM_COMMANDLINE)
                  }));
        }
    } // end void commandLineOpt_componentShown()

    /**
     * The component was shown for the diagnosticOpt options panel.  That is, it was selected from the navigation tree. Show
     * the accomodating help id and update the status bar.
     */
    void diagnosticOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".diagnosticOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_DIAGNOSTIC_HELPPB";

        if (!diagnosticOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  diagnosticOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERD_DIAGNOSTIC)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERD_DIAGNOSTIC)
                  }));
        }
    } // end void diagnosticOpt_componentShown()


    /**
     * The component was to be shown for the performance tuning of preferences options
     * panel.  That is, it was selected from the navigation tree.
     * Show the accomodating help ID and update the status bar.
     */
    void performanceTuneOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".performanceTuneOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_PERFORMANCE_TUNING_HELPPB";

        // Counterpart of the include/exclude handler: the current include/exclude statement model
        // is taken into ieStatementsList before deciding whether to reload. The model is shared,
        // not copied, and must not be null.
        if (includeExcludeOpt.isOptionsLoaded())
        {
            ieStatementsList = new JList<>(includeExcludeOpt.getModelStatments());
        }

        // The status text is only refreshed when this page is already loaded and include/exclude
        // is unchanged. Otherwise performance tuning is loaded again so it reflects edits made on
        // the include/exclude page.
        if (performanceTuneOpt.isOptionsLoaded()
            && !includeExcludeOpt.isChanged())
        {
            if (!uilPulsatingWicky.isPulsating())
            {
                jlblStatus.setText(
                   DFcgNLS.nlmessage(
                      DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                      new Object[]
                      {
                         DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES)
                      }));
            }
        }
        else
        {
            // Load the data
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  performanceTuneOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES)));
        }
    }


    /**
     * The component was shown for the VM Backup options panel.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void vmBackupOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".vmBackupOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_VMBACKUP_HELPPB";

        if (!vmBackupOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  vmBackupOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VM_BACKUP_PREFERENCES)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VM_BACKUP_PREFERENCES)
                  }));
        }
    }


    /**
     * The component was shown for the Data Deduplication panel under backup.  That is, it was selected from the navigation tree. Show the
     * accomodating help id and update the status bar.
     */
    void dataDedupOpt_componentShown()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        {
            DFcgTrace.trPrintf("Entering " + p_sClassName + ".dataDedupOpt_componentShown()");
        }

        // Set help ID
        p_sHelpID = "HIDC_PREF_DEDUP_HELPPB";

        if (!dataDedupOpt.isOptionsLoaded())
        {
            SwingUtilities.invokeLater(
               new LoadData(
                  this,
                  dataDedupOpt,
                  DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DEDUP)));
        }
        else if (!uilPulsatingWicky.isPulsating())
        {
            jlblStatus.setText(
               DFcgNLS.nlmessage(
                  DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED,
                  new Object[]
                  {
                     DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DEDUP)
                  }));
        }
    }



    //~ Get and Set Methods --------------------------------------------------------------------------------------------

    /**
     * Method gets the performanceTuneOpt.
     * @return the performance tuning panel.
     */
    public PerformanceTuning getPerformanceTuneOpt()
    {
        return performanceTuneOpt;
    }


    /**
     * Method gets the includeExcludeOpt.
     * @return the include/exclude panel.
     */
    public IncludeExclude getIncludeExcludeOpt()
    {
        return includeExcludeOpt;
    }


    /**
     * Method gets the ieStatementsList.
     * @return the include/exclude statements list.
     */
    public JList getIeStatementsList()
    {
        // Null until the include/exclude or performance tuning handler has run with its
        // counterpart loaded. The list wraps that panel's model and does not hold a copy.
        return ieStatementsList;
    }


    /**
     * This editor is not the space management console.
     * @return always false.
     */
    public boolean isSpaceManConsole()
    {
        return false;
    }

    //~ Instance Fields ------------------------------------------------------------------------------------------------

    private General        generalOpt;
    /**
     * Page fields are assigned only in addNotebookElements. If that method stopped with an
     * exception, the fields from the failing page onward remain null.
     */
    private Backup         backupOpt;
    private Restore        restoreOpt;
    private IncludeExclude includeExcludeOpt;
    private ImageSnapshot  imageSnapshotOpt;
    private Scheduler      schedulerOpt;
    private Communication  communicationOpt;
    private RegionalSetting regionalSettingOpt;
    private Authorization   authorizationOpt;
    private WebClient       webClientOpt;
    private Hsm             hsmOpt;
    private CommandLine     commandLineOpt;
    private Diagnostic      diagnosticOpt;
    private PerformanceTuning  performanceTuneOpt;
    private VMBackup           vmBackupOpt;
    private DataDedup          dataDedupOpt;

    /**
     * Field for the ieStatementsList JList that will be used as a temp holding area for the list commands while switching
     * from the preference editor to performance tuning.
     */

    private JList ieStatementsList = null;
}
