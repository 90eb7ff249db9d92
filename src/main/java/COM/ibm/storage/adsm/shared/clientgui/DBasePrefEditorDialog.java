package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.NotebookPage;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsFormat;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.ReleaseCheck;
import COM.ibm.storage.adsm.shared.comgui.ReleaseVersion;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;

import com.ibm.ps.uil.help.UilComponentLevelHelpItemBean;
import com.ibm.ps.uil.notebook.UilNotebookBean;
import com.ibm.ps.uil.resource.UilCommonListResourceBundle;
import com.ibm.ps.uil.util.UilPulsatingWicky;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/** Defines the base dialog box for all the IBM (TM) Tivoli Storage Manager Preference Editors.
 * This class should be extended to create every
 * IBM (TM) Tivoli Storage Manager preference editor.<br>
 * Subclasses add the notebook pages, load the default page and write the page preferences.
 */
public abstract class DBasePrefEditorDialog
{
  /**
   * Reference to the base dialog
   */
  protected JDialog                    p_jdlgBasePrefEditor    = null;

  /**
   * Reference to the parent JFrame
   */
  protected JFrame                     p_jfrmParent            = null;

  /**
   * String containing the help ID for this page
   */
  protected String                     p_sHelpID               = "HIDC_PREF_HELPPB";

  /**
   * Reference to the associated OptionDataController
   */
  private DBaseOptionDataController      p_OptionDataController   = null;

  JToolBar        toolbar               = new JToolBar();
  JButton         jbtnFDA               = new JButton();
  JButton         jbtnHelp              = new JButton();

  /**
   * Notebook for all the preference editor options, this notebook contains all the layers.
   */
  public UilNotebookBean       notebook                = new UilNotebookBean();

  /** Vector used to cache the NotebookPage objects managed by the notebook. */
  protected Vector           p_vNotebookPages        = new Vector();

  /** Panel to contain the ok, cancel, reset, apply buttons and the status bar. */
  JPanel                     jpnlButtonsAndStatusBar= new JPanel();

  /** Cancel button. */
  public JButton             jbtnCancel              = new JButton();

  /** Reset button. */
  public JButton             jbtnReset               = new JButton();

  /** Apply button. */
  public JButton             jbtnApply               = new JButton();

  /** OK button. */
  public JButton             jbtnOk                  = new JButton();

  DButtonPanel           jpnlButtonsBar          = new DButtonPanel();
  Vector                 bVect                   = new Vector();

  /** Panel containing progress and status bars for preference windows. */
  JPanel                     jpnlStatusBar           = new JPanel();

  /** Border layout for the progress and status bar panel located at the bottom of the preference windows. */
  BorderLayout               bdlyStatusBar           = new BorderLayout();

  /** Panel that contains the progress indicator for the preference windows. */
  JPanel                     jpnlProgressBar         = new JPanel();

  /** Progress indicator for the preference windows. */
  public UilPulsatingWicky     uilPulsatingWicky       = new UilPulsatingWicky(uilIcons.getIconForKey("ICON_MISC_NOT_BUSY_PROGRESS", true),
                                                                         uilIcons.getIconForKey("ICON_MISC_BUSY_PROGRESS", true));

  /**
   * Being static, this is initialised when the class loads, before any instance field initialiser,
   * so the uilPulsatingWicky initialiser above can use it although it appears later. As an
   * instance field it would be an illegal forward reference. A missing bundle would surface as an
   * error during class initialisation.
   */
  private static final UilCommonListResourceBundle uilIcons = (UilCommonListResourceBundle)ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilCommonIconBundle",DFcgNLS.getLocaleObject());

  /**
   * Progress and status bar label.
   */
  public JLabel              jlblStatus               = new JLabel();


  /** Flag to identify if an operation is being performed at the moment. */
  private boolean            p_bPerformingOperation   = false;

  /**
   * Set by Apply. While it is true, Cancel sends the applied options to the agent through
   * saveChanges. It is cleared when the send after OK fails.
   */
  protected boolean           p_bOptionsAppliedMustBeSaved = false;
  protected boolean           p_bOptionsSaved = false;

/**
* Flag to identify the preferenceEditorDialog in displayOnly mode.
*/
private boolean p_bDisplayOnly = false;

  /** Class name of the instance creating this object. */
  protected String p_sClassName = getClass().getName().
    substring( getClass().getName().lastIndexOf( "." ) + 1);
  /**
   * Must stay below p_sClassName, which it reads. getClass() yields the runtime subclass. Example:
   * for a class COM.x.DFooPrefEditor, p_sClassName is "DFooPrefEditor" and ENTERING is "Entering
   * DFooPrefEditor.".
   */
  protected String ENTERING = "Entering " + p_sClassName + ".";
  protected String INSIDE = "" + p_sClassName + ".";
  public boolean isApplication = false;

  /**
   * Used through reflection as a DcgLoginData object in saveChanges.
   */
  private    Object cLoginData;
  protected static final String LOGIN_DATA_CLASS_NAME  = "COM.ibm.storage.adsm.shared.comgui.DcgLoginData";

  protected static final String OPTION_DATA_CLASS_NAME = "COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController";
  protected static final String DHUB_NORMAL_VIEW_CLASS_NAME = "COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView";
  
  protected static final String IMBASE_CLASS_NAME  = "COM.ibm.storage.adsm.shared.csv.IMBase";
  protected static final String DCG_APPLICATION_CONTROLLER_CLASS_NAME = "COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController";
  
  /**
   * Null unless the four-argument constructor supplied it.
   */
  private Object applicationControllerIM;

  /**
   * Builds no dialog. p_jdlgBasePrefEditor and p_OptionDataController stay null.
   */
  public DBasePrefEditorDialog()
  {
  }

  public DBasePrefEditorDialog(Object parent,
                               DBaseOptionDataController OptionDataController, Object loginData)
  {
	  if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
		       DFcgTrace.trPrintf(ENTERING + "DBasePrefEditorDialog(Object,DBaseOptionDataController)");
		    // Set the parent

		    p_jfrmParent = (JFrame)parent;

		    // Create and initialise the dialog
		    p_jdlgBasePrefEditor = createBasePrefEditorDialog();
		    // p_OptionDataController must not be null, because isApplication() is called on it at
		    // once. parent must be a JFrame or null; anything else makes the cast above throw
		    // ClassCastException.
		    p_OptionDataController = OptionDataController;
		    isApplication = p_OptionDataController.isApplication();
		    cLoginData = loginData;
		    // Now add the notebook pages
		    try
		    {
		      // jbInit must come after the dialog exists and after isApplication is set, because
		      // it fills the dialog's content pane and reads isApplication. addNotebookElements
		      // and loadDefaultPage are subclass overrides called from this constructor. They run
		      // before the subclass's own field initialisers and constructor body.
		      jbInit();
		      addNotebookElements();
		    }
		    catch (Exception ex)
		    {
		      // An exception from jbInit or addNotebookElements is only traced. Construction
		      // carries on with whatever was built, and the dialog is still sized and shown.
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> " + ex.toString());

		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }

		    }

