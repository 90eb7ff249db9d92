// Stand-in for the UI library's UilComponentLevelHelpView: a panel showing the title and text of
// one help item.
package com.ibm.ps.uil.help;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows one help item: its title in a label and its text in a wrapping read-only area.
 */
public class UilComponentLevelHelpView extends JPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * Client property name: a container hosting a help view stores the view under this key, so
     * components inside it can find the view.
     */
    public static final String HOST_KEY = "UilComponentLevelHelpView.host";

    private final JLabel title = new JLabel();
    private final JTextArea text = new JTextArea();

    public UilComponentLevelHelpView()
    {
        super(new BorderLayout(0, 6));
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        setPreferredSize(new Dimension(220, 200));
        title.setFont(title.getFont().deriveFont(Font.BOLD));
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        add(title, BorderLayout.NORTH);
        add(new JScrollPane(text), BorderLayout.CENTER);
    }

    /** Shows the item now; it is the item the view starts with. */
    public void setInitialHelpItem(UilComponentLevelHelpItemBean item)
    {
        showHelpItem(item);
    }

    public void showHelpItem(UilComponentLevelHelpItemBean item)
    {
        title.setText(item.getTitle());
        title.setIcon(item.icon);
        text.setText(item.getText());
        text.setCaretPosition(0);
    }
}
