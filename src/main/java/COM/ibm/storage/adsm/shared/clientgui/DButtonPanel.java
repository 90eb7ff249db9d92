package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A row of dialog buttons in a panel with a FlowLayout.
 */
public class DButtonPanel
{
    private final JPanel panel = new JPanel(new FlowLayout());

    /**
     * Adds the buttons in their order; null entries are skipped.
     */
    public void addButtons(Vector buttons)
    {
        for (Object button : buttons)
        {
            if (button != null)
                panel.add((Component)button);
        }
    }

    public JPanel getPanel()
    {
        return panel;
    }
}
