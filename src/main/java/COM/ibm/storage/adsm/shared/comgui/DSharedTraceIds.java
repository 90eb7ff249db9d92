package COM.ibm.storage.adsm.shared.comgui;

/**
 * Trace flag ids of the shared client code.
 */
public interface DSharedTraceIds
{
    String DEBUG_GUI    = "DEBUG_GUI";
    String DEBUG_COMGUI = "DEBUG_COMGUI";
}
