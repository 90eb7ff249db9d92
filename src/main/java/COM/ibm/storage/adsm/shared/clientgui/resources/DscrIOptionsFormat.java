package COM.ibm.storage.adsm.shared.clientgui.resources;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * Choices of the option message boxes; the first entry is the OK text.
 */
public interface DscrIOptionsFormat
{
    Object[] options = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_OK) };
}
