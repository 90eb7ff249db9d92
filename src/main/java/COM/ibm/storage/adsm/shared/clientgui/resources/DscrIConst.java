/*
 * Shared font, colour and icon constants for the client windows, available to every class that
 * implements or names this interface.
 */
package COM.ibm.storage.adsm.shared.clientgui.resources;

import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;

/**
 * Fonts, colours and icons shared by the client windows.
 */
public interface DscrIConst
{
    Font TASK_HELP_LABEL_FONT = new Font("SansSerif", Font.BOLD, 12);

    Color STATUS_BAR_BACKGROUND_COLOR = new Color(238, 240, 244);
    Color TIVOLI_BACKGROND_COLOR = new Color(228, 232, 240);
    Color TIVOLI_COLOR_RES_LIGHT_BLUE = new Color(214, 226, 242);
    Color TOOLBAR_BACKGROND_COLOR = new Color(232, 236, 242);

    /**
     * Loaded once, when the interface is initialised, from the loader's folder at that moment; a
     * file that is not there leaves its constant null.
     */
    ImageIcon PROGRESS_ICON = DDsmImageLoader.getImageIcon("progress.gif");
    ImageIcon WIZARD_FDA_BUTTON_ICON = DDsmImageLoader.getImageIcon("wizard_fda_button.gif");
    ImageIcon WIZARD_FDA_BUTTON_ROLLOVER_ICON = DDsmImageLoader.getImageIcon("wizard_fda_button_rollover.gif");
    ImageIcon WIZARD_HELP_BUTTON_ICON = DDsmImageLoader.getImageIcon("wizard_help_button.gif");
    ImageIcon WIZARD_HELP_BUTTON_ROLLOVER_ICON = DDsmImageLoader.getImageIcon("wizard_help_button_rollover.gif");
}
