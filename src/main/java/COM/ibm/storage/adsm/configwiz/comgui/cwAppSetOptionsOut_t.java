package COM.ibm.storage.adsm.configwiz.comgui;

import org.w3c.dom.Document;

/**
 * cwAppSetOptionsOut_t
 * Result of setting the APGUI plugin module's options, in DOM XMLtree format, with a message
 */
public class cwAppSetOptionsOut_t {
	public int stVersion;
	public Document Options;
	public String Message;
	
	@Override
	public String toString()
	{
		// Options is represented by a placeholder label only; a null Message prints as the text
		// "null".
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion:" + stVersion +
				"\n   Options: (DOM XML Tree)" +
				"\n   Message: " + Message +	
				"\n******************************************************\n";
	}
}
