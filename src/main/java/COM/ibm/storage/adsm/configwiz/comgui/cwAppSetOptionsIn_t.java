package COM.ibm.storage.adsm.configwiz.comgui;

import org.w3c.dom.Document;

/**
 * cwAppSetOptionsIn_t
 * Carries the APGUI plugin module's options in DOM XMLtree format
 */
public class cwAppSetOptionsIn_t {
	public int stVersion;
	public Document Options;

	@Override
	public String toString()
	{
		// toString lists the version and a placeholder for Options; the document contents are
		// never printed.
		return "\n************** imcwAppInitIn structure ***************" +
		"\n   stVersion:" + stVersion +
		"\n   Options: (DOM XML Tree)" +	
		"\n******************************************************\n";
	}
}
