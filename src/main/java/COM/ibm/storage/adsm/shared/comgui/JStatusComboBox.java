/*
 * Puts a JNumComboBox in the centre and a unit component to the east of a transparent BorderLayout
 * panel, and hands both back to callers.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A value combo box with a unit component (normally a combo box of unit texts) beside it.
 */
public class JStatusComboBox extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JNumComboBox dataComponent;
    private final Component formatComponent;

    public JStatusComboBox(JNumComboBox dataComponent, Component formatComponent)
    {
        // The 4-pixel horizontal gap separates value and unit; in the centre, the value box takes
        // any extra width while the unit keeps its preferred width.
        super(new BorderLayout(4, 0));
        // Not opaque, so the parent's background shows through the gap.
        setOpaque(false);
        this.dataComponent = dataComponent;
        this.formatComponent = formatComponent;
        add(dataComponent, BorderLayout.CENTER);
        add(formatComponent, BorderLayout.EAST);
    }

    public JNumComboBox getDataComponent()
    {
        return dataComponent;
    }

    public Component getFormatComponent()
    {
        return formatComponent;
    }
}
