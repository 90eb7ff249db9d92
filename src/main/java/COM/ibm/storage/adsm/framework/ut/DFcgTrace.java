package COM.ibm.storage.adsm.framework.ut;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The trace facility: a set of enabled flag names, and time-stamped lines on standard output.
 */
public class DFcgTrace
{
    /** The system property that names the enabled flags, separated by commas or blanks. */
    public static final String TRACE_PROPERTY = "DSM_TRACE";

    private static final Set<String> enabledFlags = new HashSet<String>();

    /** Enables the flags named by the DSM_TRACE system property. */
    public DFcgTrace()
    {
        this(System.getProperty(TRACE_PROPERTY, ""));
    }

    /** Enables exactly the flags named in traceIds. */
    public DFcgTrace(String traceIds)
    {
        synchronized (enabledFlags)
        {
            enabledFlags.clear();
            for (String id : (traceIds == null ? "" : traceIds).split("[,\\s]+"))
            {
                if (id.length() > 0)
                    enabledFlags.add(id.toUpperCase());
            }
        }
    }

    public static boolean trIsFlagEnabled(String id)
    {
        synchronized (enabledFlags)
        {
            return enabledFlags.contains(id) || enabledFlags.contains("ALL");
        }
    }

    public static void trPrintf(String text)
    {
        System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + text);
    }
}
