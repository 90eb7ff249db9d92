package COM.ibm.storage.adsm.configwiz.comgui;

/**
 * cwAppTermOut_t
 * Result of a shut down request to APGUI, with a message
 */
public class cwAppTermOut_t {
	public int stVersion;
	public String Message;
	
	@Override
	public String toString()
	{
		// A null Message prints as the text "null" rather than throwing.
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion: " + stVersion +
				"\n   Message: " + Message +
				"\n******************************************************\n";
	}
}
