/*
 * A JList whose elements are JCheckBox objects: the renderer draws each box itself, restyled for
 * the list, and a mouse listener flips the box under a press. The checked state lives in the
 * boxes, not in the list's selection model.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list of check boxes. A click on an enabled item toggles it.
 */
public class JCheckBoxList extends JList<JCheckBox>
{
    private static final long serialVersionUID = 1L;

    public JCheckBoxList()
    {
        setCellRenderer(new ListCellRenderer<JCheckBox>()
        {
            public Component getListCellRendererComponent(JList<? extends JCheckBox> list, JCheckBox box,
                                                          int index, boolean isSelected, boolean cellHasFocus)
            {
                // The box is the rendered component, so its colours follow the list's selection
                // highlight.
                box.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
                box.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
                box.setFont(list.getFont());
                box.setOpaque(true);
                // Only the model's enabled state changes, so the box looks enabled only when both
                // it and the list are, while box.isEnabled() keeps the value the mouse check
                // reads.
                box.getModel().setEnabled(box.isEnabled() && list.isEnabled());
                return box;
            }
        });
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                // locationToIndex returns the nearest cell even below the last one, so the press
                // is also checked against the cell bounds before toggling.
                int index = locationToIndex(e.getPoint());
                if (index < 0)
                    return;
                Rectangle cell = getCellBounds(index, index);
                JCheckBox box = getModel().getElementAt(index);
                if (cell.contains(e.getPoint()) && box.isEnabled() && isEnabled())
                {
                    box.setSelected(!box.isSelected());
                    // Toggling a box fires no list model event, so the cell is repainted here.
                    repaint(cell);
                }
            }
        });
    }
}
