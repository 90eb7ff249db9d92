package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Shows a message in a modal box over a frame.
 */
public class DMessageAlertBox
{
    private final Frame parent;

    public DMessageAlertBox(Frame parent)
    {
        this.parent = parent;
    }

    /**
     * Shows the message and waits until it is closed. kind: 1 information, 2 question,
     * 3 warning, 4 and 5 error; any other value shows a plain box.
     */
    public void msgAlertBoxString(String message, int kind, String title)
    {
        int type;
        switch (kind)
        {
            case 1:
                type = JOptionPane.INFORMATION_MESSAGE;
                break;
            case 2:
                type = JOptionPane.QUESTION_MESSAGE;
                break;
            case 3:
                type = JOptionPane.WARNING_MESSAGE;
                break;
            case 4:
            case 5:
                type = JOptionPane.ERROR_MESSAGE;
                break;
            default:
                type = JOptionPane.PLAIN_MESSAGE;
        }
        JOptionPane.showMessageDialog(parent, message, title, type);
    }
}
