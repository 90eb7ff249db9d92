package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBackupController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.comgui.AESCrypt;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.csv.Authenticate;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
* This class allows the program to run a applet
*/
public class DDsmApplet extends JApplet implements DDsmAppletConstants
{
   private static final long serialVersionUID = -5214580029763100820L;

   // version string returned by getAppletInfo()
	private final static String strVersion = 
"Name: Tivoli Storage Manager Web Backup/Archive Client applet"
+ System.getProperty("line.separator") +
"Copyright: 5655-A30 (C) Copyright Example Corporation 1990, 2008"
+ System.getProperty("line.separator") +
"Applet version: 6.1.0.0"
+ System.getProperty("line.separator");

   private static final String defaultImageLocation =
      "/COM/ibm/storage/adsm/cadmin/clientgui/images/";
  
   private static final String helpMapName =
      "/COM/ibm/storage/adsm/cadmin/nls/wchelpmp.txt";

   private static final String helpErrorName = "fshnf.htm";
                                                                                                  
   private DDsmApplication theApp;

   /**
    * The login ID.  For use by other Swing dialogs.
    */
   public static String loginID = null;

   private String loginPwEncrypted = null;

   private String sec_token;

   /**
    * Web client version ID.
    */
   private String versionID;

   /**
    * The agents port number.
    */
   private String tcppStr;
   private int tcpp;

   /**
    * OS name.
    */
   public String platformName;

   /** 
    * flag to indicate if we're running as an applet or application 
    */
   public static boolean isApplication = false;
   
   /**
    * Run in debug mode?
    */
   private static boolean debug = false;
   
   private URL docURL;
   
   /**
    * Set by main's debug arguments or by start(), and returned by getMachineName().
    */
   public static String hostIPAddr =  new String ();
   
   public static String traceStr = new String("");
   
   protected static DFcgNLS aNLS = null;
   
   /**
    * The agents timeout value.
    */
   public static String timeoutStr = "0";
   
   public void destroy()
	{
		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
			DFcgTrace.trPrintf("In DDsmApplet.destroy()");
		}
		
		// Tell AppController to do whatever it needs to do before
		// the thread hits destroy()
		DFcgInforms aInform = new DFcgInforms(DFcgInforms.INFORM_STOP);

