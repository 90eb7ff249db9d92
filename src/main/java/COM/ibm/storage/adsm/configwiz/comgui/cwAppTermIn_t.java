/*
 * Holds a shut-down request for the APGUI plugin as two integers, stVersion and Action; toString
 * prints both inside a banner.
 */
package COM.ibm.storage.adsm.configwiz.comgui;

/**
 * cwAppTermIn_t
 * Shut down request to APGUI
 */
public class cwAppTermIn_t {
	public int stVersion;
	public int Action;

	@Override
	public String toString()
	{
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion: " + stVersion +
				"\n   Action: " + Action +
				"\n******************************************************\n";
	}
}
