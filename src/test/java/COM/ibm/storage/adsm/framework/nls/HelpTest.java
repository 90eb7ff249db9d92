/*
 * Checks that each help id quoted as an HIDC_ string literal under src/main/java resolves in two
 * ways: as a valid id in the JavaHelp set's combined map, and as the page DFcgHelp opens in applet
 * mode. In applet mode a proxy records each showDocument URL. usedIds rescans the sources for each
 * test and fixes the count of distinct ids at 17, so adding or dropping a quoted id fails both
 * tests until that number changes.
 */
package COM.ibm.storage.adsm.framework.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.help.HelpSet;

import org.junit.Test;

/** Help: each help id the code uses has a topic in the help set and a page in applet mode. */
public class HelpTest
{
    private static Set<String> usedIds() throws Exception
    {
        Set<String> ids = new TreeSet<String>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java")))
        {
            for (Path f : (Iterable<Path>)files.filter(Files::isRegularFile)::iterator)
            {
                // Only double-quoted literals match, so "HIDC_OPEN" yields HIDC_OPEN, while an id
                // built by concatenation is missed; the TreeSet keeps an id quoted in several
                // places only once.
                Matcher m = Pattern.compile("\"(HIDC_\\w+)\"").matcher(Files.readString(f));
                while (m.find())
                    ids.add(m.group(1));
            }
        }
        assertEquals(17, ids.size());
        return ids;
    }

    @Test
    public void everyIdIsInTheHelpSet() throws Exception
    {
        HelpSet set = new HelpSet(getClass().getClassLoader(), getClass().getResource("/help/TSMHelp.hs"));
        for (String id : usedIds())
            assertTrue(id, set.getCombinedMap().isValidID(id, set));
    }

    @Test
    public void appletShowsThePageOfTheIdOrTheNotFoundPage() throws Exception
    {
        URL base = new URL("http://host/");
        List<String> shown = new ArrayList<String>();
        Object host = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {AppletStub.class, AppletContext.class}, (p, m, a) -> {
                if (m.getName().equals("showDocument"))
                    shown.add(a[0].toString());
                return m.getName().equals("getAppletContext") ? p : m.getName().endsWith("Base") ? base : null;
            });
        Applet applet = new Applet();
        applet.setStub((AppletStub)host);
        new DFcgHelp(applet, "/COM/ibm/storage/adsm/cadmin/nls/wchelpmp.txt", "fshnf.htm");

        for (String id : usedIds())
        {
            DFcgHelp.displayHelp(id, null);
            // Each id becomes an anchor on prefhelp.html under the base; remove(0) also checks
            // that each call opens exactly one document.
            assertEquals("http://host/prefhelp.html#" + id, shown.remove(0));
        }
        // An unknown id falls back to the not-found page given to the DFcgHelp constructor.
        DFcgHelp.displayHelp("HIDC_NO_SUCH_TOPIC", null);
        assertEquals("http://host/fshnf.htm", shown.remove(0));
        assertTrue(shown.isEmpty());
    }
}
