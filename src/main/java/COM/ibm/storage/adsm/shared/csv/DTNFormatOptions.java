package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's regional format settings, filled by IMBase.imGetDTNFormat.
 */
public class DTNFormatOptions
{
    /** Language, such as "en_US"; empty for the machine's own. */
    public String langOption = "";
    /** Date format number; 0 for the language's own. */
    public int dateFormatOption = 0;
    /** Time format number; 0 for the language's own. */
    public int timeFormatOption = 0;
    /** Number format number; 0 for the language's own. */
    public int numberFormatOption = 0;
}