		    // pack() in setDialogSize measures the added pages, so it has to follow them.
		    // loadDefaultPage then runs while the dialog is still hidden.
		    setDialogSize();  // Always after addNotebookElements()
		    loadDefaultPage();

		    // Status Bar message Loaded...
		    Class dOptionDataControllerClass = null;
		    Method getHubViewMethod = null;
		    try
		    {
		      // Get required classes ready to make reflection method call
		      dOptionDataControllerClass = Class.forName(OPTION_DATA_CLASS_NAME);

		      // Getting getHubView method of OptionDataController to get the
		      // DHubNormalView object
		      getHubViewMethod = dOptionDataControllerClass.getMethod("getHubView");

		      int setStatusFound = 0;

		      // Class.equals matches the exact class only, so a controller of any other class,
		      // including a subclass, skips the status message.
		      if (p_OptionDataController.getClass().equals(dOptionDataControllerClass))
		      {
		        Method setStatusMethod = null;
		        Class dHubNormalViewClass = Class.forName(DHUB_NORMAL_VIEW_CLASS_NAME);
		        Method methodList[] = dHubNormalViewClass.getMethods();
		        // Takes the first public method named setStatus with exactly two parameters.
		        // Parameter types are not compared, and getMethods() returns methods in no
		        // particular order.
		        for (int cnt = 0; cnt < methodList.length; cnt++)
		        {
		          setStatusMethod = methodList[cnt];
		          // Searching for needed 'setStatus' methods now
		          // There are several 'setStatus' methods defined, but we need the
		          // one with '(String, boolean)' parameters
		          if (setStatusMethod.getName().equals("setStatus"))
		          {
		            if (setStatusMethod.getGenericParameterTypes().length == 2)
		            {
		              setStatusFound = 1;
		              break;
		            }
		          }
		        }

		        // When no match exists, the NoSuchMethodException is caught below and only traced.
		        // The dialog still opens, without the "loaded" status message.
		        if (setStatusFound == 0)
		        {
		            throw new NoSuchMethodException("setSatatus(String, boolean) not found");
		        }                
		        
		        // getHubView is invoked on the controller and setStatus on the view it returns,
		        // passing the localised "loaded" text and false.
		        setStatusMethod.invoke(getHubViewMethod.invoke(p_OptionDataController),
		                               DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADED,
		                               new Object[] {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR)}),
		                               new Boolean(false));                
		      }
		    }
		    catch (SecurityException ex)
		    {
		      // Every reflection failure in this block is traced only; none prevents the dialog
		      // from being shown.
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }
		    catch (IllegalArgumentException ex)
		    {
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }
		    catch (ClassNotFoundException ex)
		    {
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }
		    catch (NoSuchMethodException ex)
		    {
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }
		    catch (IllegalAccessException ex)
		    {
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }
		    catch (InvocationTargetException ex)
		    {
		      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
		      {
		        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
		        ex.printStackTrace(new PrintStream(traceStream));
		        DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
		          ex.toString() + "\n" + traceStream.toString().trim());
		      }
		    }

		    // The dialog is created modal, so setVisible(true) does not return until the dialog is
		    // hidden or disposed. This constructor therefore finishes only after OK or Cancel has
		    // closed the editor, and the caller's code after "new" runs at that point.
		    p_jdlgBasePrefEditor.setVisible(true);
  }

  /**
   * Same sequence as the three-argument constructor, but also keeps imObject as the target for
   * imShutdownAgent and imLogoff in saveChanges.
   */
  public DBasePrefEditorDialog(Object parent,
          DBaseOptionDataController OptionDataController, Object loginData, Object imObject)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
DFcgTrace.trPrintf(ENTERING + "DBasePrefEditorDialog(Object,DBaseOptionDataController)");

// Set the parent

p_jfrmParent = (JFrame)parent;

// Create and initialise the dialog
p_jdlgBasePrefEditor = createBasePrefEditorDialog();
p_OptionDataController = OptionDataController;
isApplication = p_OptionDataController.isApplication();
cLoginData = loginData;
applicationControllerIM = imObject;
// Now add the notebook pages
try
{
jbInit();
addNotebookElements();
}
catch (Exception ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> " + ex.toString());

if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}

}

setDialogSize();  // Always after addNotebookElements()
loadDefaultPage();

// Status Bar message Loaded...
Class dOptionDataControllerClass = null;
Method getHubViewMethod = null;
try
{
// Get required classes ready to make reflection method call
dOptionDataControllerClass = Class.forName(OPTION_DATA_CLASS_NAME);

// Getting getHubView method of OptionDataController to get the
// DHubNormalView object
getHubViewMethod = dOptionDataControllerClass.getMethod("getHubView");

int setStatusFound = 0;

if (p_OptionDataController.getClass().equals(dOptionDataControllerClass))
{
 Method setStatusMethod = null;
 Class dHubNormalViewClass = Class.forName(DHUB_NORMAL_VIEW_CLASS_NAME);
 Method methodList[] = dHubNormalViewClass.getMethods();
 for (int cnt = 0; cnt < methodList.length; cnt++)
 {
   setStatusMethod = methodList[cnt];
   // Searching for needed 'setStatus' methods now
   // There are several 'setStatus' methods defined, but we need the
   // one with '(String, boolean)' parameters
   if (setStatusMethod.getName().equals("setStatus"))
   {
     if (setStatusMethod.getGenericParameterTypes().length == 2)
     {
       setStatusFound = 1;
       break;
     }
   }
 }

 if (setStatusFound == 0)
 {
     throw new NoSuchMethodException("setSatatus(String, boolean) not found");
 }                

 setStatusMethod.invoke(getHubViewMethod.invoke(p_OptionDataController),
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADED,
                        new Object[] {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR)}),
                        new Boolean(false));                
}
}
catch (SecurityException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}
catch (IllegalArgumentException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}
catch (ClassNotFoundException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}
catch (NoSuchMethodException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}
catch (IllegalAccessException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}
catch (InvocationTargetException ex)
{
if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
{
 ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
 ex.printStackTrace(new PrintStream(traceStream));
 DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog() -> Exception: " +
   ex.toString() + "\n" + traceStream.toString().trim());
}
}

