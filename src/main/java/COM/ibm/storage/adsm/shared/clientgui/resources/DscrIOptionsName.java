package COM.ibm.storage.adsm.shared.clientgui.resources;

/**
 * Marker interface of the option pages; it declares nothing.
 */
public interface DscrIOptionsName
{
}
