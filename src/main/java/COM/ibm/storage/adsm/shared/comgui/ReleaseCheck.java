package COM.ibm.storage.adsm.shared.comgui;

/**
 * Checks a function's version against the version of the agent the client is logged on to.
 */
public class ReleaseCheck
{
    /** True when the agent's version is required or later. */
    public static boolean isFuncSupportedInVersion(ReleaseVersion required)
    {
        String[] agent = DcgSharedBaseController.agentInfo.version.split("\\.");
        for (int i = 0; i < required.parts.length; i++)
        {
            int part = 0;
            try
            {
                part = i < agent.length ? Integer.parseInt(agent[i].trim()) : 0;
            }
            catch (NumberFormatException e)
            {
                return false;
            }
            if (part != required.parts[i])
                return part > required.parts[i];
        }
        return true;
    }
}