// As in the three-argument constructor, the modal setVisible(true) blocks here until the dialog is
// closed.
p_jdlgBasePrefEditor.setVisible(true);
}

  private void jbInit() throws Exception
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "init()");

    p_jdlgBasePrefEditor.getContentPane().setLayout(new BorderLayout());

    notebook.setBackground(DscrIConst.TIVOLI_BACKGROND_COLOR);
    jpnlButtonsAndStatusBar.setLayout(new BorderLayout());

    // The add order fixes the button order in the bar: OK, Cancel, Apply, Reset.
    bVect.add(jbtnOk);
    bVect.add(jbtnCancel);
    bVect.add(jbtnApply);
    bVect.add(jbtnReset);
    jpnlButtonsBar.addButtons(bVect);
    jpnlButtonsBar.getPanel().setOpaque(true);
    jpnlButtonsBar.getPanel().setBackground(DscrIConst.STATUS_BAR_BACKGROUND_COLOR);

    jbtnReset.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_RESET_TOOLTIP));
    jbtnReset.setFocusPainted(false);
    jbtnReset.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ESTIMAT_RESET));
    jbtnReset.setOpaque(false);
    jbtnReset.setEnabled(false);
    jbtnReset.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jbtnReset_actionPerformed();
      }
    });

    jbtnCancel.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_CANCEL_TOOLTIP));
    jbtnCancel.setFocusPainted(false);
    jbtnCancel.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_CANCEL));
    jbtnCancel.setOpaque(false);
    jbtnCancel.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jbtnCancel_actionPerformed();
      }
    });

    jbtnApply.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_APPLY_TOOLTIP));
    jbtnApply.setFocusPainted(false);
    jbtnApply.setHorizontalTextPosition(SwingConstants.CENTER);
    jbtnApply.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_APPLY));
    jbtnApply.setOpaque(false);
    jbtnApply.setEnabled(false);
    jbtnApply.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jbtnApply_actionPerformed();
      }
    });

    jbtnOk.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OK));
    jbtnOk.setOpaque(false);
    jbtnOk.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jbtnOk_actionPerformed();
      }
    });

    jbtnOk.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OK_TOOLTIP));
    jbtnOk.setFocusPainted(false);
    // OK, Apply and Reset all start disabled, leaving Cancel as the only usable button until
    // something enables them.
    jbtnOk.setEnabled(false);

    // os.name is matched by prefix. Only non-Mac platforms get the fixed 110x24 sizes (OK 100x24)
    // and 2-pixel margins.
    if(!System.getProperty("os.name").startsWith("Mac"))
    {
      jbtnReset.setPreferredSize( new Dimension(110, 24));
      jbtnReset.setMargin(new Insets(2, 2, 2, 2));
      jbtnCancel.setPreferredSize( new Dimension(110, 24));
      jbtnCancel.setMargin(new Insets(2, 2, 2, 2));
      jbtnApply.setPreferredSize( new Dimension(110, 24));
      jbtnApply.setMargin(new Insets(2, 2, 2, 2));
      jbtnOk.setPreferredSize( new Dimension(100, 24));
      jbtnOk.setMargin(new Insets(2, 2, 2, 2));
    }

    jpnlStatusBar.setLayout(bdlyStatusBar);
    uilPulsatingWicky.setMaximumSize(new Dimension(30, 32767));
    uilPulsatingWicky.setMinimumSize(new Dimension(60, 20));
    jpnlStatusBar.setBackground(DscrIConst.STATUS_BAR_BACKGROUND_COLOR);
    jpnlStatusBar.setMinimumSize(new Dimension(114, 22));

    // Mac gets a 30-pixel-high status bar, all other platforms 22.
    if(System.getProperty("os.name").startsWith("Mac"))
    {
      jpnlStatusBar.setPreferredSize(new Dimension(514, 30));
    }
    else
    {
      jpnlStatusBar.setPreferredSize(new Dimension(514, 22));
    }

    jlblStatus.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
    jlblStatus.setMaximumSize(new Dimension(600, 21));
    jlblStatus.setMinimumSize(new Dimension(100, 21));
    jlblStatus.setPreferredSize(new Dimension(500, 21));
    jpnlProgressBar.setLayout(new BorderLayout());
    jpnlProgressBar.setBackground(DscrIConst.STATUS_BAR_BACKGROUND_COLOR);
    jpnlProgressBar.setBorder(BorderFactory.createEmptyBorder(6, 8, 0, 0));

    jbtnFDA.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          jbtnFDA_actionPerformed();
        }
      });
    jbtnHelp.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jbtnHelp_actionPerformed();
      }
    });
    p_jdlgBasePrefEditor.getRootPane().getActionMap().put("HelpAction", new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          jbtnHelp_actionPerformed();
        }
      });

    // Binding on the root pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes F1 open help wherever
    // focus is inside the dialog.
    p_jdlgBasePrefEditor.getRootPane().getInputMap(
      JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
      KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false), "HelpAction");
    ((FlowLayout)jpnlButtonsBar.getPanel().getLayout()).setAlignment(FlowLayout.RIGHT);
    jpnlButtonsAndStatusBar.add(jpnlButtonsBar.getPanel(), BorderLayout.NORTH);
    // The component-level help pane is shown at start only in the application case. isApplication
    // must already be set when this runs.
    if (isApplication)
    {
      notebook.getComponentLevelHelpView().setInitialHelpItem(
        new UilComponentLevelHelpItemBean(
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERG_GENERAL),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERG_GENERAL_FDA_DESC)));
      notebook.getComponentLevelHelpView().setVisible(true);
    }
   notebook.setMaxTabWidth(300);
    p_jdlgBasePrefEditor.getContentPane().add(notebook, BorderLayout.CENTER);
    // createToolbar returns a new toolbar that replaces the field's initial instance; only the new
    // one is added to the dialog.
    toolbar = createToolbar();

    p_jdlgBasePrefEditor.getContentPane().add(toolbar, BorderLayout.NORTH);
    p_jdlgBasePrefEditor.getContentPane().add(jpnlButtonsAndStatusBar, BorderLayout.SOUTH);


    jpnlProgressBar.add(uilPulsatingWicky, BorderLayout.CENTER);
    jpnlStatusBar.add(new JSeparator(), BorderLayout.NORTH);
    jpnlStatusBar.add(jlblStatus, BorderLayout.CENTER);
    // BEFORE_LINE_BEGINS puts the progress indicator at the leading edge, left of the label in
    // left-to-right locales.
    jpnlStatusBar.add(jpnlProgressBar, BorderLayout.BEFORE_LINE_BEGINS);
    jpnlButtonsAndStatusBar.add(jpnlStatusBar, BorderLayout.SOUTH);

  }

  /** Add the notebook elements to the notebook. Inherited class must add all the notebook pages and components */
  abstract public void addNotebookElements() throws Exception;

  abstract public void loadDefaultPage();

  public String getClassName()
  {
    return p_sClassName;
  }

  /** Set the title of this preference editor. */
  public void setPrefEditorTitle(String sTitle)
  {
    p_jdlgBasePrefEditor.setTitle(sTitle);
  }
  /** Get the title of this preference editor dialog box. */
  public String getPrefEditorTitle()
  {
    return p_jdlgBasePrefEditor.getTitle();
  }
  /** Get a reference to the preference editor dialog box. */
  public JDialog getPrefEditorDialog()
  {
    return p_jdlgBasePrefEditor;
  }

  /** Creates a PrefEditorVerbLengthException carrying the given message. */

  public PrefEditorVerbLengthException generateVerbLengthException(String sMessage)
  {
    return new PrefEditorVerbLengthException( sMessage);
  }


  public DBaseOptionDataController getOptionDataController()
  {
    return p_OptionDataController;
  }


  /** Set the status bar message. */
  public void setStatus(String sStatus)
  {
        jlblStatus.setText(sStatus);

  }

  /** Get the parent JFrame. */
  public JFrame getParent()
  {
    return p_jfrmParent;
  }

  /** Set the parent JFrame */
  public void setParent(JFrame jfrmParent)
  {
    p_jfrmParent = jfrmParent;
  }

