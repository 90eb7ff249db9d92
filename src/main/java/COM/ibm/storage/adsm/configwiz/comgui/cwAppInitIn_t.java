package COM.ibm.storage.adsm.configwiz.comgui;

/**
 * cwAppInitIn_t
 * Used to initialize the APGUI plugin module
 */
public class cwAppInitIn_t {
	/**
	 * This is the only field carried; toString prints it between fixed banner lines.
	 */
	public int stVersion;

	@Override
	public String toString()
	{
		return "\n************** imcwAppInitIn structure ***************" +
				"\n   stVersion:" + stVersion +
				"\n******************************************************\n";
	}
}
