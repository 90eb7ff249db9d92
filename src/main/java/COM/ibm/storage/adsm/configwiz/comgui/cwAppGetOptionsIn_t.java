package COM.ibm.storage.adsm.configwiz.comgui;

import org.w3c.dom.Document;

/**
 * cwAppGetOptionsIn_t
 * Used to retrieve the APGUI plugin module's options, in DOM XMLtree format, from the CW GUI
 */
public class cwAppGetOptionsIn_t {
	public int stVersion;
	/**
	 * Options is never printed by toString; only a placeholder label stands in for the document.
	 */
	public Document Options;

	@Override
	public String toString()
	{
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion:" + stVersion +
				"\n   Options: (DOM XML Tree)" +
				"\n******************************************************\n";
	}
}
