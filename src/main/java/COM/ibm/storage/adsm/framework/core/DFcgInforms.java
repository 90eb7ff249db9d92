package COM.ibm.storage.adsm.framework.core;

/**
 * An inform (event) number sent to a controller's cgListenToInforms.
 */
public class DFcgInforms
{
    /** Sent by the applet's stop() and destroy(): the session ends. */
    public static final int INFORM_STOP = 3024;

    private final int informId;

    public DFcgInforms(int informId)
    {
        this.informId = informId;
    }

    public int getInformId()
    {
        return informId;
    }
}