/*
*Returns if the mode of the preference editor is displayOnly or editable
*/

    public boolean isDisplayOnly()
    {
        return p_bDisplayOnly;
    }
    /*
     * Sets the dialog in displayOnly or Editable mode.
     * The buttons Ok,Reset and Apply must be made invisible/visible
     * depending on the mode.
     * If the mode is DisplayOnly, cancel button must show ok.
     *
     * @attr p_bDisplayOnly <br>
     * true, in which case the displayOnly mode.
     * false or editable mode
     */

    public void setDisplayOnly(boolean aOnly)
    {
        p_bDisplayOnly = aOnly;
        jbtnApply.setVisible(!p_bDisplayOnly);
        jbtnReset.setVisible(!p_bDisplayOnly);
        jbtnOk.setVisible(!p_bDisplayOnly);
        if(p_bDisplayOnly)
      {
            jbtnCancel.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OK));
            jbtnCancel.setToolTipText("");
      }
        else
            jbtnCancel.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_CANCEL));
    }


  /**
   * Create our base dialog.
   */
  protected JDialog createBasePrefEditorDialog()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "createPreferenceEditorDialog()");

    try
    {
      // The third argument true makes the dialog modal, which is why the constructors block at
      // setVisible. The field is assigned here and again by the constructors from the return
      // value.
      p_jdlgBasePrefEditor = new JDialog(p_jfrmParent,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR), true);
    }
    catch (Exception ex)
    {
      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
      {
        ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
        ex.printStackTrace(new PrintStream(traceStream));
        DFcgTrace.trPrintf(INSIDE + "createPreferenceEditorDialog() -> Exception: " +
          ex.toString() + "\n" + traceStream.toString().trim());
      }

    }
    p_jdlgBasePrefEditor.getContentPane().setLayout(new BorderLayout());

    // Closing the window does nothing by itself; windowClosing routes it through the Cancel path.
    // A close from the title bar therefore also waits for a running operation and sends already
    // applied options.
    p_jdlgBasePrefEditor.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    p_jdlgBasePrefEditor.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
          DFcgTrace.trPrintf(INSIDE + "createPreferenceEditorDialog() -> windowClosing()");

        jbtnCancel_actionPerformed();
      }
    });
    return p_jdlgBasePrefEditor;
  }

  /** Determine the dialog box size.<br>
    * The packed size plus 20 pixels in each direction, limited to the screen size.
    * The dialog is then centered on the screen.
    */
  public void setDialogSize()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "setDialogSize()");

    // pack() first, so the size is the preferred size of the current content. 20 pixels are added
    // each way and the result is capped at the screen size. Example: packed 600x450 on a 1024x768
    // screen gives 620x470 at (202, 149); packed 1100x800 gives 1024x768 at (0, 0).
    p_jdlgBasePrefEditor.pack();
    int iDialogWidth = (int)( p_jdlgBasePrefEditor.getSize().getWidth() + 20);
    int iDialogHeight = (int)( p_jdlgBasePrefEditor.getSize().getHeight() + 20);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    if( screenSize.width < iDialogWidth)
    {
      iDialogWidth = screenSize.width;
    }
    if( screenSize.height < iDialogHeight)
    {
      iDialogHeight = screenSize.height;
    }
    p_jdlgBasePrefEditor.setSize( iDialogWidth, iDialogHeight);
    Dimension dlgSize = p_jdlgBasePrefEditor.getSize();
    if (dlgSize.height > screenSize.height)
    {
      dlgSize.height = screenSize.height;
    }
    if (dlgSize.width > screenSize.width)
    {
      dlgSize.width = screenSize.width;
    }
    p_jdlgBasePrefEditor.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

    // Re-applies the current look and feel to every component of the dialog after sizing.
    SwingUtilities.updateComponentTreeUI(p_jdlgBasePrefEditor);
  }

  private JToolBar createToolbar()
  {
    JToolBar toolbar = new JToolBar();
    toolbar.setFloatable(false);
    toolbar.putClientProperty("JToolBar.isRollover", Boolean.TRUE);
    toolbar.putClientProperty("hideActionText", Boolean.TRUE);
    toolbar.setBackground(DscrIConst.TIVOLI_COLOR_RES_LIGHT_BLUE);
    FlowLayout toolbarLayout = new FlowLayout(FlowLayout.RIGHT);
    toolbarLayout.setVgap(0);
    toolbar.setLayout(toolbarLayout);

    jbtnFDA.setPreferredSize(new Dimension(24, 24));
    jbtnFDA.setBackground(DscrIConst.TIVOLI_COLOR_RES_LIGHT_BLUE);
    jbtnFDA.setBorderPainted(false);
    jbtnFDA.setFocusable(false);
    jbtnFDA.setFocusPainted(false);
    jbtnFDA.setMargin(new Insets(0, 0, 0, 0));
    jbtnFDA.setContentAreaFilled(false);
    jbtnFDA.setIcon(DscrIConst.WIZARD_FDA_BUTTON_ICON);
    jbtnFDA.setRolloverIcon(DscrIConst.WIZARD_FDA_BUTTON_ROLLOVER_ICON);
    jbtnFDA.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HIDE_FDA_TOOLTIP));

    jbtnHelp.setPreferredSize(new Dimension(24, 24));
    jbtnHelp.setBackground(DscrIConst.TOOLBAR_BACKGROND_COLOR);
    jbtnHelp.setBorderPainted(false);
    jbtnHelp.setFocusable(false);
    jbtnHelp.setFocusPainted(false);
    jbtnHelp.setMargin(new Insets(0, 0, 0, 0));
    jbtnHelp.setContentAreaFilled(false);
    jbtnHelp.setIcon(DscrIConst.WIZARD_HELP_BUTTON_ICON);
    jbtnHelp.setRolloverIcon(DscrIConst.WIZARD_HELP_BUTTON_ROLLOVER_ICON);
    jbtnHelp.setToolTipText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SHOW_HELP_ONLINE_TOOLTIP));

    toolbar.add(jbtnFDA, null);
    toolbar.add(jbtnHelp, null);

    return toolbar;
  }

  /* When Cancel button is pressed, the dialog is closed once the running operation has finished,
   * sending any already applied options to the agent first.
   */
  void jbtnCancel_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnCancel_actionPerformed()");

    // Cancel runs as a thread of its own, so its wait loop and the sleeps inside saveChanges
    // leave the event dispatch thread free.
    new Cancel().start();
  } // jbtnCancel_actionPerformed()

  void jbtnOk_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnOk_actionPerformed()");

    sendPreferences(true);
  }

  void jbtnApply_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnApply_actionPerformed()");

    // sendPreferences starts the write on a thread of its own and returns. With the flag below
    // true, a later Cancel or window close sends the applied options through saveChanges.
    sendPreferences(false);
    p_bOptionsAppliedMustBeSaved = true;
    jbtnApply.setEnabled(false);
    jbtnCancel.setEnabled( false);
    jbtnReset.setEnabled(false);
  }

  void sendPreferences(boolean bApplyAndClose)
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "sendPreferences(" + bApplyAndClose + ")");

    boolean bErrorDetected = false;
    Enumeration eTabs = p_vNotebookPages.elements();
    // Every page is checked. One page in error blocks the whole write and only a warning is shown,
    // with options[0] as the default choice, so DscrIOptionsFormat.options must not be empty.
    while (eTabs.hasMoreElements())
    {
      NotebookPage page = (NotebookPage)eTabs.nextElement();
      if (page.isStatusError())
      {
        bErrorDetected = true;
      }
    }
    if (bErrorDetected)
    {
      Object[] options = DscrIOptionsFormat.options;
      JOptionPane.showOptionDialog(p_jdlgBasePrefEditor, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_ERROR_INDICATOR),
                                   DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_WARNING), JOptionPane.DEFAULT_OPTION,
                                   JOptionPane.WARNING_MESSAGE, null, options, options[0]);
    }                          
    else
    {
      // WriteData runs as a thread of its own, so its wait loop and saveChanges leave the event
      // dispatch thread free. This method returns before any page is written.
      new WriteData(bApplyAndClose).start();                            
    }//if
  } // sendPreferences()

  /** Saves the named option of a changed page and reports the progress in the status bar.
    * Returns true if the page was written.
    */
  public boolean writePreferences(NotebookPage PreferenceNotebookPage, String sOptionName,
                                  DFcgMessage sMessage, boolean bApplyAndClose)
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "writePreferences()");

    boolean bPageWritten = false;
    // A page is written when it has unsaved changes or changes applied earlier. With neither,
    // nothing is saved and false is returned.
    if ( (PreferenceNotebookPage.isChanged()) || (PreferenceNotebookPage.isChangesApplied())) 
    {
        jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SAVING_SETTING , new Object []{ DFcgNLS.nlmessage(sMessage)}));  

        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
        {
            DFcgTrace.trPrintf(INSIDE + "writePreferences() -> Saving " + sOptionName + " option to JDOM...");
        }

        PreferenceNotebookPage.saveOption(sOptionName);
        jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SETTING_SAVED, new Object [] {DFcgNLS.nlmessage(sMessage) }));
        // The changed flag is cleared only after saveOption returns. If saveOption throws, the
        // page stays marked changed and the status bar keeps the saving text.
        PreferenceNotebookPage.setOptionsChanged(false);
        bPageWritten = true;
    }
    return bPageWritten;
  }

  /**
   * Its result becomes p_bOptionsSaved in WriteData. Only true leads to the saved message and
   * setOptionsSaved on the controller.
   */
  public abstract boolean writeAllPagePreferences(boolean bApplyAndClose);

  void jbtnReset_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnReset_actionPerformed()");

    // ReloadData runs on the event dispatch thread through invokeLater; no thread is started.
    SwingUtilities.invokeLater(new ReloadData());
  }

  void jbtnFDA_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnFDA_actionPerformed()");
    notebook.getComponentLevelHelpView().setVisible(!notebook.getComponentLevelHelpView().isVisible());
  }

  void jbtnHelp_actionPerformed()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "jbtnHelp_actionPerformed()");

    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
      DFcgTrace.trPrintf(INSIDE + "jbtnHelp_actionPerformed() -> Calling  DFcgHelp.displayHelp(" +
                         p_sHelpID + ", ...");
    DFcgHelp.displayHelp(p_sHelpID, p_jdlgBasePrefEditor);
  }

  /** Sets the performing operation state. When any thread is performing an operation on the preference editor,
    * this value is set to true to allow the other threads to determine when the editor is not busy.
    * This value must be set to false when the operation finishes. */
  public void setPerformingOperation(boolean bPerformingOperation)
  {
    p_bPerformingOperation = bPerformingOperation;
  }

  /** Checks if this preference editor is busy because of an operation. Non thread safe method.<br>
    * Return true if there is a NotebookPage loading options.<br>
    * Return true if the performingOperation flag is set to true.
    */
  public boolean isPerformingOperation()
  {
    // Busy if the general flag is set or any page is still loading. An empty page vector counts as
    // not busy.
    if (p_bPerformingOperation)
      return true; //generalBusy

    // check if there is a NotebookPage loading options
    Enumeration eTabs = p_vNotebookPages.elements();

    while (eTabs.hasMoreElements())
    {
      NotebookPage page = (NotebookPage)eTabs.nextElement();
      if (page.isOptionsLoading())
        return true;
    }
    return false;
  }

  public boolean isOptionsSaved()
  {
    return p_bOptionsSaved;
  }

  /** This method indicates if the passed feature is supported
    * on the current platform and by the current agent.
    */
  public boolean isFeatureSupported(String sFeature)
  {
    // sFeature must not be null, since equalsIgnoreCase is called on it in the first branch. Names
    // match without regard to case and os.name by prefix. The first matching branch returns true;
    // an unknown name returns false.
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "isFeatureSupported()");

    if (sFeature.equalsIgnoreCase("DecryptEfsAttribute") &&
        (System.getProperty("os.name").startsWith("AIX")))
    {
      return true;
    }
    else if (sFeature.equalsIgnoreCase("fsSnapshotOpt") &&
             (System.getProperty("os.name").startsWith("AIX") ||
              System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    else if (sFeature.equalsIgnoreCase("imageSnapshotOpt") &&
             (System.getProperty("os.name").startsWith("AIX") ||
              System.getProperty("os.name").startsWith("Linux") ||
              System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    else if (sFeature.equalsIgnoreCase("hsmOpt") &&
             (System.getProperty("os.name").startsWith("AIX") ||
              System.getProperty("os.name").startsWith("SunOS") ||
              System.getProperty("os.name").startsWith("HP-UX")))
    {
      return true;
    }
    // LAN-free only supported on platforms other than MAC
    else if (sFeature.equalsIgnoreCase("EnableLanfree") &&
             !(System.getProperty("os.name").startsWith("Mac")))
    {
      return true;
    }
    // archiveSymlinkAsFiles only supported on platforms other than MAC
    else if (sFeature.equalsIgnoreCase("archiveSymlinkAsFiles") &&
             !(System.getProperty("os.name").startsWith("Mac")))
    {
      return true;
    }
    // Virtual mount point only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("virtualMountPoint") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    // allLofs only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("allLofs") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    // allNfs only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("allNfs") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    // allAutoNfs only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("allAutoNfs") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    // allAutoLofs only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("allAutoLofs") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }
    // makeSparseFile only supported on platforms other than MAC and Windows
    else if (sFeature.equalsIgnoreCase("makeSparseFile") &&
             (!System.getProperty("os.name").startsWith("Mac") &&
              !System.getProperty("os.name").startsWith("Win")))
    {
      return true;
    }

    /**  VM backup
     *   VM backup is supported only on windows & linux platforms, not on IA64
     *   VM backup is supported only if vmBackup options are enabled from the agent,
     *   and from version 8.1 on only if incremental VM backup is enabled as well.
     */
    else if (sFeature.equalsIgnoreCase("vmBackup") &&
    		(System.getProperty("os.name").startsWith("Win") ||
    				System.getProperty("os.name").startsWith("Linux")) &&
    		!DcgSharedBaseController.agentInfo.isOnIA64 && DcgSharedBaseController.agentInfo.isVmBackupEnabled && 
    		( !ReleaseCheck.isFuncSupportedInVersion(ReleaseVersion.VRL_810)  || DcgSharedBaseController.agentInfo.isVmBackupIncrEnabled))
    {
      // Example: on Linux, not IA64 and with VM backup enabled, this holds when 8.1 functions are
      // not supported or incremental VM backup is enabled too.
      return true;
    }

    /**  Authentication service, Password access and Server info are supported on non-windows platforms
    */
    else if (!System.getProperty("os.name").startsWith("Win") &&
             (sFeature.equalsIgnoreCase("AuthforServices") ||
              sFeature.equalsIgnoreCase("PasswordAccess") ||
              sFeature.equalsIgnoreCase("ServerInfo")))
    {
      return true;
    }

    /** HSM for Windows is supported only on windows when it is installed on the agent
     */
    else if (sFeature.equalsIgnoreCase("HsmForWindows") &&
             System.getProperty("os.name").startsWith("Win") &&
             DcgSharedBaseController.agentInfo.isHsmForWindowsInstalled)
    {
      return true;
    }

    /** Windows specific features
    */
    else if (System.getProperty("os.name").startsWith("Win") &&
          ( sFeature.equalsIgnoreCase("SkipNTPermissions") ||
             sFeature.equalsIgnoreCase("AutoFsRename") ||
             sFeature.equalsIgnoreCase("ResetArchiveAttribute") ||
             sFeature.equalsIgnoreCase("BackupOnlyDFSMountpoint") ||
             sFeature.equalsIgnoreCase("IncrThreshold") ||
             sFeature.equalsIgnoreCase("DeltaCompress") ||
             sFeature.equalsIgnoreCase("RunAsService") ||
             sFeature.equalsIgnoreCase("Language") ||
             sFeature.equalsIgnoreCase("CrashDumpLocation") ||
             sFeature.equalsIgnoreCase("BackupRegistry")))
    {
      return true;
    }

    /**  CadModeNone is supported only on the Apple platform
    */
    else if (sFeature.equalsIgnoreCase("CadModeNone") &&
             System.getProperty("os.name").startsWith("Mac"))
    {
      return true;
    }

    /**  Features related to client auto deploy are supported on AIX, SunOS, HP-UX, Windows, Linux and Mac
    */
    else if (sFeature.equalsIgnoreCase("ClientAutoDeploy") &&
             (System.getProperty("os.name").startsWith("AIX") || System.getProperty("os.name").startsWith("SunOS")  ||
              System.getProperty("os.name").startsWith("HP-UX")|| System.getProperty("os.name").startsWith("Win")    ||
               System.getProperty("os.name").startsWith("Linux")|| System.getProperty("os.name").startsWith("Mac") ))
    {
      return true;
    }



    return false;
  }

  public short saveChanges()
  {
    // A non-zero rc shows the save error but does not skip the agent shutdown sequence below. The
    // method always returns this rc.
    short rc = p_OptionDataController.sendChangedPreferences();
    if (rc!=0)
    {
      JOptionPane.showMessageDialog(p_jdlgBasePrefEditor,
          "\n" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_SAVE_OPTIONS),
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_MESSAGE) ,
          JOptionPane.ERROR_MESSAGE);
    }

    Class dLoginDataClass = null;
    Method isAgentLibLoadedMethod = null;
    Method getAgentProcessMethod = null;
    try
    {
      if (cLoginData == null)
        return rc;
      dLoginDataClass = Class.forName(LOGIN_DATA_CLASS_NAME);
      isAgentLibLoadedMethod = dLoginDataClass.getMethod("isAgentLibLoaded");
      Boolean isAgentLibLoaded =
        (Boolean)isAgentLibLoadedMethod.invoke(cLoginData);

      getAgentProcessMethod = dLoginDataClass.getMethod("getAgentProcess");
      Process    process = (Process)getAgentProcessMethod.invoke(cLoginData);

      // The agent is shut down only when the login data reports the agent library loaded and an
      // agent process exists. Otherwise only the send above happens.
      if ( ((cLoginData != null) && isAgentLibLoaded.booleanValue()) && (process != null))
      {
        try
        {
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("dsmagent is running, kill it...");

          Class dOptionDataControllerClass = null;
          dOptionDataControllerClass = Class.forName(OPTION_DATA_CLASS_NAME);
          Method getImMethod = dOptionDataControllerClass.getMethod("getIM");
          // getIM is looked up on OptionDataController by name, so invoke accepts
          // p_OptionDataController only if it is that class or a subclass. Otherwise invoke throws
          // IllegalArgumentException, which the general catch below only traces.
          Object p_im = getImMethod.invoke(p_OptionDataController);

          Class dIMBaseClass = Class.forName(IMBASE_CLASS_NAME);
          Method imLogoffMethod =  dIMBaseClass.getMethod("imLogoff");
          imLogoffMethod.invoke(p_im);
          Thread.sleep(100);

          DTNFormatOptions imOptionObj = new DTNFormatOptions();
          Method imGetDTNFormatMethod =
            dIMBaseClass.getMethod("imGetDTNFormat", new Class[]
            {imOptionObj.getClass()});

          Short getDTNFormatRetCode = (Short)
          imGetDTNFormatMethod.invoke(p_im, new Object[]
                {
                imOptionObj}
          );

          // a return code of 0 means the format options were read
          if (getDTNFormatRetCode.shortValue() == 0)
          {
              // On success the language and the date, time, combined date-time and number
              // formatters are re-initialised from the values placed in imOptionObj. The session
              // is then logged off again.
              DFcgNLS.initLang(imOptionObj.langOption);
              DFcgNLS.initDateFormatter(imOptionObj.dateFormatOption);
              DFcgNLS.initTimeFormatter(imOptionObj.timeFormatOption);
              DFcgNLS.initDateTimeFormatter( imOptionObj.dateFormatOption, imOptionObj.timeFormatOption);
              DFcgNLS.initNumberFormatter( imOptionObj.numberFormatOption);
              imLogoffMethod.invoke(p_im);
          }
          //get the shutdownAgent method
          Method imShutDownAgent = dIMBaseClass.getMethod("imShutdownAgent");
          //invoke the method
          imShutDownAgent.invoke(applicationControllerIM);

          imLogoffMethod.invoke(applicationControllerIM);

          Thread.sleep(1100);

          process.destroy();

          //extra check to make sure dsmagent process is really killed
          int count = 0;
          // Polls once a second until the agent library reports unloaded. destroy() is repeated at
          // counts 30, 60, 90 and 120, and at count 121 the loop shows the save error and returns.
          // Example: first destroy at t=0 after the 1.1 s wait, retries near 30, 60, 90 and 120 s,
          // give-up near 121 s.
          while ( ( (Boolean) isAgentLibLoadedMethod.invoke(cLoginData)).
                  booleanValue())
          {
            Thread.sleep(1000);
            count++;
            // give up after about two minutes
            if (count > 120)
            {
              JOptionPane.showMessageDialog(p_jdlgBasePrefEditor,
          "\n" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_SAVE_OPTIONS),
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_MESSAGE) ,
          JOptionPane.ERROR_MESSAGE);
              
              // rc is still the result of sendChangedPreferences, so a timed-out agent shutdown
              // does not change the return code. A caller that gets 0 here treats the send as
              // done.
              return rc;
            }
            if (count == 30) {process.destroy();}
            else if (count == 60 ) {process.destroy();}
            else if (count == 90 ) {process.destroy();}
            else if (count == 120) {process.destroy();}
          }

        }
        catch (InterruptedException nmsge)
        {
          DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Exception: " + nmsge.toString());
        }
        catch (Exception nmsge)
        {
          DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Any Exception: " + nmsge.toString());
        }
      }
    }

    catch (ClassNotFoundException ex)
    {
      DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Exception: " + ex.toString());
    }
    catch (NoSuchMethodException ex)
    {
      DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Exception: " + ex.toString());
    }
    catch (IllegalAccessException ex)
    {
      DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Exception: " + ex.toString());
    }
    catch (InvocationTargetException ex)
    {
      DFcgTrace.trPrintf(INSIDE + "DBasePrefEditorDialog.saveChanges() -> Exception: " + ex.toString());
    }
    return rc;
  }
  public abstract boolean isSpaceManConsole();
  /** Thread loading the options of one notebook page. */
  public class LoadData extends Thread
  {
    NotebookPage p_NotebookPage;
    String p_sPageName;

    public LoadData( NotebookPage PreferenceNotebookPage, String sPageName)
    {
      p_NotebookPage = PreferenceNotebookPage;
      p_sPageName = sPageName;
    }

    /** The form the preferences editor uses: the editor, then the page and its name. */
    public LoadData( DBasePrefEditorDialog editor, NotebookPage PreferenceNotebookPage, String sPageName)
    {
      this(PreferenceNotebookPage, sPageName);
    }

    public void run()
    {
      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        DFcgTrace.trPrintf(ENTERING + "LoadData.run()");

      /**
       * MULTITHREADING:
       * Wait on isPerformingOperation() before setting the state of the application.
       * isPerformingOperation returns true if:
       *
       * There is a general application busy state (p_bPerformingOperation).
       * Some notebook page is loading options.
       */
      while (isPerformingOperation())
      {
        try
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            DFcgTrace.trPrintf(INSIDE + "LoadData.run() -> System busy. Waiting... ");
          /* MULTITHREADING:
           * Wait until the notebook becomes available.
           * Currently waits for 100 ms and checks if the
           * application has become available.
           */
          sleep(100);
        }

        catch (InterruptedException ie)
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
          {
            ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
            ie.printStackTrace(new PrintStream(traceStream));
            DFcgTrace.trPrintf(INSIDE + "LoadData.run() -> Exception: " +
              ie.toString() + "\n" + traceStream.toString().trim());
          }

        }

      } // while
      /*
       * MULTITHREADING:
       * Set the current application state to busy
       */
      setPerformingOperation( true);
      // Mark the page as loading options
      p_NotebookPage.setOptionsLoading(true);
      // The general busy flag and this page's loading flag are both set here. Other waiters see
      // isPerformingOperation() true while either flag is set.
      uilPulsatingWicky.startPulsating();

      // update the status bar
      jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_LOADING_SETTING,
                         new Object[] { p_sPageName }));

      try
      {
        p_NotebookPage.loadOptionData();

      }
      catch (PrefEditorVerbLengthException nsme)
      {
        // Error loading, clear the busy state and exit
        jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_CLOSING));
        p_NotebookPage.setOptionsLoading(false);
        setPerformingOperation(false);
        if (!isPerformingOperation())
          uilPulsatingWicky.stopPulsating();
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
        {
          ByteArrayOutputStream _traceStream = new ByteArrayOutputStream();
          nsme.printStackTrace(new PrintStream(_traceStream));
          DFcgTrace.trPrintf(INSIDE + "LoadData.run() -> Exception: " +
            nsme.getMessage() + "\n" + _traceStream.toString().trim());
        }
        return;
      }

      // Initially disabled - wait for a change signal
      jbtnApply.setEnabled(false);
      jbtnReset.setEnabled(false);

      // Set the State to finished loading
      p_NotebookPage.setOptionsLoading( false);

      setPerformingOperation( false);

      jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SETTING_LOADED, new Object[]
                                             { p_sPageName }));


      /**
       * MULTITHREADING:
       * If no more threads are busy, stop the progress indicator.
       */
      if (!isPerformingOperation())
      {
        uilPulsatingWicky.stopPulsating();
      }
    } // run()
  } // class LoadData


  public class ReloadData extends Thread
  {
    public ReloadData()
    {
    }
    public void run()
    {
      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        DFcgTrace.trPrintf(ENTERING + "ReloadData.run()");

      /**
       * MULTITHREADING:
       * Wait on isPerformingOperation() before setting the state of the application.
       * isPerformingOperation returns true if:
       *
       * There is a general application busy state (p_bPerformingOperation).
       * Some notebook page is loading options.
       */
      while (isPerformingOperation())
      {
        try
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            DFcgTrace.trPrintf(INSIDE + "ReloadData.run() -> System busy. Waiting... ");

          /* MULTITHREADING:
           * Wait until the notebook becomes available. Currently waits for 100 ms and checks if the
           * application has become available.
           */
          sleep(100);
        }
        catch (InterruptedException ie)
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
          {
            ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
            ie.printStackTrace(new PrintStream(traceStream));
            DFcgTrace.trPrintf(INSIDE + "ReloadData.run() -> Exception: " +
              ie.toString() + "\n" + traceStream.toString().trim());
          }

        }
      } // while

      /*
       * MULTITHREADING:
       * Set the current application state to busy
       */
      setPerformingOperation( true);

      uilPulsatingWicky.startPulsating();
      p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_RELOADING));

      jbtnReset.setEnabled(false);
      jbtnApply.setEnabled(false);
      // Reset the data stored in all the changed notebook pages
      Enumeration eTabs = p_vNotebookPages.elements();

      NotebookPage page = null;
      while (eTabs.hasMoreElements())
      {
        page = (NotebookPage)eTabs.nextElement();
        // Only pages that report changes are reset; unchanged pages keep their loaded data.
        if (page.isChanged())
        {
              page.reset();          
        }
      } // while
      /*
       * MULTITHREADING:
       * Set the current application state to not busy
       * and tell the Status Bar that this operation has been completed.
       */
      setPerformingOperation( false);
      jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_RELOADED));
      uilPulsatingWicky.stopPulsating();
      p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    } // run()

  } // class ReloadData

  public class WriteData extends Thread
  {
    boolean p_bApplyAndClose;

    public WriteData(boolean bApplyAndClose)
    {
      p_bApplyAndClose = bApplyAndClose;
    }
    public void run()
    {
      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        DFcgTrace.trPrintf(ENTERING + "WriteData.run()");
      // Cleared before waiting, so isOptionsSaved() reads false for the whole write.
      p_bOptionsSaved=false;

      /**
       * MULTITHREADING:
       * Wait on isPerformingOperation() before setting the state of the application.
       * isPerformingOperation returns true if:
       * There is a general application busy state (p_bPerformingOperation).
       * Some notebook page is loading options.
       */

      while (isPerformingOperation())
      {
        try
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            DFcgTrace.trPrintf(INSIDE + "WriteData.run() -> System busy. Waiting... ");
          /* MULTITHREADING:
           * Wait until the notebook becomes available. Currently waits for 100 ms and checks if the
           * application has become available.
           */
          sleep(100);
        }
        catch (InterruptedException ie)
        {
          if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
          {
            ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
            ie.printStackTrace(new PrintStream(traceStream));
            DFcgTrace.trPrintf(INSIDE + "WriteData.run() -> Exception: " +
              ie.toString() + "\n" + traceStream.toString().trim());
          }

        }

      } // while
      /*
       * MULTITHREADING:
       * Set the current application state to busy
       */
      setPerformingOperation( true);
      uilPulsatingWicky.startPulsating();
      p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      p_bOptionsSaved = writeAllPagePreferences(p_bApplyAndClose);

      if (p_bOptionsSaved)
      {
        jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_OPTIONS_SAVED));
        Object[] options = {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OK)};

        // After Apply, the cursor and indicator are restored before the blocking confirmation
        // dialog. After OK they stay busy until saveChanges finishes.
        if (!p_bApplyAndClose)
        {
          p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          uilPulsatingWicky.stopPulsating();
          JOptionPane.showOptionDialog(p_jdlgBasePrefEditor,
                                       "\n" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OPTIONS_SAVED,
                                       new Object [] { getPrefEditorTitle()}) ,
                                       DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_WARNING),
                                       JOptionPane.DEFAULT_OPTION,
                                       JOptionPane.WARNING_MESSAGE,
                                       null, options, options[0]);
        }

        p_OptionDataController.setOptionsSaved( true);
      }

            // If Ok button was pressed, then send changes to agent
            if (p_bApplyAndClose)
            {
                // On OK, saveChanges runs whether or not writeAllPagePreferences reported success.
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    DFcgTrace.trPrintf(INSIDE + "WriteData.run() -> Sending changed preferences to the agent and closing...");

                /**
                 *  A return code of 0 means the changes were sent, so the dialog is closed.
                 *  Otherwise the dialog stays open so the user can try again.
                 */
                if (saveChanges() == 0)
                {
                      p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                      uilPulsatingWicky.stopPulsating();
                      p_jdlgBasePrefEditor.dispose();
                } else {
                        // After a failed send on OK the flag is cleared, so a following Cancel
                        // does not send the applied options again.
                        p_bOptionsAppliedMustBeSaved = false;
                        p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        uilPulsatingWicky.stopPulsating();
                }
            }

      /**
       * MULTITHREADING:
       * Set the current application state to not busy
       */
      setPerformingOperation( false);

     }  // run()
   } // class WriteData

