package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.configwiz.comgui.cwAppGetOptionsOut_t;
import COM.ibm.storage.adsm.configwiz.comgui.cwAppSetOptionsIn_t;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * The client side of the conversation with the agent. Each request is a verb with string
 * arguments; each answer a return code with string values. A call finds a session open, or
 * connects and logs on again (after a logoff, or when the agent was lost); in application mode a
 * missing agent is started first.
 */
public class IMBase
{
    public static final short RC_OK             = 0;
    public static final short RC_LOGON_REFUSED  = 1;
    public static final short RC_NOT_LOGGED_ON  = 2;
    public static final short RC_PATH_NOT_FOUND = 3;
    public static final short RC_BAD_REQUEST    = 4;
    /** The agent could not be reached. */
    public static final short RC_NO_AGENT       = -1;

    /** How long a started agent may take to answer. */
    private static final int AGENT_START_MILLIS = 20000;

    private final DcgLoginData loginData;
    private Socket             socket = null;
    private DataInputStream    in;
    private DataOutputStream   out;

    /** The values of the last answer. */
    private String[]           values = new String[0];

    /** The return code of the last logon, or RC_NO_AGENT when no agent answered. */
    private short              lastLogonRc = RC_NO_AGENT;

    public IMBase(DcgLoginData loginData)
    {
        this.loginData = loginData;
    }

    /** Connects and logs on; fills DcgSharedBaseController.agentInfo from the answer. */
    public synchronized short imLogon()
    {
        closeSession();
        return session(true) ? RC_OK : lastLogonRc;
    }

    /** Puts the agent's option tree into optionsOut.Options. */
    public synchronized short imGetOptions(cwAppGetOptionsOut_t optionsOut)
    {
        short rc = request("GETOPTIONS");
        if (rc == RC_OK)
        {
            try
            {
                optionsOut.Options = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(values[0].getBytes(StandardCharsets.UTF_8)));
            }
            catch (Exception e)
            {
                optionsOut.Message = e.toString();
                return RC_BAD_REQUEST;
            }
        }
        return rc;
    }

    /** Sends the changed options in optionsIn.Options to the agent. */
    public synchronized short imSetOptions(cwAppSetOptionsIn_t optionsIn)
    {
        try
        {
            StringWriter xml = new StringWriter();
            TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(optionsIn.Options), new StreamResult(xml));
            return request("SETOPTIONS", xml.toString());
        }
        catch (Exception e)
        {
            DFcgTrace.trPrintf("IMBase.imSetOptions(): " + e);
            return RC_BAD_REQUEST;
        }
    }

    /** Reads the agent's regional formats into options. */
    public synchronized short imGetDTNFormat(DTNFormatOptions options)
    {
        short rc = request("GETDTNFORMAT");
        if (rc == RC_OK)
        {
            options.langOption = values[0];
            options.dateFormatOption = Integer.parseInt(values[1]);
            options.timeFormatOption = Integer.parseInt(values[2]);
            options.numberFormatOption = Integer.parseInt(values[3]);
        }
        return rc;
    }

    /**
     * Has the agent back up path with the given backup type. counts gets objects inspected,
     * objects backed up, bytes, start and end time (milliseconds).
     */
    public synchronized short imBackup(String path, byte type, long[] counts)
    {
        short rc = request("BACKUP", path, String.valueOf(type));
        for (int i = 0; rc == RC_OK && i < counts.length && i < values.length; i++)
            counts[i] = Long.parseLong(values[i]);
        return rc;
    }

    /** Ends the session; without one there is nothing to do. */
    public synchronized short imLogoff()
    {
        if (socket == null)
            return RC_OK;
        short rc = send("LOGOFF");
        closeSession();
        return rc;
    }

    /** Asks the agent to end; an agent that does not run is not started for it. */
    public synchronized short imShutdownAgent()
    {
        if (socket == null && !connect(false))
            return RC_NO_AGENT;
        short rc = send("SHUTDOWN");
        closeSession();
        return rc;
    }

    /** Sends one request in an open session, opening one first; a lost session is opened again once. */
    private short request(String verb, String... args)
    {
        for (int attempt = 0; attempt < 2; attempt++)
        {
            if (socket == null && !session(true))
                return lastLogonRc;
            short rc = send(verb, args);
            if (rc != RC_NO_AGENT)
                return rc;
        }
        return RC_NO_AGENT;
    }

    private boolean session(boolean startAgent)
    {
        if (!connect(startAgent))
        {
            lastLogonRc = RC_NO_AGENT;
            return false;
        }
        lastLogonRc = send("LOGON", loginData.getUserName(), loginData.getPassword(), loginData.getToken());
        if (lastLogonRc != RC_OK)
        {
            closeSession();
            return false;
        }
        DcgSharedBaseController.AgentInfo info = DcgSharedBaseController.agentInfo;
        for (String value : values)
        {
            String key = value.substring(0, value.indexOf('='));
            String val = value.substring(value.indexOf('=') + 1);
            boolean flag = Boolean.parseBoolean(val);
            if (key.equals("version"))
                info.version = val;
            else if (key.equals("webClientDisabled"))
                info.isWebClientDisabled = flag;
            else if (key.equals("onIA64"))
                info.isOnIA64 = flag;
            else if (key.equals("vmBackupEnabled"))
                info.isVmBackupEnabled = flag;
            else if (key.equals("vmBackupIncrEnabled"))
                info.isVmBackupIncrEnabled = flag;
            else if (key.equals("hsmForWindowsInstalled"))
                info.isHsmForWindowsInstalled = flag;
        }
        return true;
    }

    /** Opens the connection; in application mode, and when asked, starts a missing agent and waits for it. */
    private boolean connect(boolean startAgent)
    {
        long deadline = 0;
        while (true)
        {
            try
            {
                socket = new Socket();
                socket.connect(new InetSocketAddress(loginData.getHost(), loginData.getPort()), 5000);
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                return true;
            }
            catch (ConnectException e)
            {
                closeSession();
                try
                {
                    if (deadline == 0 && startAgent && loginData.isApplicationMode())
                    {
                        loginData.startAgent();
                        deadline = System.currentTimeMillis() + AGENT_START_MILLIS;
                    }
                    if (System.currentTimeMillis() >= deadline || !loginData.isAgentLibLoaded())
                        return false;
                    Thread.sleep(200);
                }
                catch (IOException | InterruptedException e2)
                {
                    DFcgTrace.trPrintf("IMBase.connect(): " + e2);
                    return false;
                }
            }
            catch (IOException e)
            {
                DFcgTrace.trPrintf("IMBase.connect(): " + e);
                closeSession();
                return false;
            }
        }
    }

    /** Writes one request and reads its answer; RC_NO_AGENT when the connection fails. */
    private short send(String verb, String... args)
    {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("IMBase.send(" + verb + ")");
        try
        {
            writeString(verb);
            out.writeInt(args.length);
            for (String arg : args)
                writeString(arg);
            out.flush();
            short rc = in.readShort();
            values = new String[in.readInt()];
            for (int i = 0; i < values.length; i++)
                values[i] = readString();
            return rc;
        }
        catch (IOException e)
        {
            DFcgTrace.trPrintf("IMBase.send(" + verb + "): " + e);
            closeSession();
            return RC_NO_AGENT;
        }
    }

    private void writeString(String text) throws IOException
    {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private String readString() throws IOException
    {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private void closeSession()
    {
        try
        {
            if (socket != null)
                socket.close();
        }
        catch (IOException e)
        {
            // the session is gone either way
        }
        socket = null;
    }
}
