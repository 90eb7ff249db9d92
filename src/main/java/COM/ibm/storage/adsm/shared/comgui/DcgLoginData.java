package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;

import java.io.File;
import java.io.IOException;

/**
 * The values of one login to the agent. In application mode the client runs the agent itself:
 * startAgent() starts DSM_DIR/dsmagent and keeps its process.
 */
public class DcgLoginData
{
    private final String  host;
    private final int     port;
    private final String  userName;
    private final String  password;
    private final String  token;
    private final boolean applicationMode;
    private Process       agentProcess = null;

    public DcgLoginData(String host, int port, String userName, String password, String token,
                        boolean applicationMode)
    {
        this.host = host;
        this.port = port;
        this.userName = userName == null ? "" : userName;
        this.password = password == null ? "" : password;
        this.token = token == null ? "" : token;
        this.applicationMode = applicationMode;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getPassword()
    {
        return password;
    }

    public String getToken()
    {
        return token;
    }

    public boolean isApplicationMode()
    {
        return applicationMode;
    }

    /** The agent process this client started, or null. */
    public synchronized Process getAgentProcess()
    {
        return agentProcess;
    }

    /** True while the agent process this client started is running. */
    public synchronized boolean isAgentLibLoaded()
    {
        return agentProcess != null && agentProcess.isAlive();
    }

    /**
     * Starts DSM_DIR/dsmagent on this login's port, unless the one started before still runs. It
     * gets DSM_CONFIG and DSM_LOG, and its output goes to DSM_LOG/dsmagent.log.
     */
    public synchronized void startAgent() throws IOException
    {
        if (!applicationMode || isAgentLibLoaded())
            return;
        File agent = new File(System.getProperty("DSM_DIR", "."), "dsmagent");
        File log = new File(System.getProperty("DSM_LOG", "."), "dsmagent.log");
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DcgLoginData.startAgent(): " + agent.getPath() + " " + port);
        ProcessBuilder builder = new ProcessBuilder(agent.getPath(), String.valueOf(port));
        builder.environment().put("DSM_CONFIG", System.getProperty("DSM_CONFIG", "./dsm.opt"));
        builder.environment().put("DSM_LOG", System.getProperty("DSM_LOG", "."));
        builder.redirectErrorStream(true);
        builder.redirectOutput(ProcessBuilder.Redirect.appendTo(log));
        agentProcess = builder.start();
    }
}
