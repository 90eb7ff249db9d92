import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Does the part of a browser for the applet: hands it the name=value arguments as an HTML page's
 * param tags would (tcpp, agent_machine, loginID, loginPW, sec_token, version, platform_name),
 * shows it, and calls init() and start(); closing the window calls stop(), as leaving the page
 * does. showDocument prints the address it is asked to show.
 *
 * java -cp target/classes:$(cat target/classpath.txt) AppletHost tcpp=2123 agent_machine=127.0.0.1 loginID=... loginPW=...
 */
public class AppletHost implements AppletStub, AppletContext
{
    private final Map<String, String> params = new HashMap<String, String>();
    private final URL                 base;

    public AppletHost(String[] args) throws MalformedURLException
    {
        for (String arg : args)
            params.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        base = new URL("http://" + params.getOrDefault("agent_machine", "localhost") + "/");
    }

    public static DDsmApplet run(String[] args) throws MalformedURLException
    {
        final DDsmApplet applet = new DDsmApplet();
        applet.setStub(new AppletHost(args));
        JFrame frame = new JFrame("Applet host");
        frame.getContentPane().add(applet);
        frame.setSize(320, 120);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                applet.stop();
                System.exit(0);
            }
        });
        frame.setVisible(true);
        applet.init();
        applet.start();
        return applet;
    }

    public static void main(String[] args) throws MalformedURLException
    {
        run(args);
    }

    public boolean isActive()                       { return true; }
    public URL getDocumentBase()                    { return base; }
    public URL getCodeBase()                        { return base; }
    public String getParameter(String name)         { return params.get(name); }
    public AppletContext getAppletContext()         { return this; }
    public void appletResize(int width, int height) { }

    public void showDocument(URL url)               { showDocument(url, "_self"); }
    public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }
    public void showStatus(String status)           { System.out.println(status); }

    public AudioClip getAudioClip(URL url)          { return null; }
    public Image getImage(URL url)                  { return null; }
    public Applet getApplet(String name)            { return null; }
    public Enumeration<Applet> getApplets()         { return Collections.emptyEnumeration(); }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key)        { return null; }
    public Iterator<String> getStreamKeys()         { return Collections.emptyIterator(); }
}
