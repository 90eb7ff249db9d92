package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.shared.clientgui.DAboutLabel;

import javax.swing.JWindow;

/**
 * The splash window shown while the application starts, with its progress text.
 */
public class DSplashWindow extends JWindow
{
    private static final long serialVersionUID = 1L;

    private static DSplashWindow splash = null;

    private final DAboutLabel label = new DAboutLabel(true);

    private DSplashWindow()
    {
        getContentPane().add(label);
        pack();
        setLocationRelativeTo(null);
    }

    /** Shows the splash window in application mode; the applet shows none. */
    public static synchronized DSplashWindow instance(boolean isApplication)
    {
        if (splash == null && isApplication)
        {
            splash = new DSplashWindow();
            splash.setVisible(true);
        }
        return splash;
    }

    /** Sets the progress text of the splash window, if it is shown. */
    public static synchronized void setProgress(String text)
    {
        if (splash != null)
            splash.label.setStatusText(text);
    }

    /** Closes the splash window. */
    public static synchronized void close()
    {
        if (splash != null)
            splash.dispose();
        splash = null;
    }
}
