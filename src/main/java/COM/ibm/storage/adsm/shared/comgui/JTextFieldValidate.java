package COM.ibm.storage.adsm.shared.comgui;

import javax.swing.JTextField;

/**
 * A text field with a validation status and the limits it is checked against: a range for
 * numeric values (with one special value allowed outside it) or a maximum length for text.
 * Status 0 is a valid value, 1 an empty field (the default is used), 2 an error.
 */
public class JTextFieldValidate extends JTextField
{
    private static final long serialVersionUID = 1L;

    private int status = 0;
    private final boolean numeric;
    private boolean limited;
    private long minValue = Long.MIN_VALUE;
    private long maxValue = Long.MAX_VALUE;
    private long specialValue = Long.MIN_VALUE;
    private int maxLength = Integer.MAX_VALUE;

    /** A text field, not numeric and not limited. */
    public JTextFieldValidate()
    {
        this(false, false);
    }

    public JTextFieldValidate(boolean numeric, boolean limited)
    {
        this.numeric = numeric;
        this.limited = limited;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public boolean isStatus(int status)
    {
        return this.status == status;
    }

    public boolean isNumeric()
    {
        return numeric;
    }

    public boolean isLimited()
    {
        return limited;
    }

    /** Sets the lowest valid value and marks the field limited. */
    public void setMinValue(long minValue)
    {
        this.minValue = minValue;
        limited = true;
    }

    public long getMinValue()
    {
        return minValue;
    }

    /** Sets the highest valid value and marks the field limited. */
    public void setMaxValue(long maxValue)
    {
        this.maxValue = maxValue;
        limited = true;
    }

    public long getMaxValue()
    {
        return maxValue;
    }

    public long getSpecialValue()
    {
        return specialValue;
    }

    public void setMaxLength(int maxLength)
    {
        this.maxLength = maxLength;
    }

    public int getMaxLength()
    {
        return maxLength;
    }
}
