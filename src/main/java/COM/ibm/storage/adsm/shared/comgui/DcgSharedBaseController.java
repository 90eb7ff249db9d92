package COM.ibm.storage.adsm.shared.comgui;

/**
 * What the controllers share: the facts the agent gave at logon.
 */
public class DcgSharedBaseController
{
    /** The facts of the agent the client is logged on to. */
    public static AgentInfo agentInfo = new AgentInfo();

    /** The agent's facts, from its logon answer. */
    public static class AgentInfo
    {
        public String  version                  = "0.0.0";
        public boolean isWebClientDisabled      = false;
        public boolean isOnIA64                 = false;
        public boolean isVmBackupEnabled        = false;
        public boolean isVmBackupIncrEnabled    = false;
        public boolean isHsmForWindowsInstalled = false;
    }
}
