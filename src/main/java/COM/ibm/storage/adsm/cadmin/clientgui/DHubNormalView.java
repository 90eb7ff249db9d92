/*
 * Builds the hub panel for a frame. It puts an Actions menu on the frame's own menu bar and a
 * status bar at the bottom of the panel. Each menu item forwards to the controller held in the
 * static myController, which every constructor overwrites, so all views share one controller
 * reference. setStatus is the one way to change the status text and its colour.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The main view: the menu bar (Actions with Backup, the preferences editor and the configuration
 * wizard) and the status bar.
 */
public class DHubNormalView extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** The controller the view works for; cleared by the applet's stop(). */
    public static DcgApplicationController myController = null;

    private final JMenu     actionsMenu = new JMenu(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MENU_ACTIONS));
    private final JMenuItem backupItem  = new JMenuItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MENU_BACKUP));
    private final JMenuItem prefItem    = new JMenuItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR));
    private final JMenuItem wizardItem  = new JMenuItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE));
    private final JLabel    statusLabel = new JLabel(" ");

    public DHubNormalView(DcgApplicationController controller, final JFrame frame)
    {
        super(new BorderLayout());
        myController = controller;
        backupItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Reads the static field when clicked, so the controller used is whichever was
                // stored last, not necessarily the one passed to this view.
                myController.openBackup(frame);
            }
        });
        prefItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Passes this view so the options controller made for the editor keeps a link back
                // to the hub.
                myController.openPreferencesEditor(DHubNormalView.this, frame);
            }
        });
        wizardItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                myController.openConfigurationWizard(DHubNormalView.this, frame);
            }
        });
        actionsMenu.add(backupItem);
        actionsMenu.add(prefItem);
        actionsMenu.add(wizardItem);
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(actionsMenu);
        // Replaces any menu bar the frame already had.
        frame.setJMenuBar(menuBar);

        statusLabel.setBorder(BorderFactory.createEmptyBorder(2, 8, 2, 8));
        JPanel statusBar = new JPanel(new BorderLayout());
        statusBar.setBackground(DscrIConst.STATUS_BAR_BACKGROUND_COLOR);
        statusBar.add(statusLabel, BorderLayout.CENTER);
        add(statusBar, BorderLayout.SOUTH);
    }

    public JMenu getActionsMenu()
    {
        return actionsMenu;
    }

    public JMenuItem getBackupItem()
    {
        return backupItem;
    }

    /** Shows text in the status bar, in red when it reports an error. */
    public void setStatus(String text, boolean isError)
    {
        // The colour is set on every call, so a normal text after an error goes back to black.
        statusLabel.setForeground(isError ? Color.RED : Color.BLACK);
        statusLabel.setText(text);
    }
}
