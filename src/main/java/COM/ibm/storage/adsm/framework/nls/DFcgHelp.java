package COM.ibm.storage.adsm.framework.nls;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import java.applet.Applet;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.JDialog;

/**
 * Online help. In application mode a topic is shown from a help set; in applet mode the browser
 * is asked to show the page that the map file gives for the topic. The constructor that ran last
 * sets the mode.
 */
public class DFcgHelp
{
    private static final String TARGET = "_blank";

    private static boolean appletMode = false;
    private static Applet applet = null;
    private static Map<String, String> pages = new HashMap<String, String>();
    private static String errorPage = null;
    private static HelpSet helpSet = null;
    private static HelpBroker broker = null;

    /**
     * Applet mode: reads the map file at class-path path mapName ("id=page" lines, "#" starts a
     * comment); an id not in the map shows errorPage.
     */
    public DFcgHelp(Applet applet, String mapName, String errorPage)
    {
        Map<String, String> map = new HashMap<String, String>();
        InputStream in = DFcgHelp.class.getResourceAsStream(mapName);
        if (in == null)
            DFcgTrace.trPrintf("DFcgHelp: help map " + mapName + " not found");
        else
        {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    int eq = line.indexOf('=');
                    if (!line.trim().startsWith("#") && eq > 0)
                        map.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
            catch (IOException e)
            {
                DFcgTrace.trPrintf("DFcgHelp: cannot read help map " + mapName + ": " + e);
            }
        }
        synchronized (DFcgHelp.class)
        {
            DFcgHelp.applet = applet;
            DFcgHelp.errorPage = errorPage;
            pages = map;
            appletMode = true;
        }
    }

    /**
     * Application mode: loads the help set named by helpSetPath ("archive!/path"); the part after
     * the "!" is found on the class path. When it cannot be loaded, help is unavailable.
     */
    public DFcgHelp(String helpSetPath)
    {
        String path = helpSetPath.substring(helpSetPath.indexOf('!') + 1);
        HelpSet set = null;
        HelpBroker newBroker = null;
        URL url = DFcgHelp.class.getResource(path);
        if (url == null)
            DFcgTrace.trPrintf("DFcgHelp: help set " + path + " not found; help is not available");
        else
        {
            try
            {
                set = new HelpSet(DFcgHelp.class.getClassLoader(), url);
                newBroker = set.createHelpBroker();
            }
            catch (HelpSetException e)
            {
                DFcgTrace.trPrintf("DFcgHelp: cannot load help set " + url + "; help is not available: " + e);
                set = null;
            }
        }
        synchronized (DFcgHelp.class)
        {
            helpSet = set;
            broker = newBroker;
            appletMode = false;
        }
    }

    /** Shows help topic id; dialog is the window help was asked from. */
    public static synchronized void displayHelp(String id, JDialog dialog)
    {
        if (appletMode)
            showPage(id);
        else if (broker == null)
            DFcgTrace.trPrintf("DFcgHelp: help is not available for " + id);
        else
        {
            String topic = id;
            if (!helpSet.getCombinedMap().isValidID(id, helpSet))
            {
                if (helpSet.getHomeID() == null)
                {
                    DFcgTrace.trPrintf("DFcgHelp: unknown help id " + id);
                    return;
                }
                DFcgTrace.trPrintf("DFcgHelp: unknown help id " + id + "; showing the help home page");
                topic = helpSet.getHomeID().id;
            }
            // A modal dialog blocks other windows unless help knows it was asked from that dialog.
            if (dialog != null && broker instanceof DefaultHelpBroker)
                ((DefaultHelpBroker) broker).setActivationWindow(dialog);
            broker.setCurrentID(topic);
            broker.setDisplayed(true);
        }
    }

    private static void showPage(String id)
    {
        String page = pages.get(id);
        if (page == null)
            page = errorPage;
        URL base = applet.getDocumentBase();
        if (base == null)
            base = applet.getCodeBase();
        try
        {
            applet.getAppletContext().showDocument(new URL(base, page), TARGET);
        }
        catch (MalformedURLException e)
        {
            DFcgTrace.trPrintf("DFcgHelp: bad help page " + page + " for " + id + ": " + e);
        }
    }
}