public class Cancel extends Thread
{
  public Cancel()
  {
  }
  /**
   * Unlike the other tasks, this waits only on the general busy flag, not on pages still loading
   * options.
   */
  public void run()
  {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
      DFcgTrace.trPrintf(ENTERING + "Cancel.run()");

    /**
     * MULTITHREADING INFO:
     * If any operation is being performed, wait until it is complete.
     */
    while (p_bPerformingOperation)
    {
      try
      {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
          DFcgTrace.trPrintf(INSIDE + "Cancel.run() -> System busy. Waiting... ");

        /* MULTITHREADING:
         * Wait until the notebook becomes available.
         * Currently waits for 100 ms and checks if the
         * application has become available.
         */
        sleep(100);
      }
      catch (InterruptedException ie)
      {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
        {
          ByteArrayOutputStream traceStream = new ByteArrayOutputStream();
          ie.printStackTrace(new PrintStream(traceStream));
          DFcgTrace.trPrintf(INSIDE + "ReloadData.run() -> Exception: " +
            ie.toString() + "\n" + traceStream.toString().trim());
        }
      }
    } // while

    /*
     * MULTITHREADING:
     * Set the current application state to busy
     */
    setPerformingOperation( true);

    uilPulsatingWicky.startPulsating();
    p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.WAIT_CURSOR));

    // Status bar
    jlblStatus.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_CLOSING));

    // if the user applied options before clicking on cancel,
    // send the already applied options to the agent
    if (p_bOptionsAppliedMustBeSaved)
    {
      if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
        DFcgTrace.trPrintf(INSIDE + "jbtnCancel_actionPerformed() -> Sending already applied options to the agent");
      // The return code is not checked; the dialog is disposed below whether or not the send
      // succeeded.
      saveChanges();
    }

    /**
     * MULTITHREADING:
     * Set the current application state to not busy.
     */

    setPerformingOperation( false);

    // Make pointer normal again
    p_jdlgBasePrefEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));


    p_jdlgBasePrefEditor.dispose();
  }  // run()
} // class Cancel

/**
 * As a non-static inner class, each instance needs an enclosing dialog, and
 * generateVerbLengthException creates one bound to this dialog. It is unchecked, so loadOptionData
 * can throw it without declaring it.
 */
public class PrefEditorVerbLengthException extends RuntimeException
{
  private String message = null;

  public PrefEditorVerbLengthException(String message)
  {
    this.message = message;
  }

  /**
   * Returns the stored field. The superclass message is never set, so this override is the only
   * source of the text.
   */
  public String getMessage()
  {
    return message;
  }
}
}
