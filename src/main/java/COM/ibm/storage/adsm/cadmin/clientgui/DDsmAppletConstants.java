package COM.ibm.storage.adsm.cadmin.clientgui;

/**
 * Constants of the applet.
 */
public interface DDsmAppletConstants
{
    /** The trace flags the applet path enables. */
    String traceIds = "DEBUG_GUI,DEBUG_COMGUI";
}
