package COM.ibm.storage.adsm.configwiz.comgui;

import org.w3c.dom.Document;

/**
 * cwAppGetOptionsOut_t
 * Used to return the APGUI plugin module's options, in DOM XMLtree format, to the CW GUI
 */
public class cwAppGetOptionsOut_t {
	public int stVersion;
	public Document Options;
	public String Message;

	@Override
	public String toString()
	{
		// Options appears only as a placeholder label; a null Message prints as the text "null".
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion:" + stVersion +
				"\n   Options: (DOM XML Tree)" +
				"\n   Message: " + Message +	
				"\n******************************************************\n";
	}
}
