// Stand-in for the UI library's UilPulsatingWicky: a busy indicator label that alternates two
// icons while pulsating.
package com.ibm.ps.uil.util;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Shows the idle icon; while pulsating a timer swaps the idle and busy icons.
 */
public class UilPulsatingWicky extends JLabel
{
    private static final long serialVersionUID = 1L;

    private final ImageIcon idle;
    private final ImageIcon busy;
    private final Timer timer;

    public UilPulsatingWicky(ImageIcon idle, ImageIcon busy)
    {
        super(idle);
        this.idle = idle;
        this.busy = busy;
        timer = new Timer(300, e -> setIcon(getIcon() == this.busy ? this.idle : this.busy));
    }

    public void startPulsating()
    {
        timer.start();
    }

    public void stopPulsating()
    {
        timer.stop();
        setIcon(idle);
    }

    public boolean isPulsating()
    {
        return timer.isRunning();
    }
}
