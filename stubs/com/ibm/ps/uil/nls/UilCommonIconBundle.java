// Stand-in for the UI library's UilCommonIconBundle: the four common icons the program asks for,
// blank images made in code.
package com.ibm.ps.uil.nls;

import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Progress icons (16x16) and help toolbar icons (24x24), all transparent.
 */
public class UilCommonIconBundle extends UilCommonListResourceBundle
{
    protected Object[][] getContents()
    {
        return new Object[][]
        {
            { "ICON_MISC_NOT_BUSY_PROGRESS", blank(16) },
            { "ICON_MISC_BUSY_PROGRESS", blank(16) },
            { "ICON_TB_HELP_24", blank(24) },
            { "ICON_TB_HELP_MOUSEOV_24", blank(24) },
        };
    }

    private static ImageIcon blank(int size)
    {
        return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
    }
}
