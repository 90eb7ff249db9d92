package COM.ibm.storage.adsm.cadmin.comgui.pref;

import java.util.Vector;

/**
 * One option of the option tree. A value is a String (a check box's is "true" or "false") or,
 * for a list option, a Vector of Strings.
 */
public class OptionData
{
    private final String  optionName;
    private final String  type;
    private Object        value;
    private final long    minValue;
    private final long    maxValue;
    private final int     maxLength;
    private final boolean available;

    public OptionData(String optionName, String type, Object value, long minValue, long maxValue,
                      int maxLength, boolean available)
    {
        this.optionName = optionName;
        this.type = type;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.maxLength = maxLength;
        this.available = available;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setValue(boolean value)
    {
        this.value = String.valueOf(value);
    }

    public void setValue(Integer value)
    {
        this.value = value.toString();
    }

    public void setValue(Vector value)
    {
        this.value = value;
    }

    /** One of "string", "int", "boolean" and "list". */
    public String getType()
    {
        return type;
    }

    public long getMinValue()
    {
        return minValue;
    }

    public long getMaxValue()
    {
        return maxValue;
    }

    public int getMaxLength()
    {
        return maxLength;
    }

    /** False for an option this platform does not have. */
    public boolean isAvailable()
    {
        return available;
    }

    public String getOptionName()
    {
        return optionName;
    }

    public String toString()
    {
        return optionName + "(" + type + ")=" + value + (available ? "" : " [not available]");
    }
}
