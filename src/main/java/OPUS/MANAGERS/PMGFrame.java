package OPUS.MANAGERS;

import java.awt.BorderLayout;
import java.util.TreeMap;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;

/** The process manager (PMG): the PSTAT blackboard in tabs, with the tree
 *  of pipelines and processes on the left to drag new processes from.
 */
public class PMGFrame extends MGRFrame {

    public static void main(String[] args) {
        new EnvManager("PMG", args);
        new PMGFrame().setVisible(true);
    }

    public PMGFrame() {
        super("PMG");
        updateTitle(null);
        blackboardDirectoryPath = "PSTAT";

        // Each item's text is the command MGRFrame.actionPerformed handles
        JMenuBar bar = new JMenuBar();
        bar.add(menu("File", new String[] {"Save Views", "Remove View", "Reload"}));
        bar.add(menu("Edit", new String[] {"Select All", "Clear Selection", "Copy Selected"}));
        bar.add(new JMenu("Tools"));
        bar.add(menu("Help", new String[] {"Index", "About"}));
        setJMenuBar(bar);

        // The tree fills ProcessTree.classLookup, which the data's class column needs
        getContentPane().add(new JScrollPane(new ProcessTree()), BorderLayout.WEST);
        getContentPane().add(rightPanel, BorderLayout.CENTER);
        getContentPane().add(msgView, BorderLayout.SOUTH);

        restartBlackboard(defaultSleepTime);

        // New processes get pids above every pid on the blackboard
        DefaultTableModel model = getModel();
        for (int i = 0; i < model.getRowCount(); i++) {
            int pid = Integer.parseInt((String )model.getValueAt(i, 0));
            if (pid >= basePID) basePID = pid + 1;
        }

        // The alias saveViews writes under
        String alias = EnvManager.getValue("omgPath");
        if (alias == null) alias = "all";
        if (setViews(alias) == 0) firstTab();

        loadJarFile();
        EnvManager.getSplashFrame().dispose();
    }

    private JMenu menu(String name, String[] items) {
        JMenu menu = new JMenu(name);
        for (int i = 0; i < items.length; i++) {
            JMenuItem item = new JMenuItem(items[i]);
            item.addActionListener(this);
            menu.add(item);
        }
        return menu;
    }

    // Another tab was selected
    public void stateChanged(ChangeEvent e) {
        updateStats();
    }

    // Every pid is zero-padded, so the pids beginning with "0" are all of them
    protected void firstTab() {
        setTab("all", 0, "0");
    }

    // The view's process count, and its processes counted by proc_stat
    public String getStatus(TabView view) {
        SortFilterModel model = view.getCurrentModel();
        int statColumn = fieldManager.getFieldNumber("proc_stat");
        TreeMap counts = new TreeMap();
        for (int i = 0; i < model.getRowCount(); i++) {
            Object value = model.getValueAt(i, statColumn);
            Integer n = (Integer )counts.get(value);
            counts.put(value, Integer.valueOf((n == null) ? 1 : n.intValue() + 1));
        }
        return model.getRowCount() + " processes " + counts;
    }

    // The tabs and the status label follow each change of the data
    public void notifyTabs(int row, int event) {
        super.notifyTabs(row, event);
        int index = tabbedPane.getSelectedIndex();
        if (index < 0) return;
        statusLabel.setText(tabbedPane.getTitleAt(index) + ": " + getStatus(getCurrentTab()));
    }

    // Select the tab of a path, opening one filtered on the path column if none
    public void setTabToPath(String path) {
        int index = tabbedPane.indexOfTab(path);
        if (index >= 0) {
            tabbedPane.setSelectedIndex(index);
        } else {
            setTab(path, fieldManager.getFieldNumber("path"), path);
        }
    }

    public int getNameColumn() {
        return fieldManager.getFieldNumber("process");
    }

    public int getPendingColumn() {
        return fieldManager.getFieldNumber("proc_stat");
    }

    public String getFAQname() {
        return PMGFrame.class.getResource("PMG_FAQ.html").toString();
    }

    public String getMgrName() {
        return "PMG";
    }

    // The first pid DropHelper hands out
    public int basePID;
}
