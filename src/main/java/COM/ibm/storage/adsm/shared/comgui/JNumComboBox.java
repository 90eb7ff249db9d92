package COM.ibm.storage.adsm.shared.comgui;

import javax.swing.JComboBox;

/**
 * An editable combo box of String values; a numeric one may be limited to a range.
 */
public class JNumComboBox extends JComboBox<String>
{
    private static final long serialVersionUID = 1L;

    private final boolean numeric;
    private boolean limited = false;
    private long minValue = Long.MIN_VALUE;
    private long maxValue = Long.MAX_VALUE;

    /** A combo box that is not numeric. */
    public JNumComboBox()
    {
        this(false);
    }

    public JNumComboBox(boolean numeric)
    {
        this.numeric = numeric;
        setEditable(true);
    }

    public boolean isNumeric()
    {
        return numeric;
    }

    public boolean isLimited()
    {
        return limited;
    }

    /** Sets the lowest valid value and marks the combo limited. */
    public void setMinValue(long minValue)
    {
        this.minValue = minValue;
        limited = true;
    }

    public long getMinValue()
    {
        return minValue;
    }

    /** Sets the highest valid value and marks the combo limited. */
    public void setMaxValue(long maxValue)
    {
        this.maxValue = maxValue;
        limited = true;
    }

    public long getMaxValue()
    {
        return maxValue;
    }
}
