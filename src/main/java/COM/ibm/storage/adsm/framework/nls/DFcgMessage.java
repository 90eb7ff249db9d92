package COM.ibm.storage.adsm.framework.nls;

/**
 * One message id. ID is the key of the message in the message file.
 */
public class DFcgMessage
{
    public final String ID;

    public DFcgMessage(String id)
    {
        ID = id;
    }

    public String toString()
    {
        return ID;
    }
}
