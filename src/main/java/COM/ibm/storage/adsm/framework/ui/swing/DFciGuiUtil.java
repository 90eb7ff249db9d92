package COM.ibm.storage.adsm.framework.ui.swing;

import javax.swing.JTextArea;

/**
 * Small helpers for Swing controls.
 */
public class DFciGuiUtil
{
    /** Puts read-only text into a text area, with the caret at the start. */
    public static void ciSetStaticText(JTextArea area, String text)
    {
        area.setEditable(false);
        area.setText(text);
        area.setCaretPosition(0);
    }
}
