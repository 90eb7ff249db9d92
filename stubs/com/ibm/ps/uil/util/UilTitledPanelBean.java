// Stand-in for the UI library's UilTitledPanelBean: a panel framed by a titled border.
package com.ibm.ps.uil.util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * A see-through panel with a titled border: style 1 is a plain line, any other style etched.
 */
public class UilTitledPanelBean extends JPanel
{
    private static final long serialVersionUID = 1L;

    private TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "");

    public UilTitledPanelBean()
    {
        setOpaque(false);
        setBorder(border);
    }

    public void setTitle(String title)
    {
        border.setTitle(title);
        repaint();
    }

    public void setTitleFont(Font font)
    {
        border.setTitleFont(font);
        revalidate();
        repaint();
    }

    public void setTitleStyle(int style)
    {
        TitledBorder styled = BorderFactory.createTitledBorder(
            style == 1 ? BorderFactory.createLineBorder(Color.gray) : BorderFactory.createEtchedBorder(),
            border.getTitle());
        styled.setTitleFont(border.getTitleFont());
        border = styled;
        setBorder(border);
    }
}
