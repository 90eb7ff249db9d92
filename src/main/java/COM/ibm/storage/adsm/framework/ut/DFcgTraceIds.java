package COM.ibm.storage.adsm.framework.ut;

/**
 * Trace flag ids of the preferences editor.
 */
public interface DFcgTraceIds
{
    String DEBUG_GUI_PREF        = "DEBUG_GUI_PREF";
    String DEBUG_GUI_PREF_TREE   = "DEBUG_GUI_PREF_TREE";
    String DEBUG_GUI_PREF_DETAIL = "DEBUG_GUI_PREF_DETAIL";
}
