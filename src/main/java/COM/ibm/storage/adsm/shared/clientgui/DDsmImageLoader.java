package COM.ibm.storage.adsm.shared.clientgui;

import java.applet.Applet;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads icons from one class-path folder. Until an instance is made, the client's image folder
 * is used.
 */
public class DDsmImageLoader
{
    private static String location = "/COM/ibm/storage/adsm/cadmin/clientgui/images/";

    /**
     * Sets the class-path folder the icons are read from, for example
     * "/COM/ibm/storage/adsm/cadmin/clientgui/images/". The images come from the class path in
     * both modes, so the applet is not used.
     */
    public DDsmImageLoader(Applet applet, String location)
    {
        DDsmImageLoader.location = location;
    }

    /**
     * Returns the icon of that file name in the folder, or null when there is no such file.
     */
    public static ImageIcon getImageIcon(String name)
    {
        URL url = DDsmImageLoader.class.getResource(location + name);
        return url == null ? null : new ImageIcon(url);
    }
}
