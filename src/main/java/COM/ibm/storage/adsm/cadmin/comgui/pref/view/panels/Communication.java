/*
 * The communication page, built wholly by PlainPreferencesPage under "CommPanel", plus a static
 * check for an IPv6 address on the machine.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The communication preferences page.
 */
public class Communication extends PlainPreferencesPage
{
    private static final long serialVersionUID = 1L;

    public Communication(PreferencesEditor inEditor)
    {
        super(inEditor, "CommPanel", null, DFcgNLSMsgs.DSI_PREFERC_GEN_COMMUNICATION, DFcgNLSMsgs.DSI_PREFERC_GEN_COMMUNICATION);
    }

    /** True when this machine has an IPv6 address. */
    public static boolean isIPV6Supported()
    {
        // Any Inet6Address on any interface counts, loopback and link-local included, and the
        // first one found returns true. A SocketException while listing gives false.
        try
        {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(nif.getInetAddresses()))
                {
                    if (address instanceof Inet6Address)
                        return true;
                }
            }
        }
        catch (SocketException e)
        {
            // no interfaces to look at
        }
        return false;
    }
}
