package COM.ibm.storage.adsm.configwiz.comgui;

import org.w3c.dom.Document;

/**
 * cwAppInitOut_t
 * Used to return the APGUI plugin module's Page Layout definition, in DOM XMLtree format, to the CW GUI
 */
public class cwAppInitOut_t {
	public int stVersion;
	public Document CWPageLayout;
	public String Message;

	@Override
	public String toString()
	{
		// The page layout document is shown only as a placeholder label, and a null Message prints
		// as "null".
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion: " + stVersion +
				"\n   cwPageLayout: (DOM XML Tree)" +
				"\n   Message: " + Message + 
				"\n******************************************************\n";
	}
}
