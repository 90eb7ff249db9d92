package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionData;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionGUI;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsFormat;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsName;
import COM.ibm.storage.adsm.shared.comgui.JCheckBoxList;
import COM.ibm.storage.adsm.shared.comgui.JNumComboBox;
import COM.ibm.storage.adsm.shared.comgui.JStatusComboBox;
import COM.ibm.storage.adsm.shared.comgui.JTextFieldValidate;

import com.ibm.ps.uil.help.UilComponentLevelHelpItemBean;
import com.ibm.ps.uil.notebook.UilNBPageBean;
import com.ibm.ps.uil.util.UilStatusContainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.ListModel;

/**
 * This class is used to manage the information associated with a preferences
 * dialog notebook page.
 */

public class NotebookPage
    extends UilNBPageBean
    implements DscrIOptionsName, DscrIOptionsFormat, DscrIConst
{
	private static final long serialVersionUID = 1L;
	//Common variables for all the panel classes
    protected DBasePrefEditorDialog p_BasePrefEditor;
    protected DBaseOptionDataController p_OptionDataController;
    protected boolean p_bOptionLoaded = false;
    protected boolean p_bWarning = false; //boolean value set to true when some options have not been
                                        //loaded because they presents default value.  
    protected boolean p_bOptionsLoading = false;
    /**
     * Simple name of the runtime class, for example "CommPanel" for a.b.CommPanel. It is a field
     * initializer so it runs before ENTERING and INSIDE below, which use it.
     */
    public String p_sClassName = getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1);
    /**
     * These depend on p_sClassName, so they must stay declared after it.
     */
    protected String ENTERING = "Entering " + p_sClassName + ".";
    protected String INSIDE = p_sClassName + ".";
    //Global Vectors to store the ID of options loaded on each panel
    protected Vector p_vTextFields = new Vector();
    protected Vector p_vCheckBoxes = new Vector();
    protected Vector p_vComboBoxes = new Vector();
    protected Vector p_vStatusComboBoxes = new Vector();
    protected Vector p_vCheckBoxLists = new Vector();
    protected Vector p_vList = new Vector();
    protected Vector p_vButtonGroups = new Vector();
    protected Vector p_vSliders = new Vector();
    protected Vector p_vControllers = new Vector();
    
    /**
     * Kept sorted in ascending order by getAvailableMnemonic, whose binary search relies on that
     * order.
     */
    private ArrayList mnemonicList = new ArrayList(); // sorted list of mnemonics chars
    
    protected boolean p_bDisplayOnly = false;
    
    protected JFrame p_ParentFrame;
    
    /**
     * NotebookPage default constructor.
     */
    public NotebookPage()
    {
    	// The editor and option data controller stay null with this constructor. update(), reset()
    	// and the load and save methods use them, so they need to be set before those are called.
    	if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        	DFcgTrace.trPrintf(ENTERING + "NotebookPage()");
    	this.setBackground(STATUS_BAR_BACKGROUND_COLOR);
        this.setToolTipText("");
        resetMnemonicList();
    }

    /**
     * NotebookPage constructor. 
     *  
     * @param basePrefEditor
     *                        DBasePrefEditorDialog instance whose configuration
     *                        is being controlled
     */
    public NotebookPage(DBasePrefEditorDialog basePrefEditor)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        	DFcgTrace.trPrintf(ENTERING + "NotebookPage(" + basePrefEditor.getClass().getName() + ")");
        // basePrefEditor must be non-null; it is dereferenced above for tracing and here for the
        // controller and parent frame.
        p_BasePrefEditor = basePrefEditor;
        p_OptionDataController = basePrefEditor.getOptionDataController();
        p_ParentFrame = p_BasePrefEditor.getParent();
        this.setBackground(STATUS_BAR_BACKGROUND_COLOR);
        this.setToolTipText("");
        resetMnemonicList();
    }
    
    /**
     * sets the option data controller for this class
     */
    protected void setOptionDataController(DBaseOptionDataController optionDataController)
    {
        this.p_OptionDataController = optionDataController;
    }
    
    /**
     * returns the option data controller instance for this class
     */
    protected DBaseOptionDataController getOptionDataController()
    {
        return p_OptionDataController;
    }

    public String getClassName()
    {
    	return p_sClassName;
    }
    
    /**
     * <p> Sets wheter there has been a warning status regarding some options.
     * @param p_bWarning boolean Wheter there are options with default value or not (warning)
     */
    public void setStatusWarning(boolean p_bWarning)
    {
    	this.p_bWarning = p_bWarning;
    }    
    
    /**
     * <p> Returns wheter there has been a warning status regarding some options.
     * @return boolean Wheter there are options with default value or not (warning)
     */
    public boolean isStatusWarning()
    {
    	return p_bWarning;
    }    
    
    /**
     * sets the p_bOptionLoaded flag for this class
     */
    public void setOptionsLoaded(boolean optionLoaded)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setOptionsLoaded(" + optionLoaded + ")");
        p_bOptionLoaded = optionLoaded;
    }
    
    /**
     * returns true if options have been loaded, false otherwise
     */
    public boolean isOptionsLoaded()
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "isOptionsLoaded()");
        return p_bOptionLoaded;
    }

    /**
     * update will be called after option modification. It marks the
     * specified option as updated and enables the dialog buttons.
     * 
     * @param optionName
     *                        name of the option whose control has been modified
     */
    public void update(String optionName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "update(" + optionName + ")");

        // Until the page is marked loaded, changes are ignored. Values set while loading therefore
        // neither mark options updated nor enable the dialog buttons. setOptionsChanged(false) is
        // what marks the page loaded.
        if (isOptionsLoaded())
        {
            // Every control type registered under optionName is marked, so a name registered twice
            // is marked in each list.
            for(Enumeration e = p_vTextFields.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vList.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
            for(Enumeration e = p_vSliders.elements(); e.hasMoreElements ();)
            {
                OptionGUI element = (OptionGUI)e.nextElement();
                if(element.getOptionName() == optionName)
                    element.setUpdated(true);
            }
        	//Panel register according to panel status
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                DFcgTrace.trPrintf(INSIDE + "update() -> Enabling OK, Apply and Reset buttons");
            // Any recorded change enables OK, Apply, Cancel and Reset together.
            p_BasePrefEditor.jbtnOk.setEnabled(true);
            p_BasePrefEditor.jbtnApply.setEnabled(true);
            p_BasePrefEditor.jbtnCancel.setEnabled(true);
            p_BasePrefEditor.jbtnReset.setEnabled(true);
        }
    }
    
    /**
     * set status of controls for this panel
     * 
     * @param updated
     *                        Whether panel is updated or not.
     */
    public void setOptionsChanged(boolean updated)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setOptionsChanged(" + updated + ")");
        // If the updated status is false, we consider that values have been loaded in next lines. So, flag must be 
        //set to true. 
        if(updated==false)    	
            setOptionsLoaded(true);
        for(Enumeration e = p_vTextFields.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vList.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
        for(Enumeration e = p_vSliders.elements(); e.hasMoreElements ();)
            ((OptionGUI)e.nextElement()).setUpdated(updated);
    }

    /**
     * isChanged is used to know if the options on this panel have been
     * modified
     *   
     * @return boolean Returns true if any of the options of this panel have
     *            been modified, false otherwise
     */
    public boolean isChanged()
    {
        boolean bChanged = false;
        
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "isChanged()");
        
        // Every list is scanned without stopping early. The result is true if any registered
        // control is flagged updated.
        for(Enumeration e = p_vTextFields.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vList.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;
        for(Enumeration e = p_vSliders.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isUpdated())
                bChanged = true;

        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            if(bChanged)
            	DFcgTrace.trPrintf(INSIDE + "isChanged() -> One or more options on this panel has been modified");
        return bChanged;
    }
    
    /**
     * isChangesApplied is used to know if the options on this panel have been
     * modified and applied
     *   
     * @return boolean Returns true if any of the options of this panel have
     *            been modified and applied, false otherwise
     */
    public boolean isChangesApplied()
    {
        boolean bChanged = false;
        
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "isChangesApplied()");
        
        // Applied flags are set by the save methods and are never cleared in this class, so once a
        // save succeeds this stays true.
        for(Enumeration e = p_vTextFields.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vList.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;
        for(Enumeration e = p_vSliders.elements(); e.hasMoreElements ();)
            if(((OptionGUI)e.nextElement()).isApplied())
                bChanged = true;

        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            if(bChanged)
            	DFcgTrace.trPrintf(INSIDE + "isChangesApplied() -> One or more options on this panel has been applied");
        return bChanged;
    }
    
    /**
     * Reset clears the registered option controls of this panel and marks
     * the options as not loaded.
     */
    public void reset()
    {
        // Clears the registered controls, so the page must register them again through
        // addOptionGui before the next load. It also disables Apply and Reset and marks the page
        // not loaded.
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "reset()");
        p_vTextFields.clear();
        p_vCheckBoxes.clear();
        p_vComboBoxes.clear();
        p_vStatusComboBoxes.clear();
        p_vCheckBoxLists.clear();
        p_vList.clear();
        p_vButtonGroups.clear();
        p_vSliders.clear();
        p_BasePrefEditor.jbtnApply.setEnabled(false);
        p_BasePrefEditor.jbtnReset.setEnabled(false);
        setOptionsLoaded(false);
    }
    
    /**
     * If an option contains help information, this method will be called by each
     * panel having this kind of information. The information will be added to
     * the corresponding components
     * 
     * @param guiComp
     *                        GUI component where the FDA number of this
     *                        option is provided
     * @param optionName
     *                        name of the referenced option
     * @param str1
     *                        title
     * @param str2
     *                        description
     */
    public void addOptionGui(Object guiComp, String optionName, DFcgMessage str1, DFcgMessage str2)
    {
        // Same as the five-argument form with no list element.
        addOptionGui(guiComp, optionName, null, str1 ,str2);
    }
    
    /**
     * If an option contains help information, this method will be called by each
     * panel having this kind of information. The information will be added to
     * the corresponding components
     * 
     * @param guiComp GUI component where the FDA number of this
     *                        option is provided
     * @param optionName name of the referenced option
     * @param listElement list element corresponding at this item for CheckBoxes
     * @param str1 title
     * @param str2 description
     */
    public void addOptionGui(Object guiComp, String optionName, Vector listElement, DFcgMessage str1, 
        DFcgMessage str2) 
    {
        
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "addOptionGui(" + guiComp.getClass().getName().substring(guiComp.getClass().getName().lastIndexOf(".") + 1) + ", " + optionName + ", " + listElement + ", " + str1.ID + ", " + str2.ID + ")");
        
        // The first matching type wins, so each component goes into exactly one list, and the load
        // and save methods read each list with its own cast. Components of any other type are
        // dropped without notice. listElement is kept only for JCheckBoxList; it names the options
        // whose values fill the list.
        if(guiComp instanceof JTextField)
        {
            p_vTextFields.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof JCheckBox)
        {
            p_vCheckBoxes.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof JComboBox)
        {
            p_vComboBoxes.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof JStatusComboBox)
        {
            p_vStatusComboBoxes.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof JCheckBoxList)
        {
            p_vCheckBoxLists.add(new OptionGUI(guiComp, optionName, listElement, str1, str2));
        }
        else if(guiComp instanceof JList)
        {
            p_vList.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof ButtonGroup)
        {
            p_vButtonGroups.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
        else if(guiComp instanceof JSlider)
        {
            p_vSliders.add(new OptionGUI(guiComp, optionName, str1, str2));
        }
    }
    
    /**
     * This method is called by the class each panel of each panel to load
     * option data, specifying the panel name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadOptionData(String panelName)
    {     
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadOptionData(" + panelName + ")");
            
        //Load options
        loadTextFieldData(panelName);
        loadCheckBoxData(panelName);
        loadComboBoxData(panelName);
        loadStatusComboBoxData(panelName);
        loadRadioButtonData(panelName);
        loadListData(panelName);
        loadCheckBoxListData(panelName);
        loadSliderData(panelName);
    }
    
    /**
     * This method is called by the class each panel of each panel to load
     * slider data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */     
    public void loadSliderData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
        	DFcgTrace.trPrintf(ENTERING + "loadSliderData(" + panelName + ")");
        	
        // Same pattern as the other loaders. Visibility follows availability. Value and help are
        // set only for available options. Each option has its own try, so one failing option does
        // not stop the rest.
        for (Enumeration e = p_vSliders.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp =(OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadSliderData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(optionData.toString());
                ((JSlider)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                if(optionData.isAvailable())
                {
                	((JSlider)guiComp.getGUIComponentName()).setValue((new Integer((String)optionData.getValue())).intValue());
	                setHelpFor((JSlider)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                }
                else 
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadSliderData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadSliderData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadSliderData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }
    
    /**
     * This method is called by the class each panel of each panel to load
     * textfield data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     * @throws DBasePrefEditorDialog.PrefEditorVerbLengthException rethrown when raised while loading a text field
     */
    public void loadTextFieldData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadTextFieldData(" + panelName + ")");
        for (Enumeration e = p_vTextFields.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(INSIDE + "loadTextFieldData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(optionData.toString());
                ((JTextField)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                if(optionData.isAvailable())
                {
                	String value=optionData.getValue().toString();
                	if(value!=null)
                	{
                		// Removes one pair of surrounding double quotes, so "\"c:\\dir\"" is shown
                		// as c:\dir. Inner quotes are kept.
                		if(value.startsWith("\"") && value.endsWith("\"") )
                			value=value.substring(1,value.length()-1);
                	}
                	
                	((JTextField)guiComp.getGUIComponentName()).setText(value);
                	// Validation status is reset to 0 and its limits are refreshed from the option
                	// on every load. A numeric field gets min and max, and any other field gets a
                	// maximum length.
                	if(guiComp.getGUIComponentName() instanceof JTextFieldValidate)
                	{
                		((JTextFieldValidate)guiComp.getGUIComponentName()).setStatus(0);
                		if(((JTextFieldValidate)guiComp.getGUIComponentName()).isNumeric())
                		{
                    		((JTextFieldValidate)guiComp.getGUIComponentName()).setMinValue(optionData.getMinValue());
                    		((JTextFieldValidate)guiComp.getGUIComponentName()).setMaxValue(optionData.getMaxValue());
                    	}
                    	else
                    	{
                    		((JTextFieldValidate)guiComp.getGUIComponentName()).setMaxLength(optionData.getMaxLength());
                    	}
                    }
	                setHelpFor((JTextField)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                }
                else
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadTextFieldData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch (DBasePrefEditorDialog.PrefEditorVerbLengthException plex)
            {
                throw plex;
            }	
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadTextFieldData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadTextFieldData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }

    /**
     * This method is called by the class each panel of each panel to load
     * checkbox data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadCheckBoxData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadCheckBoxData(" + panelName + ")");
            
        for (Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadCheckBoxData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(optionData.toString());
                ((JCheckBox)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                if(optionData.isAvailable())
                {
                    ((JCheckBox)guiComp.getGUIComponentName()).setSelected(optionData.getValue().equals("true"));
	                setHelpFor((JCheckBox)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                }
                else
                { 
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadCheckBoxData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadCheckBoxData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadCheckBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }

    /**
     * This method is called by the class each panel of each panel to load
     * combobox data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadComboBoxData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadComboBoxData(" + panelName + ")");
            
        for (Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(optionData.toString());
                if(guiComp.getGUIComponentName() instanceof JNumComboBox)
                {
                    ((JNumComboBox)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                    if(optionData.isAvailable())
                    {
                    	// Limits are copied only for numeric combos. The stored value is then
                    	// selected as an item.
                    	if(((JNumComboBox)guiComp.getGUIComponentName()).isNumeric())
                    	{
                        	((JNumComboBox)guiComp.getGUIComponentName()).setMaxValue(optionData.getMaxValue());
                        	((JNumComboBox)guiComp.getGUIComponentName()).setMinValue(optionData.getMinValue());
                    	}
                        ((JNumComboBox)guiComp.getGUIComponentName()).setSelectedItem(optionData.getValue());
		                setHelpFor((JNumComboBox)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                    }
                    else
                    { 
                    	if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    		DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                    }
                }
                else
                {
                    ((JComboBox)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                    if(optionData.isAvailable())
                    {
                        // An "int" type holds the index to select directly. An index outside the
                        // items throws into the catch below and no help is attached.
                        if(optionData.getType().equalsIgnoreCase("int"))
                        {
                            ((JComboBox)guiComp.getGUIComponentName()).setSelectedIndex(Integer.parseInt(optionData.getValue().toString()));
                        }
                        else
                        {
                        	// For non-int types the value is a vector of markers applied in order
                        	// to the existing model. "false" removes the item at the current
                        	// offset, "true" keeps it and moves past it, and any other string is
                        	// appended as a new item. Example: model [A, B, C] with ["true",
                        	// "false", "true"] keeps A, removes B, keeps C, giving [A, C]. The
                        	// model must be a DefaultComboBoxModel for removals; any other model
                        	// throws into the catch below.
                        	Vector elements = ((Vector)optionData.getValue());
                            int offset=0;
                            for (Enumeration i = elements.elements(); i.hasMoreElements(); )
                            {
                            		String element=(String)i.nextElement();
                            		if(element.equals("false"))
                            		{
                            			
                            			DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox)guiComp.getGUIComponentName()).getModel();
                            			model.removeElementAt(offset);
                            		}	
                            		else if(element.equals("true"))
                            		{
                            			offset++;
                            		}	
                            		else
                            		{
                            			((JComboBox)guiComp.getGUIComponentName()).addItem(element);
                            		}	
                            }
                        }
                        // Only these panels carry a separate "<option>ItemSelected" entry that
                        // holds the selected index. It is applied after the items are built so the
                        // index refers to the final list. For other panels the selection comes
                        // only from the value above.
                        if(panelName.equals("CommPanel") || panelName.equals("SchedulerPanel") || panelName.equals("HsmPanel") || panelName.equals("NlsPanel") || panelName.equals("GeneralNodeOpt"))
                        {
                        	//an specific option is loaded to fill the combo selectedItem parameter
                        	OptionData aux_optionData=getOptionDataController().loadOptionData(panelName, guiComp.getOptionName() + "ItemSelected");
                        	if(aux_optionData.isAvailable())
                        		((JComboBox)guiComp.getGUIComponentName()).setSelectedIndex(Integer.parseInt((String)aux_optionData.getValue()));
                        	else
                        	{
                        		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        			DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Option " +  guiComp.getOptionName() +  "ItemSelected in panel " + panelName + " is not available for this panel");
                        	}
                        }
		                setHelpFor((JComboBox)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                    }
                    else
                    { 
                    	if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                            DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                    }
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadComboBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }
    
    /**
     * This method is called by the class each panel of each panel to load
     * status combobox data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadStatusComboBoxData(String panelName)
    {
        OptionData aux_optionData;
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadStatusComboBoxData(" + panelName + ")");
            
        for (Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            // These casts and getters run outside the try, so a failure here is not caught by the
            // per-option handler and ends the whole method.
            JStatusComboBox aux_guiComp = (JStatusComboBox)guiComp.getGUIComponentName();
            JNumComboBox aux_dataComponent=aux_guiComp.getDataComponent();
            Component aux_formatComponent=aux_guiComp.getFormatComponent();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadStatusComboBoxData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                // The value and its unit are two separate options, "<option>" and "<option>Unit".
                // The unit option is read even when the main option is unavailable.
                aux_optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName()+"Unit");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(optionData.toString());
	            
	            // The unit combo follows the data component's visibility, which is set here from
	            // availability.
	            aux_dataComponent.setVisible(optionData.isAvailable());
	            if (optionData.isAvailable())
	            {
	                if (aux_dataComponent.isNumeric())
	                {
	                    aux_dataComponent.setMaxValue(optionData.getMaxValue());
	                    aux_dataComponent.setMinValue(optionData.getMinValue());
	                }
	                aux_dataComponent.setSelectedItem(optionData.getValue());
	                if(aux_formatComponent instanceof JComboBox)
	                {
	                	JComboBox aux_combo = ((JComboBox)aux_formatComponent);
	                	//aux_combo keeps the same visibility as the dataComponent of the JStatusComboBox
	                	aux_combo.setVisible(aux_dataComponent.isVisible());
	                	// The stored unit is a number from 1 to 5 and is turned into its display
	                	// text. It is a number string and is only applied when the format
	                	// component is a combo.
	                	aux_combo.setSelectedItem(mapIntgerToString((Integer.valueOf(aux_optionData.getValue().toString()))));
	                }
	                setHelpFor(aux_dataComponent,guiComp.getFDAtitle(), guiComp.getFDAdescription());
	            }
                else
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadStatusComboBoxData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadStatusComboBoxData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadStatusComboBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }    
    
    /**
     * This method is called by the class each panel of each panel to load
     * radiobutton data, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadRadioButtonData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadRadioButtonData(" + panelName + ")");
        for (Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadRadioButtonData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());         
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                DFcgTrace.trPrintf(optionData.toString());
                if(optionData.isAvailable())
                {
                    int cont = Integer.parseInt((String)optionData.getValue());
                    // The stored value is the index of the button to select. The counter runs
                    // down, so buttons before that index are deselected, the button at the index
                    // is selected, and the loop stops once cont goes below zero, leaving later
                    // buttons as they are. For value "2" the buttons are set false, false, true. A
                    // negative value touches no button, and a non-numeric value throws into the
                    // catch below.
                    for (Enumeration element = ((ButtonGroup)guiComp.getGUIComponentName()).getElements(); element.hasMoreElements() && cont >= 0; cont--)
                    {
                        ((JRadioButton)element.nextElement()).setSelected(cont == 0);
                    }
                }
                else
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadRadioButtonData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadRadioButtonData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadRadioButtonData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }
    
    /**
     * This method is called by the class each panel of each panel to load
     * list data and set them to visible, specifying the panel name and
     * option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadListData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadListData(" + panelName + ")");
        for (Enumeration e = p_vList.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            try
            {
                //Option-specific Actions
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadListData() -> Calling loadOptionData(" + panelName + ", " + guiComp.getOptionName() + ")");
                OptionData optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(optionData.toString());
                ((JList)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                if(optionData.isAvailable())
                {
                    // The model is cleared before refilling so a reload does not duplicate
                    // entries. The list's model must be a DefaultListModel.
                    Vector elements = ((Vector)optionData.getValue());
                    ((DefaultListModel)((JList)guiComp.getGUIComponentName()).getModel()).clear();
                    for (Enumeration i = elements.elements(); i
                            .hasMoreElements();)
                    {
                        ((DefaultListModel)((JList)guiComp
                                .getGUIComponentName()).getModel())
                                .addElement((String) i.nextElement());
                    }
	                setHelpFor((JList)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                }
                else
                {
                    //Option not available for this platform.
                    if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadListData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadListData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadListData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }
     
    /**
     * This method is called by the class each panel of each panel to load
     * checkbox list data and set them to visible, specifying the panel name
     * and option name in this case.
     * @param panelName Name of panel for which data should be loaded
     */
    public void loadCheckBoxListData(String panelName)
    {
        //Check if we need to exclude System elements 
        //from the ImgDomainList (special case)
        //---------------------------------
        boolean bExcSysInit = false;
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "loadCheckBoxListData(" + panelName + ")");
            
        for (Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements(); )
        {
            OptionGUI guiComp = (OptionGUI)e.nextElement();
            bExcSysInit = false;
            try
            {
                OptionData optionData = null;
                //Option-specific Actions
                optionData = getOptionDataController().loadOptionData(panelName, guiComp.getOptionName());
                ((JCheckBoxList)guiComp.getGUIComponentName()).setVisible(optionData.isAvailable());
                if(optionData.isAvailable())
                {
                    //check if we need to exclude some elements for this panel
                    if(panelName == "BackupPanel")
                        if(optionData.getOptionName() == "ImgDomainList")
                            bExcSysInit = true;
                    Vector parameterList = new Vector();
                    Vector domainList = new Vector(); //Used to check duplicate entries in Windows
                    // Each name in the registered list element is a separate option. Their vector
                    // values are joined, in order, into one list of check boxes for this control.
                    // Element options that are not available add nothing.
                    for (Enumeration i = guiComp.getListElement().elements(); i
                            .hasMoreElements();)
                    {
                        String element = (String) i.nextElement();
                        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                        	DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Calling loadOptionData(" + panelName + ", " + element + ")");
                        OptionData elementData = getOptionDataController().loadOptionData(panelName, element);
                        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                        	DFcgTrace.trPrintf(elementData.toString());
                        if(elementData.isAvailable())
                        {    
                            for (Enumeration j = ((Vector) elementData
                                    .getValue()).elements(); j.hasMoreElements();)
                            {
                                String parameter = (String) j.nextElement();
                                boolean exclude = false;
                                //if bExcSysInit is true exclude the SystemObject, SystemState and SystemServices entries from the list
                                if(bExcSysInit==true && (parameter.equalsIgnoreCase("SYSTEMOBJECT") || parameter.equalsIgnoreCase("SYSTEMSTATE") || parameter.equalsIgnoreCase("SYSTEMSERVICES")))
                                {
                                    exclude=true;
                                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                                    	DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Panel(" + panelName + "); Element Excluded from ImgDomainList(" + parameter + ")");
                                }
                                //check if it is a duplicate domain name
                                if(panelName == "BackupPanel")
                                {
                                    // On Windows a domain is skipped when a name already seen ends
                                    // with it, compared in lower case. The first occurrence wins:
                                    // "C:" followed by "c:" keeps only "C:". Every parameter,
                                    // excluded or not, is recorded so later entries are checked
                                    // against it.
                                    if(optionData.getOptionName() == "DomainList" && (System.getProperty("os.name").startsWith("Win")))
                                    {
                                        for (Enumeration domList = domainList.elements(); domList.hasMoreElements();)
                                        {
                                            String listDomainName = domList.nextElement().toString(); 
                                            if (listDomainName.endsWith(parameter.toLowerCase()))
                                            {
                                                exclude = true;
                                                break;                                                    
                                            }
                                        }
                                        //Windows format may be either DomainName or DomainName (ComputerName)                                        
                                        //a trailing ")" is stripped before the entry is added to the list
                                        //used to detect duplicates
                                        if(parameter.endsWith(")"))
                                        {
                                        	// "Name (Computer)" is stored as "name (computer" so
                                        	// endsWith checks above compare without the closing
                                        	// parenthesis.
                                        	domainList.add(parameter.substring(0,parameter.length()-1).toLowerCase());
                                        }
                                        else domainList.add(parameter.toLowerCase());
                                    }
                                }
                                if(!exclude)
                                {
                                    parameterList.add(new JCheckBox(parameter)); //We found the element, add it to the VECTOR
                                }
                            }
                        }
                        else
                        {
                            //Option not available for this platform.
                            if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                                DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                        }
                    }
                    ((JCheckBoxList)guiComp.getGUIComponentName()).setListData(parameterList);
	                setHelpFor((JCheckBoxList)guiComp.getGUIComponentName(), guiComp.getFDAtitle(), guiComp.getFDAdescription());
                }
                else
                {
                    //Option not available for this platform.
                    if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Option " +  guiComp.getOptionName() +  " in panel " + panelName + " is not available on this platform");
                }
            }
            catch(Exception ex)
            {
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                	DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Exception: Option " + guiComp.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ex.printStackTrace(new PrintStream(baos));
                    DFcgTrace.trPrintf(INSIDE + "loadCheckBoxListData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                }
            }
        }
    }

    /**
     * <P>
     * This method is used to set to a differents elements of a JCheckBoxList, passed in the components parameter, selected or unselected.
     * 
     * @param panelName is the name of the base panel to read setting
     * @param component is the base jcheckboxList to be update (selected/unselected)
     * @param optionName jdom tag to be read
     * @param selected how it to update the elements.
     * @param enabled enabled state set on the matching elements.
     */     
    public void setSelected( String panelName, JCheckBoxList component, String optionName, boolean selected, boolean enabled )
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(INSIDE + "setSelected(" + panelName + ", " + component.getClass().getName().substring(component.getClass().getName().lastIndexOf(".") + 1) + ", " + optionName + ", " + selected + ")");        
        try
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                DFcgTrace.trPrintf(INSIDE + "setSelected() -> Calling loadOptionData(" + panelName + ", " + optionName + ")");
            // Reads the option's vector of entries and applies selected and enabled to each
            // matching check box in component. Entries with no matching box are only traced.
            OptionData optionData = p_OptionDataController.loadOptionData( panelName, optionName ); 
            if(optionData.isAvailable())
            {
                //On Windows the names are matched ignoring case.
                Vector selectedEntries = (Vector)optionData.getValue();
                for ( Enumeration e = selectedEntries.elements(); e.hasMoreElements();)
                {
                    String selectedName = (String)e.nextElement(); //DomainName (ComputerName)
                    boolean bFound=false;
                    for (int i = 0; i < component.getModel().getSize() && bFound == false; i++)
                    {
                        JCheckBox option = component.getModel().getElementAt(i);
                        //Compare the label with the label name
                        String tmpCompare=option.getText();
                        //Compare both checking the ")" is at the end for both cases.
                        String selectedNameTrim = selectedName;
                        // Labels of the form "DomainName (ComputerName)" end with ")". A ")" is
                        // added to the entry so it can match the label's tail. For example, the
                        // entry "pc" becomes "pc)", which matches the label "dom (pc)".
                        if((tmpCompare.charAt(tmpCompare.length()-1)==')') && (selectedNameTrim.charAt(selectedNameTrim.length()-1)!=')')) 
                        	selectedNameTrim+=")";
                        // Matching is by suffix, case-insensitive only on Windows. Only the first
                        // matching check box per entry is changed, because bFound ends the inner
                        // loop.
                        if(System.getProperty("os.name").startsWith("Win"))
                        {
                        	if (tmpCompare.toLowerCase().endsWith(selectedNameTrim.toLowerCase()))
                        	{
                                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                                    DFcgTrace.trPrintf(INSIDE + "setSelected() -> Element " + selectedName + " found. Setting it to " + selected);
                        		component.getModel().getElementAt(i).setSelected( selected );
         	                    	component.getModel().getElementAt(i).setEnabled( enabled );
         	                    	bFound=true;
       	                    }
                        }
                        else if (tmpCompare.endsWith(selectedNameTrim))
                        {
                            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                                DFcgTrace.trPrintf(INSIDE + "setSelected() -> Element " + selectedName + " found. Setting it to " + selected);
                            component.getModel().getElementAt(i).setSelected( selected );
                            component.getModel().getElementAt(i).setEnabled( enabled );
                            bFound=true;
                        }	
                    }
                    if((bFound==false) && (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL)))
                        DFcgTrace.trPrintf(INSIDE + "setSelected() -> Element " + selectedName + " not found. ");                
                }	
            }
            else
            { 
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    DFcgTrace.trPrintf(INSIDE + "setSelected() -> Option " +  optionName +  " in panel " + panelName + " is not available on this platform");
            }
        }
        catch( Exception e )
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "setSelected() -> Exception: " +  e.toString() + "\n" + baos.toString().trim());
            }        
        }
        //forcing refresh of the components fields for the JList Swing component.
        component.validate();
        component.repaint();
        component.updateUI();
        return;
    }

    public void setEnabled( String panelName, JCheckBoxList component, String optionName, boolean enabled )
    {    
        try
        {
            OptionData optionData = p_OptionDataController.loadOptionData( panelName, optionName ); 
            if(optionData.isAvailable())
            {
                Vector selectedEntries = (Vector)optionData.getValue();
                for ( Enumeration e = selectedEntries.elements(); e.hasMoreElements();)
                {
                    String selectedName = (String)e.nextElement();
                    boolean bFound=false;
                    for (int i = 0;  (i < component.getModel().getSize()) && bFound==false; i++)
                    {
                        JCheckBox option = component.getModel().getElementAt(i);
                        //Compare the label with the label name
                        String tmpCompare=option.getText();
                        if (tmpCompare.equals(selectedName)) 
                        {
                            component.getModel().getElementAt(i).setEnabled( enabled );
                            bFound=true;            
                        }	
                    }
                }
            }
        }
        catch( Exception e )
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "setEnabled() -> Exception: " +  e.toString() + "\n" + baos.toString().trim());
            }        
        }
        //forcing refresh of the components fields for the JList Swing component.
        component.validate();
        component.repaint();
        component.updateUI();
        return;
    }
    
     public int getNumSelected( String panelName, JCheckBoxList component, String optionName )
    {
        int selected = 0;
        try
        {
            OptionData optionData = p_OptionDataController.loadOptionData( panelName, optionName ); 
            if(optionData.isAvailable())
            {
                Vector selectedEntries = (Vector)optionData.getValue();
                for ( Enumeration e = selectedEntries.elements(); e.hasMoreElements();)
                {
                    String selectedName = (String)e.nextElement();                    
                    // This loop does not stop at the first match, so every check box whose label
                    // equals the entry exactly and is selected adds one to the count.
                    for (int i = 0;  (i < component.getModel().getSize()); i++)
                    {
                        JCheckBox option = component.getModel().getElementAt(i);
                        //Compare the label with the label name
                        String tmpCompare=option.getText();
                        if (tmpCompare.equals(selectedName)) 
                        {
                            if (component.getModel().getElementAt(i).isSelected()) 
                                selected++;
                        }	
                    }
                }
            }
        }
        catch( Exception e )
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "setEnabled() -> Exception: " +  e.toString() + "\n" + baos.toString().trim());
            }        
        }
        
        return selected;
        
    }
    
    /**
     * Thsi method is used to check if all the elements contained in the jdom parameterList are in the selected state.
     * 
     * @param panelName: 	parameter which indicates the panel which is calling this method.
     * @param component: 	parameter which indicates the JCheckBoxList jComp which contains the parameters to be checked.
     * @param optionName:	parameter which specifies the name of the jdom parameterList to be checked.
     * @return boolean: 	parameter which indicates if all the elements contained in the list have been selected.
     */
    public boolean isEntireListSelected( String panelName, JCheckBoxList component, String optionName )
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(INSIDE + "isEntireListSelected(" + panelName + ", " + component.getClass().getName().substring(component.getClass().getName().lastIndexOf(".") + 1) + ", " + optionName + ")");        
        // Set once the vector has at least one entry, so the empty case below can be told apart.
        boolean atLeastAnelement=false;
        try
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                DFcgTrace.trPrintf(INSIDE + "isEntireListSelected() -> Calling loadOptionData(" + panelName + ", " + optionName + ")");
            OptionData optionData = p_OptionDataController.loadOptionData( panelName, optionName ); 
            if(optionData.isAvailable())
            {
                Vector selectedEntries = (Vector)optionData.getValue();
                for ( Enumeration e = selectedEntries.elements(); e.hasMoreElements();)
                {
                    String selectedName = (String)e.nextElement();
                    boolean bFound=false;
                    atLeastAnelement=true;
                    // Labels must equal the entries exactly and case-sensitively. An entry with no
                    // matching check box is skipped and does not make the result false. Any
                    // matched box that is unselected returns false at once.
                    for (int i = 0;  (i < component.getModel().getSize()) && bFound==false; i++)
                    {
                        JCheckBox option = component.getModel().getElementAt(i);
                        //Compare the label with the label name
                        String tmpCompare=option.getText();
                        if (tmpCompare.equals(selectedName)) 
                        {
                        	boolean selected = component.getModel().getElementAt(i).isSelected();
                            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                                DFcgTrace.trPrintf(INSIDE + "isEntireListSelected() -> Element " + selectedName + " found: Selected = " + selected);
                            if (!selected)
                                return false;
                                
                            bFound=true;
                        }	
                    }
                    if((bFound==false) && (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL)))
                        DFcgTrace.trPrintf(INSIDE + "isEntireListSelected() -> Element " + selectedName + " not found. ");
                }	
                // An available option with an empty vector counts as not selected.
                if(!atLeastAnelement)
                	return false;
            }
            else
            { 
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    DFcgTrace.trPrintf(INSIDE + "isEntireListSelected() -> Option " +  optionName +  " in panel " + panelName + " is not available on this platform");
                return false;
            }
        }
        catch( Exception e )
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "isEntireListSelected() -> Exception: " +  e.toString() + "\n" + baos.toString().trim());
            }
            return false;
        }
        return true;
    }

    /**
     * Thsi method is used to check if the parameter is found in the parameterList jdom provided by the panelName and optionName parameters.
     * 
     * @param panelName: 	parameter which indicates the panel which is calling this method.
     * @param optionName:	parameter which specifies the name of the jdom parameterList to be checked.
     * @param value:	    parameter which specifies the value of the parameter to be checked inside the jdom document.
     * @return boolean: 	parameter which indicates if the parameter has been found in parameterList.
     */
    public boolean isFoundInCheckBoxList( String panelName, String optionName, String value )
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(INSIDE + "isFoundInCheckBoxList(" + panelName + ", " + optionName + ", " + value + ")");        
        try
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                DFcgTrace.trPrintf(INSIDE + "setSelected() -> Calling loadOptionData(" + panelName + ", " + optionName + ")");
            OptionData optionData = p_OptionDataController.loadOptionData( panelName, optionName ); 
            if(optionData.isAvailable())
            {
                Vector selectedEntries = (Vector)optionData.getValue();
                for ( Enumeration e = selectedEntries.elements(); e.hasMoreElements();)
                {
                    String selectedName = (String)e.nextElement();
                    // The comparison ignores case, unlike setEnabled and isEntireListSelected,
                    // which need exact labels.
                    if(selectedName.equalsIgnoreCase(value)) 
                    {
                        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        {
	                        DFcgTrace.trPrintf(INSIDE + "isFoundInCheckBoxList() -> Element " + selectedName + " found in " + optionName + ".");
                        }
                        return true;            
                    }	
                }
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                {
                    DFcgTrace.trPrintf(INSIDE + "isFoundInCheckBoxList() -> Element " + value + " not found in " + optionName + ".");
                }
                return false;
            }
            else
            { 
                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    DFcgTrace.trPrintf(INSIDE + "isFoundInCheckBoxList() -> Option " +  optionName +  " in panel " + panelName + " is not available on this platform");
                return false;
            }
        }
        catch( Exception e )
        {
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "setSelected() -> Exception: " +  e.toString() + "\n" + baos.toString().trim());
            }        	
            return false;
        }
    }
    
    /**
     * This method stores the modified options of the panel.
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveOption(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveOption()");
        // Saves each control type in a fixed order. Each saver handles its own exceptions per
        // option, so one failure does not stop the others.
        saveTextFieldData(panelName);
        saveCheckBoxData(panelName);
        saveComboBoxData(panelName);
        saveStatusComboBoxData(panelName);
        saveRadioButtonData(panelName);
        saveListData(panelName);
        saveCheckBoxListData(panelName);
        saveSliderData(panelName);
    }

    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveSliderData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveSliderData(" + panelName + ")");
        for (Enumeration e = p_vSliders.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            // Only controls flagged by update() are written. After a successful save the control
            // is marked not updated and applied. On an exception both flags stay as they were, so
            // the option is tried again on the next save.
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveSliderData() -> " + element.getOptionName() + "=" + ((JSlider)element.getGUIComponentName()).getValue() + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                    // The new value is written into the OptionData just loaded and that same
                    // object is saved back, so its other fields are kept.
                    optionData.setValue((new Integer(((JSlider)element.getGUIComponentName()).getValue())).toString());
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveSliderData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveSliderData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveSliderData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveTextFieldData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveTextFieldData(" + panelName + ")");
        for (Enumeration e = p_vTextFields.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveTextFieldData() -> " + element.getOptionName() + "=" + ((JTextField)element.getGUIComponentName()).getText() + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                    optionData.setValue((((JTextField)element.getGUIComponentName()).getText()));
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveTextFieldData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveTextFieldData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveTextFieldData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }

    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveCheckBoxData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveCheckBoxData(" + panelName + ")");
        for (Enumeration e = p_vCheckBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxData() -> " + element.getOptionName() + "=" + ((JCheckBox)element.getGUIComponentName()).isSelected() + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                    // A check box is saved as its boolean state, and it is read back on load by
                    // comparing the value with "true".
                    optionData.setValue((((JCheckBox)element.getGUIComponentName()).isSelected()));
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveCheckBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveComboBoxData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveComboBoxData(" + panelName + ")");
        for (Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());           
                    //JNumComboBoxes should be treated differently since their value is not saved in
                    //the same way as the rest of them.
                    if(element.getGUIComponentName() instanceof JNumComboBox)
                    {
	                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                    	DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> " + element.getOptionName() + "=" + ((JComboBox)element.getGUIComponentName()).getSelectedItem().toString() + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                        // The selected item must be non-null here; otherwise the exception skips
                        // saving this option.
                        optionData.setValue(((JComboBox)element.getGUIComponentName()).getSelectedItem().toString());
                    }
                    else
                    {
                    	OptionData aux_optionData=getOptionDataController().loadOptionData(panelName, element.getOptionName()+"ItemSelected");
                    	if(aux_optionData.isAvailable())
                        {
                            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                            	DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> " + element.getOptionName() + "=" + ((JComboBox)element.getGUIComponentName()).getSelectedIndex() + " [PreviousValue=" + aux_optionData.getValue() + "]");                        	
                        	// The index is written to the companion "ItemSelected" option, not to
                        	// the main option. For non-numeric combos the main option is saved
                        	// below unchanged.
                        	int selected = ((JComboBox)element.getGUIComponentName()).getSelectedIndex();
                        	// For the CommMethodList if IPv6 is not supported we have to shift 1 position our selected value
                        	// and if we're not on Windows we also have to shift 1 position our selected value
                        	if( element.getOptionName().compareToIgnoreCase("CommMethodList") == 0)
                        	{
                        		// Index 0 is never shifted. Otherwise the shifts are applied in
                        		// order. Without IPv6, index 1 becomes 2. Off Windows, a value of
                        		// exactly 2 at this point becomes 3. So off Windows without IPv6,
                        		// index 1 ends as 3, while index 2 becomes 3 after the first shift
                        		// and is not shifted again.
                        		if( selected > 0 )
                        		{    
                        			if( Communication.isIPV6Supported() == false)               	
                        			{
                            			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                                        DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> adding 1  to selected value (IPv6 not supported) ");
                        				selected ++;
                            			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                                        DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> selected = " + selected);
                        			}
                        			if( System.getProperty( "os.name" ).startsWith( "Win" ) == false )
                        			{
                        				if(selected == 2)
                        				{
                                			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                                            DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> adding 1  to selected value (NamedPipes not supported) ");
                        					selected ++;
                                			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                                            DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> selected = " + selected);
                        				}
                        			}
                        		}
                        	}        
                        	aux_optionData.setValue(""+selected);
                        	getOptionDataController().saveOptionData(panelName, element.getOptionName()+"ItemSelected", aux_optionData);
                    	}
                        else if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> Option " +  element.getOptionName() +  "ItemSelected in panel " + panelName + " is not available on this platform");
                    }
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <optionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveComboBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveStatusComboBoxData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveStatusComboBoxData(" + panelName + ")");
        for (Enumeration e = p_vStatusComboBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    // Both the value and its unit are written back as separate options. The unit
                    // is written only when the format component is a combo, as the number from
                    // mapStringToInteger.
                    OptionData aux_optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName()+"Unit");
                    //The value and the unit of a JStatusComboBox are saved as two separate options.
                    JStatusComboBox aux_guiComponent=(JStatusComboBox)element.getGUIComponentName();
                    JNumComboBox aux_dataComponent=aux_guiComponent.getDataComponent();
                    Component aux_formatComponent=aux_guiComponent.getFormatComponent();
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                    DFcgTrace.trPrintf(INSIDE + "saveStatusComboBoxData() -> " + element.getOptionName() + "=" + aux_dataComponent.getSelectedItem().toString() + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                    optionData.setValue(aux_dataComponent.getSelectedItem().toString());
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);                                    

                    if(aux_formatComponent instanceof JComboBox)
	                {
	                	JComboBox aux_combo = ((JComboBox)aux_formatComponent);
	                	// The display text is mapped back to a number from 1 to 5, matching
	                	// mapIntgerToString. Text that matches none of them is saved as 0.
	                	aux_optionData.setValue(mapStringToInteger(aux_combo.getSelectedItem().toString()));
	                	getOptionDataController().saveOptionData(panelName, element.getOptionName()+"Unit", aux_optionData);
	                }

                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
	                    DFcgTrace.trPrintf(INSIDE + "saveStatusComboBoxData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <optionData>)");
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveStatusComboBoxData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveStatusComboBoxData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }

    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveRadioButtonData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveRadioButtonData(" + panelName + ")");
        for (Enumeration e = p_vButtonGroups.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    boolean selected = false;
                    int cont = 0;
                    // Counts buttons up to and including the first selected one, so cont - 1 is
                    // that button's index. With three buttons and the second selected, cont ends
                    // at 2 and "1" is saved. If no button is selected the loop runs to the end and
                    // the saved value is the last index; an empty group saves "-1".
                    for (Enumeration i = ((ButtonGroup)element.getGUIComponentName()).getElements(); i.hasMoreElements() && selected == false; cont++){selected = (((JRadioButton)i.nextElement()).isSelected());}
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveRadioButtonData() -> " + element.getOptionName() + "=" + (cont-1) + " [PreviousValue=" + ((String)optionData.getValue()) + "]");
                    optionData.setValue(""+(cont-1));
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveRadioButtonData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveRadioButtonData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveRadioButtonData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveListData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveListData(" + panelName + ")");
        for (Enumeration e = p_vList.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    // Saves the list's current contents in display order. The model must be a
                    // DefaultListModel.
                    Vector vList = new Vector(Arrays.asList(((DefaultListModel)((JList)element.getGUIComponentName()).getModel()).toArray()));
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveListData() -> " + element.getOptionName() + "=" + vList + " [PreviousValue=" + optionData.getValue() + "]");
                    optionData.setValue(vList);
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveListData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveListData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveListData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is called to properly update a panel when apply has detected
     * changes and panel requires that information be stored in program data
     * structure
     * 
     * @param panelName
     *                        Name of panel which should be updated
     */
    public void saveCheckBoxListData(String panelName)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "saveCheckBoxListData(" + panelName + ")");
        for (Enumeration e = p_vCheckBoxLists.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            if(element.isUpdated())
            {
                try
                {
                    OptionData optionData = getOptionDataController().loadOptionData(panelName, element.getOptionName());
                    Vector vList = new Vector();     
                    ListModel list = ((JCheckBoxList)element.getGUIComponentName()).getModel();
                    for (int i = 0; i < list.getSize(); i++)
                    {
                        JCheckBox item = (JCheckBox)list.getElementAt(i);
                        // Only items that are both selected and enabled are saved, so entries
                        // disabled through setSelected or setEnabled drop out of the saved list
                        // even when checked.
                        if (item.isSelected() && item.isEnabled())
                        {
                            String itemValue = item.getText(); //Using a new String is to avoid modifying the item and display the domain name once again.
                            if (System.getProperty("os.name").startsWith("Win"))
                            {
                                //Selected can have one of: 'server', 'server (computer)' or '(server) (server)'
                                //Remove parenthesis if:
                                // * Parenthesis are present (means it's a computer name)                            
                                String computerName = null;
                                // Only the last "(...)" pair is looked at. "server (computer)" is
                                // saved as "server", with the space before "(" dropped by the -1.
                                // When the part in parentheses contains a backslash, as in "x
                                // (\\pc\share)", that inner part alone is saved.
                                if(itemValue.lastIndexOf("(") != -1)
                                {
                                    // Get the computer name that is between parentheses                                
                                    computerName = itemValue.substring(itemValue.lastIndexOf("(") + 1,
                                                                       itemValue.lastIndexOf(")"));
                                    //check if there's no backslash 
                                    //(e.g. \\computername\exports) 
                                    if (computerName.lastIndexOf("\\") == -1)
                                        //Extract string only if no backslashes on computername.
                                        itemValue = itemValue.substring(0, itemValue.lastIndexOf("(") - 1); 
                                    else 
                                    	itemValue = computerName;
                                }
                            }
                            vList.add(itemValue);                        
                        }
                    }
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxListData() -> " + element.getOptionName() + "=" + vList + " [PreviousValue=" + optionData.getValue() + "]");
                    optionData.setValue(vList);
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxListData() -> Calling saveOptionData(" + panelName + ", " + element.getOptionName() + ", <OptionData>)");
                    getOptionDataController().saveOptionData(panelName, element.getOptionName(), optionData);
                    element.setUpdated(false);
                    element.setApplied(true);
                }
                catch (Exception ex)
                {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
                    	DFcgTrace.trPrintf(INSIDE + "saveCheckBoxListData() -> Exception: Option " + element.getOptionName() + " in panel " + panelName + " not found in JDOM Tree!");
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                    {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        ex.printStackTrace(new PrintStream(baos));
                        DFcgTrace.trPrintf(INSIDE + "saveCheckBoxListData() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
                    }
                }
            }
        }
    }
    
    /**
     * This method is used to determine if there are errors in the text entered
     * in a JTextFieldValidate
     * 
     * @param componentName
     *                        Name of JTextFieldValidate being validated
     * @param statusLabel
     *                        Name of label relevant to JTextFieldValidate
     *                        being validated
     */
    public void setStatus(JTextFieldValidate componentName, JLabel statusLabel)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setStatus()");
        //Set status to initial (0)
        
        componentName.setStatus(0);
        if(componentName.getText().equals(""))
        {
            //Option has no value, default will be chosen (1)
            componentName.setStatus(1);
        }
        else
        {
        	//Verify the correct format of the introduced data.
	        if(componentName.isNumeric())
	        {
	        	if(componentName.isLimited())
	        	{
		            try
		            {
		                long value=0;
		                //Convert to int the value introduced in the textfield (can throw exception if not parseable)
		                value = Long.parseLong(componentName.getText());
		                if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
	                    	DFcgTrace.trPrintf(INSIDE + "setStatus() -> Range of this option is from " + componentName.getMinValue() + " to " + componentName.getMaxValue());
	                    
		                //Verify the value is inside range or is the 'special value'; otherwise error (2)
		                if ((value < componentName.getMinValue() || value > componentName.getMaxValue()) && (value != componentName.getSpecialValue()))
		                    componentName.setStatus(2);
	                }
		            catch(NumberFormatException e2)
		            {
	                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))                    
                    	    DFcgTrace.trPrintf(INSIDE + "setStatus() -> NumberFormatException: It is not possible to convert " + componentName.getText() + " to int");
		                componentName.setStatus(2);              
		            }	
	        	}	
	        }
	        else if ((componentName.getText().length() > componentName.getMaxLength()))
	        {
	        	componentName.setStatus(2);
	        }
        }
    }
    
    /**
     * This method is used to set the error messages produced due to errors in
     * a JTExtFieldValidate
     * 
     * @param componentName
     *                        Name of JTextFieldValidate being validated
     * @param statusLabel
     *                        Name of label relevant to JTextFieldValidate being
     *                        validated
     * @param statusContainer
     *                        Name of statuscontainer relevant to
     *                        JTextFieldValidate being validated
     */
    public void setStatusController(JTextFieldValidate componentName, JLabel statusLabel, UilStatusContainer statusContainer)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setStatusController()");
        // Only one of the required and error markers is set at a time. Required is the warning
        // shown for status 1, and error is shown for status 2. A status outside 0..2 leaves the
        // container unchanged.
        if(componentName.isStatus(0))
        {
            //Option value is OK, resets container and erases previous error messages
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            	DFcgTrace.trPrintf(INSIDE + "setStatusController() -> Option value is ok");
            statusContainer.setRequired(false);
            statusContainer.setError(false);
        }
        else if(componentName.isStatus(1))
        {
            //DEFAULT status achieved, status bar warning message is set
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            	DFcgTrace.trPrintf(INSIDE + "setStatusController() -> Default option value chosen");
            statusContainer.setError(false);
            statusContainer.setRequired(true);
            p_BasePrefEditor.setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_WARNING_DEFAULT, new Object[] { statusLabel.getText() }));
            			
        } 
	    else if(componentName.isStatus(2))
        {
            //ERROR status, error messages set in the corresponding fields and reported in status bar
            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            	DFcgTrace.trPrintf(INSIDE + "setStatusController() -> Option value is out of the admitted range");
            statusContainer.setRequired(false);
            statusContainer.setError(true);
            // The numeric message cites min and max. The text message cites the maximum length,
            // matching the check made in setStatus.
            if(componentName.isNumeric())
            { 
            	p_BasePrefEditor.setStatus( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_ERROR_BETWEEN, new Object[] { statusLabel.getText(), componentName.getMinValue()+"", componentName.getMaxValue()+"" }));
            }
            else
            {
            	p_BasePrefEditor.setStatus( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_NOT_LENGTH_MORE, new Object[] { statusLabel.getText(), componentName.getMaxLength()+"" }));
            }
		}    
    }
    
    /**
     * This method is used to set the error messages produced due to errors in
     * a JNumComboBox
     * 
     * @param componentName   JNumComboBox being validated
     * @param statusLabel     Name of label relevant to the component being
     *                        validated
     * @param statusContainer Name of statuscontainer relevant to
     *                        the component being validated
     */
    public void setStatusController(JNumComboBox componentName, JComboBox unitComponentName, JLabel statusLabel, JTextField unitMeasure, UilStatusContainer statusContainer)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setStatusController()");
        //Verify the correct format of the introduced data.
        if(componentName.isNumeric())
        {
        	if(componentName.isLimited())
        	{
        		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
        			DFcgTrace.trPrintf(INSIDE + "setStatusController() -> Data is numeric and limited");
	            try
	            {
	                // -1 marks an empty combo entry and is treated as the default. A user who
	                // types "-1" therefore gets the same default warning rather than a range
	                // check.
	                long value=-1;
	                //If there isn't any value selected or introduced in the combo the value has to remain -1
	                if (!((String)componentName.getSelectedItem()).equals(""))
	                    //Convert to int the value introduced in the combo (can throw exception if not parseable)
	                    value = Long.parseLong((String)componentName.getSelectedItem());
		             //Verify the value is inside range
	                if (value == -1)
	                {
				 		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
	                		DFcgTrace.trPrintf(INSIDE + "setStatusController() -> Default option value chosen");
				 		p_BasePrefEditor.setStatus( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_WARNING_DEFAULT, new Object[] { statusLabel.getText() }));
				 		statusContainer.setError(false);
	                	statusContainer.setRequired(true);
	                	unitMeasure.setVisible(true);
	                }
	                else
	                {
	                	if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
	                   		DFcgTrace.trPrintf(INSIDE + "setStatusController() -> value is " + value);
	                    // Both bounds are inclusive. With min 1 and max 100, 1 and 100 pass and
	                    // 101 shows the range error.
	                    if (value>=componentName.getMinValue() && value<=componentName.getMaxValue())
	                    {
                        	if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
	                        	DFcgTrace.trPrintf(INSIDE + "setStatusController() -> value is ok!");
	                    	statusContainer.setRequired(false);
	                    	statusContainer.setError(false);
	                    	unitMeasure.setVisible(false);
	                    }	
	                    else 
                        {
                            if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
                        	    DFcgTrace.trPrintf(INSIDE + "setStatusController() -> value out of range");
                            p_BasePrefEditor.setStatus( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_ERROR_BETWEEN, new Object[] { statusLabel.getText(), componentName.getMinValue()+"", componentName.getMaxValue()+"" }));
	                        statusContainer.setRequired(false);
	                        statusContainer.setError(true);
	                        unitMeasure.setVisible(true);
	                    }
		                
	                }
                }
	            catch(NumberFormatException e2)
	            {
                    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))                    
                    	DFcgTrace.trPrintf(INSIDE + "setStatusController() -> NumberFormatException: It is not possible to convert " + componentName.getSelectedItem() + " to int");
	                p_BasePrefEditor.setStatus( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_ERROR_BETWEEN, new Object[] { statusLabel.getText(), componentName.getMinValue()+"", componentName.getMaxValue()+"" }));
	                statusContainer.setError(true);	                
	                unitMeasure.setVisible(true);
	            }
            }
        }
    }    
    
    /** 
     * <p> This method is used to check if there is any registered status container in error state
     * 		(GUI-Error defined as the parsed value is out of valid range)
     * @return boolean wether or not there is any component in error state
     */
    public boolean isStatusError()
    {
        // Only UilStatusContainer entries are checked. Any other object in p_vControllers is
        // ignored. Returns false when the vector is empty.
        for(Enumeration e = p_vControllers.elements(); e.hasMoreElements(); )
        {
			Object guiComp = e.nextElement();
			if(guiComp instanceof UilStatusContainer)
		    {
				if(((UilStatusContainer)guiComp).hasError())
				{
					return true;
				}
		    }
        }
		return false;
    }

 	/**
 	 * <p> This method bound the help to a jpanel. The DFcgMessage parameters are used to encapsulate from how the internal
 	 *  NLS from the framework is done.
     * @param c JComponent that triggers the help
     * @param sTitle TITLE of the help shown in some different way
     * @param sHelp help content of the help
     */
    public void setHelpFor(JComponent c, DFcgMessage sTitle, DFcgMessage sHelp)
    {
        if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "setHelpFor(JComponent, " + sTitle.ID + ", " + sHelp.ID + ")");
    	// Same as the four-argument form with no icon.
    	setHelpFor(c, null, sTitle, sHelp);
    }
    
    /**
 	 * <p> This method bound the help to a jpanel. The DFcgMessage parameters are used to encapsulate from how the internal
 	 *  NLS from the framework is done.
     * @param c JComponent that triggers the help
     * @param sImgIcon icon shown with the help
     * @param sTitle TITLE of the help shown in some different way
     * @param sHelp help content of the help
     */
    public void setHelpFor(JComponent c, ImageIcon sImgIcon, DFcgMessage sTitle, DFcgMessage sHelp)
    {
        // Help is attached only when both title and description are given. A null icon is passed
        // through as is.
        if(sTitle!=null && sHelp!= null)
    	    UilComponentLevelHelpItemBean.setHelpForJComponent(c, sImgIcon, DFcgNLS.nlmessage(sTitle), DFcgNLS.nlmessage(sHelp));
    }
    
    /**
     * <p> Walks recursively through the components present in a container.
     * @param cont container that holds the components
     * @param listener the focus listener
	 */
	public static final Component addFocusListenerToContainer(Container cont, FocusListener listener) {
		// Adds listener to every component, walking nested Containers depth-first, and returns the
		// first non-null result from a child. For a container with no children it returns null.
		Component[] components = cont.getComponents();
		for (int i = 0; i < components.length; i++) {
				components[i].addFocusListener(listener);
				if (components[i] instanceof Container) {
					Component erroneous = addFocusListenerToContainer((Container) components[i], listener); 
					if (erroneous != null)
						return erroneous;
				}
		}
		return null;
	}
    
    public String getOptionName(JComboBox component)
    {
        for(Enumeration e = p_vComboBoxes.elements(); e.hasMoreElements(); )
        {
            OptionGUI element = (OptionGUI)e.nextElement();
            // Matches by identity, so only the exact registered combo instance is found. Returns
            // null when the combo is not registered in p_vComboBoxes.
            if(element.getGUIComponentName() == component)
                return element.getOptionName();
        }
        return null;
    }
        
    /** Provides a reference to the mnemonic list creating it if it is null. 
     * */
	protected ArrayList getMnemonicList()
	{
		// Recreates the list if it was set to null, so callers always get a non-null list.
		if (mnemonicList==null) 
		{
			mnemonicList = new ArrayList();
		}
		return(mnemonicList);
	}

	/** Reset the mnemonic list.
	 * 
	 */
	public void resetMnemonicList()
	{
	    // Called from both constructors so every page starts with no mnemonics taken.
	    getMnemonicList().clear();
	}
	
	/**
	 * @param text Text of return a distinct mnemonic
	 * @return char Character that has been assigned as mnemonic 
	 */
	public char getAvailableMnemonic(String text)
	{
		char upperCase;
		// Picks the first letter of text, upper-cased, that is not yet in mnemonicList, and
		// records it so later calls on this page return distinct letters. Whitespace, digits and
		// punctuation are skipped. Returns '\0' when text is empty or every letter in it is
		// already taken.
		for (int i = 0; i < text.length(); i++) 
		{
			upperCase = Character.toUpperCase(text.charAt(i));
		
			if (!Character.isWhitespace(upperCase))
				if (Character.isLetter(upperCase))
				{
					// binary search in the sorted mnemonic list
					boolean b_Found = false;
					int indexCharChecking;
					int fromIdx = 0;
					int toIdx = getMnemonicList().size();
					// Binary search over mnemonicList, which is kept in ascending char order. On a
					// miss, fromIdx is the insertion point, so the add below keeps the list
					// sorted. Example: the list [A, E] and the text "Edit" gives 'E' found, then
					// 'D' missing at index 1, giving [A, D, E] and a return of 'D'.
					while ((!b_Found) && (fromIdx < toIdx)) 
					{
						indexCharChecking = (((toIdx - fromIdx) / 2) + fromIdx);
						char charChecking = ((Character) getMnemonicList().get(indexCharChecking)).charValue();
						if (upperCase == charChecking)
							b_Found = true;
						if (upperCase > charChecking) 
						{
							fromIdx = indexCharChecking + 1;
						} 
						else 
						{
							toIdx = indexCharChecking;
						}
					}
					if (!b_Found) 
					{
						getMnemonicList().add(fromIdx, new Character(upperCase));
						return (upperCase);
					}
				}
		} 
		return ('\0');

	}	
	
	/** Checks that the text is able to support mnemonics. The only condition is the locale being an asian locale
	 *  that would imply that administrative tool should not use mnemonics. In this case the method returns false.
*/	
	public boolean isMnemonicSupportAvailable()
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
            DFcgTrace.trPrintf(ENTERING + "isMnemonicSupportAvailable()");
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            DFcgTrace.trPrintf(INSIDE + "isMnemonicSupportAvailable() -> Locale is: " + DFcgNLS.getLocaleString());
		// Mnemonics are turned off for multibyte-character locales.
		if (DFcgNLS.mbcsLocale)
		{
			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            	DFcgTrace.trPrintf(INSIDE + "isMnemonicSupportAvailable() -> No mnemonics for Asian languages");
			return(false);
		}
		return(true);
	}
	
     /**
     * Loads the options of the panel. This base implementation only traces;
     * panels with specific options provide their own.
	 */
	public void loadOptionData() 
	{
		// Panels with their own options provide this method; the base version only traces.
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
    		DFcgTrace.trPrintf(INSIDE + "loadOptionData() -> [Abstract]");
	}
	
	/**
	 * Set status of controls to indicate that options are being loaded on this panel
	 * for the first time
	 * 
	 * @param optionsLoading
	 *                        whether options are being loaded
	 */
	public void setOptionsLoading(boolean optionsLoading) 
	{
		// Set while a page loads its options for the first time; the flag is only stored and
		// returned here.
		this.p_bOptionsLoading = optionsLoading;
	}
	
    /**
     * Returns whether options are being loaded on this panel
     * for the first time
     * 
     * @return optionsLoading
     *                        if options are being loaded
     */
    public boolean isOptionsLoading() 
    {
        return p_bOptionsLoading;
    }

    /**
     * @param units    the Integer to be transformed
     * @return String, the string assigned to the "units" parameter
     * This method is used to transform an Integer to String 
     */	
	public String mapIntgerToString(Integer units)
	{
	    int unit = units.intValue();
	    DFcgMessage msg=null;
	    // Maps unit codes to their display text: 1 KB, 2 MB, 3 GB, 4 seconds, 5 milliseconds. For
	    // example, 2 gives the MB message. This is the inverse of mapStringToInteger.
	    if (unit == 1)
	       msg=DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_KB;
	    else if (unit==2)
		    msg=DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_MB;
	    else if (unit==3)
		    msg=DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_GB;
	    else if (unit==4)
		    msg=DFcgNLSMsgs.DSI_PREFERIS_FSIDLEWAIT_SEC;
	    else if (unit==5)
		    msg=DFcgNLSMsgs.DSI_PREFERIS_FSIDLEWAIT_MILLISEC;
	    
		return DFcgNLS.nlmessage(msg);
		    	
	}
	
    /**
     * @param units    the String to be transformed
     * @return Integer, the Integer assigned to the "units" parameter
     * This method is used to transform a String to an Integer 
     */	
	public Integer mapStringToInteger(String units)
    {
        // Returns 0 when units matches none of the known unit texts.
        int unit = 0;
        if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_KB).equals(units))
            unit = 1;
        else if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_MB).equals(units))
            unit = 2;
        else if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_GB).equals(units))
            unit = 3;
        else if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_FSIDLEWAIT_SEC).equals(units))
 		    unit = 4;
        else if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_FSIDLEWAIT_MILLISEC).equals(units))
            unit = 5;

        return Integer.valueOf(unit);
    }
    
    /**
     * This method is used to load from the JDOM Tree information about the
     * ActiveDirectory (boolean variable installed)
     */
    public boolean isADInstalled()
    {
        boolean bInstalled = false;
        
        try {
        	
            // Only "true", ignoring case, counts as installed. A missing option or any exception
            // yields false.
            if( getOptionDataController().loadOptionData( "CommPanel", "ADInstalled" ).getValue().
            					toString().equalsIgnoreCase( "true" ) == true )
            	bInstalled = true;        	
        	else
        		bInstalled = false;
        }
		catch(Exception ex)
		{
			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            	DFcgTrace.trPrintf(p_sClassName + "isADInstalled() -> Exception: Option COMMUNICATION_PANEL_ACTIVEDIRECTORY_INSTALLED in panel COMMUNICATION_PANEL not found in JDOM Tree!");
            if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ex.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "isADInstalled() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
            }
        }
        return bInstalled;        
    }

    /**
     * This method is used to load from the JDOM Tree information about the
     * ActiveDirectory (list of servers stored in memory by the client)
     * 
     * @param sOption the name of the option to be obtained.
     */
    
    public Vector getADList( String sOption )
    {
        Vector vADList = null;
    	
    	try 
    	{
    		// Returns null when the option cannot be loaded. The value must be a Vector; otherwise
    		// the cast throws into the catch and null is returned as well.
    		vADList = (Vector)getOptionDataController().loadOptionData("CommPanel", sOption).getValue();    		
    	}
		catch(Exception ex)
		{
			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
            	DFcgTrace.trPrintf(p_sClassName + "getADList() -> Exception: Option COMMUNICATION_PANEL_ACTIVEDIRECTORY_INSTALLED in panel " + sOption 
            						+ " not found in JDOM Tree!");
            if(DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ex.printStackTrace(new PrintStream(baos));
                DFcgTrace.trPrintf(INSIDE + "getADList() -> Exception: " + ex.toString() + "\n" + baos.toString().trim());
            }
        }
    	
    	return vADList;
    }
    
}
