/*
 * Shows a lazily loaded tree of the local file system and runs backups through the session's
 * IMBase. Each folder node starts with one placeholder child whose user object is null.
 * loadChildren swaps the placeholder for the folder's contents when the folder is expanded or when
 * findPath walks through it. The Backup button backs up the selection off the event thread.
 * backupUnitTest_tree finds, selects and backs up a given path on the caller's thread. Both turn
 * the agent's answer into a report through backup.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.csv.IMBase;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The backup window: the local file system as a tree, a Backup button that has the agent back up
 * the selected folder or file, and a report of what the agent answered.
 */
public class DcgBackupController
{
    /** The backup type of the Backup button. */
    private static final byte INCREMENTAL = 2;

    private final DcgApplicationController appController;
    private final JFrame                   window;
    private final DefaultMutableTreeNode   root  = new DefaultMutableTreeNode();
    private final DefaultTreeModel         model = new DefaultTreeModel(root);
    private final JTree                    tree  = new JTree(model);
    private final JTextArea                report = new JTextArea(8, 40);
    private final JButton                  backupButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MENU_BACKUP));

    public DcgBackupController(DcgApplicationController appController, JFrame owner)
    {
        this.appController = appController;
        for (File fsRoot : File.listRoots())
            root.add(fileNode(fsRoot));
        // The roots were added to the node directly, not through the model, so the model must
        // reload before the tree shows them.
        model.reload();
        // The hidden root is expanded so the file system roots show as top-level rows.
        tree.expandPath(new TreePath(root));
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.addTreeWillExpandListener(new TreeWillExpandListener()
        {
            public void treeWillExpand(TreeExpansionEvent e)
            {
                // Runs before the expansion, so the tree never shows the placeholder.
                loadChildren((DefaultMutableTreeNode)e.getPath().getLastPathComponent());
            }

            public void treeWillCollapse(TreeExpansionEvent e)
            {
            }
        });
        report.setEditable(false);
        backupButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                backupSelection();
            }
        });

        window = new JFrame(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MENU_BACKUP));
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree), new JScrollPane(report));
        split.setResizeWeight(0.7);
        window.getContentPane().add(backupButton, BorderLayout.NORTH);
        window.getContentPane().add(split, BorderLayout.CENTER);
        window.setSize(560, 480);
        window.setLocationRelativeTo(owner);
    }

    public void show()
    {
        window.setVisible(true);
    }

    /**
     * Finds and selects path in the tree, runs its backup with the given type and prints the
     * agent's counts.
     */
    public void backupUnitTest_tree(String path, byte type)
    {
        TreePath treePath = findPath(new File(path).getAbsoluteFile());
        if (treePath != null)
        {
            tree.setSelectionPath(treePath);
            tree.scrollPathToVisible(treePath);
        }
        // The backup runs even when findPath returned null, so a path outside the tree still goes
        // to the agent.
        String text = backup(new File(path).getAbsolutePath(), type);
        report.setText(text);
        System.out.println(text);
    }

    /** The Backup button: backs up the selected folder or file on a thread of its own. */
    private void backupSelection()
    {
        TreePath selected = tree.getSelectionPath();
        if (selected == null)
            return;
        final String path = ((File)((DefaultMutableTreeNode)selected.getLastPathComponent()).getUserObject()).getPath();
        // The button stays disabled until the report is posted, so this window runs one backup at
        // a time.
        backupButton.setEnabled(false);
        new Thread(new Runnable()
        {
            public void run()
            {
                final String text = backup(path, INCREMENTAL);
                // Swing components are touched only on the event thread, so the report and the
                // button are updated through invokeLater.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        report.setText(text);
                        backupButton.setEnabled(true);
                    }
                });
            }
        }).start();
    }

    /** Has the agent back up path and returns the report of its answer. */
    private String backup(String path, byte type)
    {
        // The agent's answer comes back in these five slots. The first three are shown as numbers,
        // the last two as millisecond times.
        long[] counts = new long[5];
        short rc = appController.getIM().imBackup(path, type, counts);
        // Path-not-found is tested before the general failure, which appends the code, e.g. "(12)"
        // for rc 12.
        if (rc == IMBase.RC_PATH_NOT_FOUND)
            return DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RC_PathNotFound);
        if (rc != IMBase.RC_OK)
            return DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_ERROR_MESSAGE) + " (" + rc + ")";
        return DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_REPORT, new Object[] {path,
            DFcgNLS.getNumberFormatter().format(counts[0]), DFcgNLS.getNumberFormatter().format(counts[1]),
            DFcgNLS.getNumberFormatter().format(counts[2]), DFcgNLS.getDateTimeFormatter().format(new Date(counts[3])),
            DFcgNLS.getDateTimeFormatter().format(new Date(counts[4]))});
    }

    /** The tree path of file, loading the folders on its way; null when it is not in the tree. */
    private TreePath findPath(File file)
    {
        // Walking past the top of the path ends at the hidden root, which starts every tree path.
        // For /home/a: null gives [root], then "/" is found among root's children, then home under
        // "/", then a under home.
        if (file == null)
            return new TreePath(root);
        TreePath parent = findPath(file.getParentFile());
        if (parent == null)
            return null;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getLastPathComponent();
        // Each folder on the way is loaded even if no child matches later.
        loadChildren(node);
        for (Enumeration e = node.children(); e.hasMoreElements();)
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)e.nextElement();
            // File.equals compares abstract paths, which is why callers pass absolute Files.
            if (file.equals(child.getUserObject()))
            {
                tree.expandPath(parent);
                return parent.pathByAddingChild(child);
            }
        }
        return null;
    }

    /** Replaces the placeholder of a folder node with its folders and files. */
    private void loadChildren(DefaultMutableTreeNode node)
    {
        // Loads only a folder still holding exactly one child with a null user object. A loaded
        // folder with one entry has a File there, and an empty or unreadable folder has no
        // children, so neither is listed again.
        if (node == root || node.getChildCount() != 1 || ((DefaultMutableTreeNode)node.getFirstChild()).getUserObject() != null)
            return;
        node.removeAllChildren();
        File[] files = ((File)node.getUserObject()).listFiles();
        if (files != null)
        {
            Arrays.sort(files);
            for (File f : files)
                node.add(fileNode(f));
        }
        model.nodeStructureChanged(node);
    }

    /** A node for file; a folder gets a placeholder child until it is opened. */
    private static DefaultMutableTreeNode fileNode(File file)
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(file)
        {
            public String toString()
            {
                File f = (File)getUserObject();
                // A file system root such as "/" has an empty name, so its full path is shown
                // instead.
                return f.getName().length() > 0 ? f.getName() : f.getPath();
            }
        };
        if (file.isDirectory())
            node.add(new DefaultMutableTreeNode());
        return node;
    }
}
