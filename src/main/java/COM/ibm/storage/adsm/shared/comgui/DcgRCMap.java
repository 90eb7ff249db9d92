package COM.ibm.storage.adsm.shared.comgui;

/**
 * Run-time flags shared by the client.
 */
public class DcgRCMap
{
    /** True when the client runs as an application, false as an applet; set by DDsmApplet.start(). */
    public static boolean isApplication = false;
}
