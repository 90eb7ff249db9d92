// Stand-in for the UI library's UilCommonListResourceBundle: a list resource bundle holding icons.
package com.ibm.ps.uil.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;

/**
 * A resource bundle whose values include icons.
 */
public abstract class UilCommonListResourceBundle extends ListResourceBundle
{
    /**
     * Returns the icon stored under key, or null when there is none. The bundles hold one size,
     * so large is not used.
     */
    public ImageIcon getIconForKey(String key, boolean large)
    {
        try
        {
            Object icon = getObject(key);
            return icon instanceof ImageIcon ? (ImageIcon)icon : null;
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }
}