		if (theApp.appController != null)
			theApp.appController.cgListenToInforms(aInform);
		aInform = null;  // can go away ...
		
	}
	
	public String getAppletInfo()
	{
		return strVersion;
	}

	public static String getMachineName()
	{
		return hostIPAddr;
	}

	public static String getUserID()
	{
		return loginID;
	}

	/**
	 * All setup lives in start(), so it repeats on every applet start.
	 */
	public void init()
    {
	   // Applet init.
    }
   
    /**
     * Starts and initializes the applet.
     * On startup connect to agent as configured.
     */
    public void start()
    {
    	if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
    		DFcgTrace.trPrintf("Entering DDsmApplet.start()");
    	}

		//------------------------------------------------------------
    	// Dynamically reset trace ids in applet (run) mode
		//------------------------------------------------------------
		if(!isApplication)
		{
	        // Initialize all the tracepoints ids with the configured trace ids
			new DFcgTrace(traceIds); 
		}
		else
		{
			DSplashWindow.setProgress("Initializing trace system ... 15%");
				
			new DFcgTrace();	
		}
	
	
		// In applet mode NLS is rebuilt on every start. In application mode it is built once,
		// normally by main before start() runs.
		if (aNLS == null || !isApplication)
		{
				// Initialize all the nls ids
				if (isApplication)
					DSplashWindow.setProgress("Initializing language system ... 20%");
				
				aNLS = new DFcgNLS(this,
				   "dscjres.txt",
			       "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt", isApplication);
			
				DFcgNLS.setUnicodeFont();
				if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
					DFcgTrace.trPrintf("Unicode font = "+DFcgNLS.getUnicodeFont().toString());
		}
			
	       // Initiate the encryption methods
	       AESCrypt.loadProvider();
	 
	       // Initialize the image loader
	       new DDsmImageLoader(this, defaultImageLocation);
	    
	       // Initialize the help system
	       if (!isApplication)
	        {
				new DFcgHelp(this,
	   					     helpMapName, helpErrorName); 
	        }
	        else
			{
				DSplashWindow.setProgress(
						 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_INIT_HELP,
						 				new Object[] {new String("... "), "25%"} ));
				
				// Initialize the help system
				new DFcgHelp("/tsmhelp.jar!/help/TSMHelp.hs");
			}
	 		
	 		// The mode flag is copied into DcgRCMap before the application is created.
	 		DcgRCMap.isApplication = isApplication; 

			// task help label font for tabbed pane
			UIManager.put("Label.font", DscrIConst.TASK_HELP_LABEL_FONT);
			UIManager.put("TabbedPane.font", DscrIConst.TASK_HELP_LABEL_FONT);
	
			if (isApplication)
				DSplashWindow.setProgress(
							 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_SET_PARAM,
							 				new Object[] {new String("... "), "30%"} ));
	        
	        // get the paramters from the html file
			try 
			{	
				tcppStr =   this.getParameter("tcpp"); //agent port number
				hostIPAddr= this.getParameter("agent_machine"); //hostname or IP address
				loginID = this.getParameter("loginID"); //login username
				loginPwEncrypted = this.getParameter("loginPW"); //login password
				sec_token = this.getParameter("sec_token"); //the authentication token
				versionID = this.getParameter ("version");
				platformName = this.getParameter ("platform_name");
	
				if (platformName == null) {
					platformName = "";
				}
			}
			catch(NullPointerException nex) 
			{
				if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				{
			       	DFcgTrace.trPrintf ("DDsmApplet.start() ->  Null Pointer Exception reading parameters from html file. \n"
			       	+ "Setting parameters to the default values ...");
			       	nex.printStackTrace();
				}
				tcppStr =   "2123"; //agent port number
				if (!debug) hostIPAddr= ""; // main's debug arguments set the host
				loginID = ""; //login username
				loginPwEncrypted = "";
				sec_token = ""; //the authentication token
				versionID = "7.1.8.14";
				platformName = "";
			}
	   		// End try/catch		
			tcpp = Integer.parseInt(tcppStr);			
	
			if (isApplication)
			{
				DSplashWindow.setProgress( 
						 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_GET_HOST,
						 				new Object[] {new String("... "), "35%"} ));			
	
				try {
			  	    // In application mode the agent host is always the local address of
			  	    // "localhost", overriding any agent_machine value read above.
			  	    InetAddress hostIP = InetAddress.getByName("localhost");  
			  	    hostIPAddr = hostIP.getHostAddress(); 
			    }
				catch (UnknownHostException e) {
					JOptionPane.showMessageDialog
					(null, "\n"+DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HOST_ADDRESS_CONFIGURATION), "" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_WARNING_MESSAGE) + "", JOptionPane.WARNING_MESSAGE);
					DFcgTrace.trPrintf("DDsmApplet.start(): UnknownHostException trying to getHostAddress... \n"+e);
				}
			}
			else if(hostIPAddr == null || "".equals(hostIPAddr)){
				// try to get the hostname from the docBase
				try {
					docURL = new URL(this.getDocumentBase(), "");
					hostIPAddr = docURL.getHost();
					
				} catch (MalformedURLException mex2) {
					System.out.println("Malformed URL exception");
					hostIPAddr = "";				
				} catch(NullPointerException nex) {
					if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("In DDsmApplet.start().  Null Pointer Exception caught for getDocumentBase().");
						nex.printStackTrace();
					}
				}
			}
	
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			{
				DFcgTrace.trPrintf("DDsmApplet.start(): Host IP:    "+hostIPAddr);
				DFcgTrace.trPrintf("DDsmApplet.start(): Tcp Port:   "+tcppStr);
				DFcgTrace.trPrintf("DDsmApplet.start(): Login ID:   "+loginID);
				// The token is masked in the trace, and the password is never traced.
				DFcgTrace.trPrintf("DDsmApplet.start(): Sec-token:  "+(sec_token == null ? "null" : "********"));
				DFcgTrace.trPrintf("DDsmApplet.start(): Version ID: "+versionID);
				DFcgTrace.trPrintf("DDsmApplet.start(): Platform:   "+platformName);
			}
	
			if (isApplication)
				DSplashWindow.setProgress( 
						 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_CHECK_PASSWD,
						 				new Object[] {new String("... "), "40%"} ));
	
			String loginPwDecrypted;
			// The password is decrypted only when both it and the login ID are non-empty.
			// Otherwise StartUp receives an empty password.
			if(loginPwEncrypted != null && !"".equals(loginPwEncrypted) && loginID != null && !"".equals(loginID)) {
				/*
				 * Note: loginPW is received encrypted.  
				 * In order to login to the agent, the password must be decrypted.
				 */
				loginPwDecrypted = this.processLoginPw(loginID, hostIPAddr, loginPwEncrypted);
			}
			else{
				loginPwDecrypted = "";
			}
	
			
			// Now we're ready to go
	        theApp = new DDsmApplication();
			
	        theApp.StartUp(tcpp, loginID, loginPwDecrypted, sec_token, versionID,
	        		                   hostIPAddr, this, isApplication, debug); 
	        
	        // StartUp can leave appController unset. Stop here so the lines below do not
	        // dereference it.
	        if (theApp.appController == null) {
				return;
	        } else if ( DcgSharedBaseController.agentInfo.isWebClientDisabled && !theApp.appController.getLoginData().isApplicationMode() ) {
	    		new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
	    				DFcgNLS.nlmessage(DFcgNLSMsgs.WB_CANNOT_CONNECT_TO_SERVER), 
	    				5, 
	    				DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
	        }
    } 
    
	public void stop()
    {
		if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			DFcgTrace.trPrintf("In DDsmApplet.stop()");
		
		//Tell AppController to do whatever it needs to do before
		//the thread hits destroy()
		DFcgInforms aInform = new DFcgInforms(DFcgInforms.INFORM_STOP);

		// theApp is created only in start(), so stop() and destroy() require start() to have
		// reached it. With no session (appController null) there is nothing to inform.
		if (theApp.appController != null)
			theApp.appController.cgListenToInforms(aInform);
		aInform = null;  // can go away ...
		    
		/**
		   * Set the controller obj of DHubNormalView to null.
		*/    
		DHubNormalView.myController = null;
		
		// destroy() sends INFORM_STOP to the controller as well.
		destroy();            
    }

    // need main for application mode
    public static void main(String[] args) 
    {
		DDsmApplet applet = new DDsmApplet();
		boolean isLogToFile = true;
		boolean runBVT = false;
		String targetpath = null;
		
		// Debug mode leaves isApplication false, so start() takes the applet path. args[1], if
		// present, sets the agent host; otherwise the local host address is used.
		if (args.length > 0 && (args[0].equals("true") || args[0].equals("bTrue")) && !runBVT) {
		    System.out.print("Applet starts in Debug mode");

		    debug = true;
		    if (args.length > 1)
		    	hostIPAddr =  new String(args[1]);  
		    else {
		        try{
		    	    InetAddress hostIP = InetAddress.getLocalHost();  
		    	    hostIPAddr = hostIP.getHostAddress(); 
				}
				catch (UnknownHostException e) {
					 JOptionPane.showMessageDialog(null, "\n"+DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HOST_ADDRESS_CONFIGURATION), "" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_WARNING_MESSAGE) + "", JOptionPane.WARNING_MESSAGE);
					 DFcgTrace.trPrintf("DDsmApplet.main(): UnknownHostException trying to getHostAddress... \n"+e);
				}  	
			}
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			    DFcgTrace.trPrintf("DDsmApplet.main(): hostIPAddr = "+hostIPAddr);
		} else {
			int index = 0;
			isApplication = true;

			if (args.length > 0) {
				// check if the unit tests are to be run
				while ( index<args.length )
				{
					if (args[index].equalsIgnoreCase("runbvt"))
						runBVT = true;
						
					// The key is matched case-insensitively. A drive-letter path becomes an
					// administrative share on this host. For example, TARGETFS=C:\temp\ becomes
					// \\<local host name>\C$\temp once the trailing separator is dropped.
					if(args[index].toUpperCase().startsWith("TARGETFS=")) {
						String[] argArr = args[index].split("=");
						targetpath = argArr[1];
						int firstIndexOf = targetpath.indexOf(":");
						String cDriveString = null;
						try{
							if (firstIndexOf > 0)
							{
								cDriveString = Character.toString(targetpath.charAt(firstIndexOf - 1));
								targetpath = "\\\\" + InetAddress.getLocalHost().getHostName() + "\\" + cDriveString + "$" + targetpath.substring(firstIndexOf + 1);
							}
						}
						catch (Exception e1) {
							e1.printStackTrace();
						}
						if(targetpath.endsWith("\\") || targetpath.endsWith("/")) {
						   targetpath = targetpath.substring(0, targetpath.length() - 1);
						}
					}

					index++;
				} // end of while
			}

			try {
				// Touching the graphics environment up front fails fast, with exit code -1, when
				// no display is available, before any window is created.
				GraphicsEnvironment.getLocalGraphicsEnvironment();
			} catch (Throwable ex) {
				System.out.println("exception " + ex);
				System.out.println("Can't connect to X11 window server");
				System.out.println("Make sure your DISPLAY environment variable is "
				+ "correct");
				System.exit(-1);
			}
			
			// Set default DSM paths on Mac
			if (new String(System.getProperty("os.name")).startsWith("Mac"))
			{	
				boolean AdminGroupFound = false;
				try {
					// The group lookup goes through reflection, so any failure, including a
					// missing class, just leaves AdminGroupFound false.
					Class myClass = Class.forName("com.sun.security.auth.module.UnixSystem");  
					Method myMethod = myClass.getDeclaredMethod("getGroups");
					long[] groups = (long[]) myMethod.invoke(myClass.newInstance());

					for (long gid : groups) {
						if ( gid == 80 ) {
							AdminGroupFound = true;
						}
					}
				} catch (Exception ex) {
					AdminGroupFound = false;
				}
				    
				String userName = new String(System.getProperty("user.name"));
				String userHome = new String(System.getProperty("user.home"));
					
				// Check if admin user for logging
			    if ( System.getProperty("DSM_LOG") == null ) {
			    	if ( userName.equalsIgnoreCase("root") == true || AdminGroupFound == true ) {
			        	System.setProperty("DSM_LOG", "/Library/Logs/tivoli/tsm");
			        } else {
			        	System.setProperty("DSM_LOG", userHome + "/Library/Logs/tivoli/tsm");
			        }
			    }

			    if ( System.getProperty("DSM_CONFIG") == null ) {
			    	// Admin user will have root.
			    	if ( userName.equalsIgnoreCase("root") == true || AdminGroupFound == true ) {
						System.setProperty("DSM_CONFIG", "/Library/Preferences/Tivoli Storage Manager/dsm.opt");
			        } else {
						File dsmHomeUser = new File(userHome + "/Library/Preferences/Tivoli Storage Manager");
						if ( !dsmHomeUser.exists() )
							dsmHomeUser.mkdir();
						System.setProperty("DSM_CONFIG", userHome + "/Library/Preferences/Tivoli Storage Manager/dsm.opt");
			        }
			    }
	
			    if (System.getProperty("DSM_DIR") == null) {
			    	System.setProperty("DSM_DIR", "/Library/Application Support/tivoli/tsm/client/ba/bin/");
			    }
			}
			
			// Check the DSM_CONFIG property and set to default value if not set
			// default value is ./dsm.opt
			String path = System.getProperty("DSM_CONFIG");
			// An unset or empty DSM_CONFIG becomes "./dsm.opt". DSM_DIR, DSM_LOG and DSM_ROOT
			// become "." and DSM_OPTIONS becomes "".
			if (path == null || path.equalsIgnoreCase("")) 
			{
				path = "." + System.getProperty("file.separator") + "dsm.opt";
				System.setProperty("DSM_CONFIG", path);
			}
			
			path = System.getProperty("DSM_DIR");
			if (path == null ||path.equalsIgnoreCase("")) 
			{
				path = "." ;
				System.setProperty("DSM_DIR", path);
			}

			path = System.getProperty("DSM_LOG");
			if (path == null || path.equalsIgnoreCase("")) 
			{
				path = ".";
				System.setProperty("DSM_LOG", path);
			}

			path = System.getProperty("DSM_ROOT");
			if (path == null || path.equalsIgnoreCase("")) 
			{
				path = ".";
				System.setProperty("DSM_ROOT", path);
			}		    

			path = System.getProperty("DSM_OPTIONS");
			if (path == null || path.equalsIgnoreCase("")) 
			{
				path = "";
				System.setProperty("DSM_OPTIONS", path);
			}
			
			
			FileOutputStream fos = null;
			File logfile = null;
			try 
			{
			    //Redirect output to dsmj.log
			    path = System.getProperty("DSM_LOG");
			    // This runs after DSM_LOG is settled, so the log lands in that directory. Both
			    // stdout and stderr are appended to it. An existing read-only file keeps output on
			    // the console after a warning.
			    logfile = new File(path + "/dsmj.log");
			    if (logfile.exists() && !logfile.canWrite()) {
			        JOptionPane.showMessageDialog(null,
			            "LogMsg: Unable to open log file "
			            + logfile.getName()
			            + " for output ! Write log informations to console !", "Warning",
			            JOptionPane.WARNING_MESSAGE);
			        isLogToFile = false;
			    }
			
			    if(isLogToFile) 
			    {
			    	fos = new FileOutputStream(logfile, true);
			        PrintStream ps = new PrintStream(fos);
			        System.setOut(ps);
			        System.setErr(ps);
			    }
			} 
			catch (FileNotFoundException ex) 
			{
				System.out.println("Could not write to dsmj.log : " + ex);
			}

			// NLS and images are set up before the splash window and before start(), because
			// start() reports progress through DSplashWindow in application mode.
			if (aNLS == null)
			{
					// Initialize all the nls ids
					aNLS = new DFcgNLS(applet,
					   "dscjres.txt",
				       "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt",
					   isApplication);
						
					DFcgNLS.setUnicodeFont();
			}
			new DDsmImageLoader(applet, defaultImageLocation);

		    // The splash window must exist before applet.start(), which calls
		    // DSplashWindow.setProgress.
		    DSplashWindow.instance(isApplication);   
		}

		applet.start();

		// run the unit tests if requested
		if (runBVT == true)
		{
			// runbvt has no effect without a TARGETFS argument.
			if (targetpath == null)
				System.out.println("\"targetpath\" needs to be specified");
			else
				// dispatch the menu clicks and back up the target path
				applet.runUnitTests(targetpath);
		}
    }
	
	/**
	 * Uses the parameters to decrypt the password.
	 */
    private String processLoginPw(String userName, String hostName, String loginPw){
		// Decryption depends on the exact userName and hostName strings. A different host form (IP
		// address or name) yields a different shaker.
		Authenticate auth = new Authenticate((short)1); 

		String shaker = auth.getShaker(userName,hostName) ;
		return auth.decryptLoginPW(shaker, loginPw);
    }
    
    public void disableApp(){
		theApp.disableAppFrame();
    }
    public void enableApp(){
		theApp.enableAppFrame();
    }
    private void runUnitTests(String targetpath) {
    	
        System.out.println("JAR version: 7.1.8.14" );
       
        if ((new File(targetpath)).exists()) {
	        // do the dispatch thing on the actions menubutton

	        // in DHubNormalView...
	        theApp.getHubNormalView().getActionsMenu().doClick();
 	        // The backup window is opened through the menu first. The controller at index 0 is
 	        // then cast to DcgBackupController and must be of that type.
 	        theApp.getHubNormalView().getBackupItem().doClick();

			((DcgBackupController)theApp.appController.getControllerList().get(0)).backupUnitTest_tree(targetpath, // path string, e.g. /TMP/
					(byte) 2);

        } else {         
          System.out.println(DFcgNLS.nlmessage(
          		DFcgNLSMsgs.DSI_RC_PathNotFound) );
        }

		// close the application frame
		DDsmApplication.getApplicationFrame().dispatchEvent(
					new WindowEvent(DDsmApplication.getApplicationFrame(), WindowEvent.WINDOW_CLOSING));
		
    }
}
