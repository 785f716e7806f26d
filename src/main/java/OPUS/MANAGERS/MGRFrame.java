package OPUS.MANAGERS;

import OPUS.JOPUS.JBlackboard;
import OPUS.JOPUS.JOpusException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/** Abstract base class for the various Managers.  The main function
 *  of this class is to 1) abstract out much of the functionality
 *  common to various tab panes and 2) handle CORBA initialization.
 */
public abstract class MGRFrame extends JFrame
                            implements ChangeListener, ActionListener {

    /** Class constructor.  Frame size is adjusted to the size of the
        screen, but cannot be more than 800 X 400.  Define a window
        listener.  Build the message panel and the right panel holding
        the tabbed pane and status label.  Listen to tab pane changes.
     */
    public MGRFrame(String title) {
        setTitle(title);

        // Determine what the resolution of the screen is, and
        // center the frame on the screen

        Dimension frameSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Keeps the full screen size, because centring below needs it after frameSize is clamped.
        // E.g. a 1280x1024 screen gives an 800x400 frame at (240,312).
        Dimension screenSize = new Dimension(frameSize);

        if (frameSize.width > 800) frameSize.width = 800;
        if (frameSize.height > 400) frameSize.height = 400;

        setSize(frameSize.width, frameSize.height);
        setLocation(new Point((screenSize.width - frameSize.width)/2,
                              (screenSize.height - frameSize.height)/2));

        // All-purpose shutdown hook
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                EnvManager.shutDown();}
            // Iconifying tears down the listener, the data and the blackboard. Deiconifying
            // rebuilds them with defaultSleepTime, not any value set through
            // setCorbaListenerSleepTime.
            public void windowIconified(WindowEvent e) {
                MGRSound.play("iconSound");
                CorbaListener.destroyCorba();
                corbaListener = null;
                dataManager = null;
                if (blackBoard != null) {
                    blackBoard.shutdown();
                }}
            public void windowDeiconified(WindowEvent e) {
                MGRSound.play("deiconSound");
                restartBlackboard(defaultSleepTime);}});

        GridBagConstraints gbc = new GridBagConstraints();
        JLabel msgLabel = new JLabel("message area");
        JButton button = new JButton("Log");
        button.addActionListener(this);

        // The label's weightx of 100 takes all spare width, while the Log button keeps its natural
        // size at the right.
        msgView = new JPanel(new GridBagLayout());
        gbc.weightx = 100.0d;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        msgView.add(msgLabel, gbc);
        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0d;
        msgView.add(button, gbc);
        Border border = BorderFactory.createRaisedBevelBorder();
        msgView.setBorder(border);
        // MgrMsg writes its messages into this label from now on.
        MgrMsg.setMsgLabel(msgLabel);

        tabbedPane = new MGRTabbedPane();

        // put the tabbed pane and status label into the right panel

        rightPanel = new JPanel();
        statusLabel = new JLabel("status label");
        statusLabel.setBackground(Color.white);
        statusLabel.setForeground(Color.black);
        addStatusClickListener(statusLabel);
        
        GridBagLayout gb = new GridBagLayout();
        rightPanel.setLayout(gb);
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 100.0;
        c.weighty = 100.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.anchor=GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        // The tabbed pane takes all spare space. The status row below has weighty 0, so it keeps
        // its natural height.
        rightPanel.add(tabbedPane, c);
        c.gridy = 1;
        c.weighty = 0;
        rightPanel.add(statusLabel, c);
         
        // If the user moves from one tab to another, simply change
        // the current tab and update the display.
        tabbedPane.addChangeListener(this);

    }

    // Perform generic change handling
    abstract public void stateChanged(ChangeEvent e);

    // Set default tab pane
    protected abstract void firstTab();

    // Provide a status string for a view (tab)
    abstract public String getStatus(TabView view);

    // Get column number of FileName
    public abstract int getNameColumn();

    // Get column number of PendingFiles
    public abstract int getPendingColumn();

    // Get name of FAQ html file
    public abstract String getFAQname();

    // Get name of manager
    public abstract String getMgrName();

    // Load the jar file containing the classes that implement MGRBean
    public void loadJarFile() {
        // Without a "jarfile" setting no MGRBean tools are loaded.
        String jarPath = EnvManager.getValue("jarfile");
        if (jarPath == null) {
            return;
        }
        try {
            // Any failure while loading the jar ends the application through EnvManager.shutDown.
            URL url = new URL("file", "", jarPath);
            JarClassLoader loader = new JarClassLoader(url, this);
            loader.loadClasses();
        } catch (Exception e) {
            MgrMsg.Error("MgrFrame: Error in loadJarFile");
            MgrMsg.Error("error: " + e);
            e.printStackTrace(System.out);
            EnvManager.shutDown();
        }
    }

    // Restart blackboard 
    protected void restartBlackboard(int sleepTime) {
        // Without a directory path neither the blackboard nor the listener is started.
        if (blackboardDirectoryPath == null) {
            MgrMsg.Info("MgrFrame: blackboard directory path is null");
            return; 
        }
        try {
            // Initiate local XML representation of blackboard
            blackBoard = new JBlackboard(blackboardDirectoryPath);
        }
        catch (JOpusException errx) {
            MgrMsg.Error("MGRFrame: Unable to connect to " +
                                       blackboardDirectoryPath);
            MgrMsg.Error("MGRFrame: Exception: " + errx);
            EnvManager.shutDown();
        }
        getNewData(sleepTime);
    }

    // Initiate CORBA callback
    protected void getNewData() {
        // Uses the value last stored by setCorbaListenerSleepTime. If that was 0, to pause, this
        // call logs an error and loads nothing.
        getNewData(sleepTime);
    }

    // Initiate CORBA callback
    protected void getNewData(int sleepTime) {
        // Zero or negative times stop here, before the selection is cleared or any data is loaded.
        if (sleepTime <= 0) {
            MgrMsg.Error("MGRFrame: invalid polling time for CORBA listener");
            return;
        }
        // Clear any selection on the current tab
        TabView view = getCurrentTab();
        if (view != null) {
            view.clearSelected(); 
        }

        // Initiate CORBA listener
        if (corbaListener == null || !CorbaListener.isAlive()) {
            MgrMsg.Debug("Creating new CorbaListener");
            corbaListener = new CorbaListener(blackBoard, sleepTime);
        } else {
            MgrMsg.Debug("CorbaListener already active");
        }

        // Create DataManager to hold data
        DataManager manager;
        // On IOException the previous dataManager stays and the tabs are not refreshed.
        try {
            manager = new DataManager(this);
            manager.loadData();
        } catch (IOException e) {
            MgrMsg.Error("MGRFrame: Unable to load data: " + e);
            return;
        }
        // The replaced manager no longer receives BlackBoard events
        if (dataManager != null) {
            corbaListener.removeActionListener(dataManager);
        }
        // Assigned only after loadData succeeds, so getModel never sees a half-loaded manager.
        dataManager = manager;

        // Request BlackBoard events be sent to the DataManager 
        corbaListener.addActionListener(dataManager);
        // Row 0 is ignored for OSF_REFRESH. Every tab only refreshes.
        notifyTabs(0, OSF_REFRESH);
    }

    // Add a mouse listener that logs mouse presses
    public void addMouseListener(Component comp) {
        comp.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                MgrMsg.Debug("MGRFrame: mouseclick event:\n" + e);
            }
        });
    }

    // Add a mouse listener that refreshes the status on a single click
    public void addStatusClickListener(Component comp) {
        comp.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                // Only the first click of a sequence refreshes. The second click of a double-click
                // has count 2 and is ignored.
                if (event.getClickCount() == 1) updateStats();
            }
        });
    }

    // Respond to menu and button commands
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // Assumes every tab component is a TabView. Another component type would fail this cast.
        TabView view = (TabView )tabbedPane.getSelectedComponent();

        if (command.equals("Clear Selection")) {
          if (view == null) return;
            MGRSound.play("clearAllSound");
            view.clearSelected();
            MgrMsg.Info("No rows selected");
            // Code 17 matches none of 8, 9 or 10, so the tabs only refresh.
            notifyTabs(0, 17);
        } else if (command.equals("Select All")) {
            if (view == null) return;
            MGRSound.play("selectAll.Sound");
            view.selectAll();
            int n = view.getTable().getSelectedRowCount();
            MgrMsg.Info(n + " rows selected");
        } else if (command.startsWith("Save")) {
            saveViews();
        } else if (command.startsWith("Log")) {
            MgrMsg.showLog(this);
            repaint();
        } else if (command.startsWith("Remove")) {
 
            // Remove any view selected from tabbed pane
            if (view == null) return;
            String selectedTabTitle = tabbedPane.getTitleAt
                                      (tabbedPane.getSelectedIndex());
            int s = JOptionPane.showConfirmDialog(null,
                                                  "Do you really want to " + 
                                          "remove the " + selectedTabTitle +
                                          " tab?", "Remove Tab?",
                                          JOptionPane.OK_CANCEL_OPTION, 
                                          JOptionPane.WARNING_MESSAGE);
 
            // Return if user does not click "OK" or if only one tab pane
            if (s != JOptionPane.OK_OPTION) return; 
            // Checked after the dialog, so the user confirms first and is then told the last tab
            // stays.
            if (tabbedPane.getTabCount() < 2) {
                MgrMsg.Info("Cannot remove the last tab.");
               return;
            }
            int n = tabbedPane.getSelectedIndex();
            tabbedPane.removeTabAt(n);
            if (tabbedPane.getSelectedIndex() >= 0) {
               updateStats();
            }
        } else if (command.equals("Reload")) {
            if (view == null) return;
            MGRSound.play("reloadSound");
            getNewData(defaultSleepTime);
        } else if (command.equals("Copy Selected")) {
            if (view == null) return;
            MGRSound.play("copySound");
            view.copySelected();
        } else if (command.equals("Index")) { 
            try {
                this.setCursor(Cursor.getPredefinedCursor
                               (Cursor.WAIT_CURSOR));
                BrowserLauncher.openURL(getFAQname()); 
            } catch (IOException ex) {
                MgrMsg.Error("MGRFrame exception: browser?");
                MgrMsg.Error(ex.getMessage());
            }
            // Runs after both success and IOException, restoring the cursor set above.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else if (command.equals("About")) {
            CorbaListener.testCorba();
            String mesg = 
                       "The OPUS Managers are brought to you by" +
                       "\nthe OPUS team (helpdesk@support.example). " +
                       "\n\nVersion " +
                       EnvManager.getValue("version");
            JOptionPane.showMessageDialog(this, mesg,
                                          "About the OPUS Managers",
                                          JOptionPane.INFORMATION_MESSAGE,
                                          new ImageIcon
                                          (getClass().getResource
                                          ("dragonwaving.gif")));
            repaint();
        } else {
            MgrMsg.Warning("MGRFrame: Unknown message!");
            MGRSound.play("errorSound");
            MgrMsg.Warning("MGRFrame: " + command);
        }
    }

    // Add a tab to tabbed pane that shows a filtered view of the data
    protected TabView setTab(String name, int column, String begin) {
        TabView view = new TabView(this);
        view.setFilter(column, begin);
        view.initTable();
        tabbedPane.addTab(name, view);
        // The new tab is last, so index count - 1 selects it.
        int tab = tabbedPane.getTabCount(); 
        tabbedPane.setSelectedIndex(tab - 1);

        // Backward compatibility: try "omgPath" first, then "path"
        String path = EnvManager.getValue("omgPath");
        if (path == null) {
           path = EnvManager.getValue("path");
           if (path != null) {
               EnvManager.setValue("omgPath", path);
               EnvManager.removeValue("path");
           }
        }
        // "all" is the alias when neither key is set, as in saveViews.
        if (path == null) {
          path = "all";
        }

        // Re-records every current tab each time one is added.
        updateViewList(path);
        view.getCurrentModel().sort(0);
        return view;
    }

    // Notify the tabs that a row has been added (8),
    //  deleted (9), modified (10), and refresh them
    public void notifyTabs(int row, int event) {
        // Codes 8, 9 and 10 apply the row change before the refresh. Any other code only
        // refreshes.
        int n = tabbedPane.getTabCount();
        for (int i = 0; i < n; i++) {
           SortFilterModel m = 
                ((TabView)tabbedPane.getComponentAt(i)).getCurrentModel();
           if (event == 8) {
              m.rowAdded(row);
           }
           if (event == 9) {
              m.rowDeleted(row);
           }
           if (event == 10) {
              m.rowModified(row);
           }
           m.refresh();
        }
    }

    // Change the background color of all tabs
    public void changeTabColor(Color color) {
        int n = tabbedPane.getTabCount();
        for (int i = 0; i < n; i++) {
           ((TabView)tabbedPane.getComponentAt(i)).setFieldBackground(color);
        }
    }

    // Update title each time a new user is specified
    public void updateTitle(String name) {
        if ((name != null) && (name.length() > 0)) {
            setTitle(name + ": " + EnvManager.getValue("user.name") +
                     ": " + getMgrName());
        } else {
            setTitle(EnvManager.getValue("user.name") + ": " + getMgrName());
        }
    }

    // Provide feedback for selected tab
    public void updateStats() {
        int index = tabbedPane.getSelectedIndex();
        if (index < 0) return;
        TabView view = (TabView )tabbedPane.getSelectedComponent();
        String title = tabbedPane.getTitleAt(index);
        MgrMsg.Debug("MGRFrame updateStats: TabView Selected: " + title);
        String status = getStatus(view);
        MgrMsg.Info("Status: " + status);
        statusLabel.setText(title + ": " + status);
    }

  // Establish initial set of views from the configuration
    protected int setViews(String alias) {
        // Reads alias.setview0, alias.setview1 and so on, stopping at the first missing index.
        // E.g. "Pending,3,J" creates tab "Pending" filtering column 3 on "J".
        String viewName = alias + ".setview";
        String hideName = alias + ".hideview";
        int i = 0;
        while (true) {
            String values = EnvManager.getValue(viewName + i);
            if (values == null) break;
            StringTokenizer st = new StringTokenizer(values, ",");
            String title, begin;
            int column;
            try {
                title = st.nextToken();
                // A non-numeric column throws NumberFormatException, which is not caught here.
                column = Integer.parseInt(st.nextToken());
                begin = st.nextToken();
            } catch (NoSuchElementException ex) {
                MgrMsg.Error("MGRFrame Expected: setviewI=title,column,begin");
                MgrMsg.Error(ex.getMessage());
                break;
            }
            TabView view = setTab(title, column, begin);
            i++;
 
            // Get any hidden columns and remove them from column model
            String colName = EnvManager.getValue(hideName + (i - 1));
            if (colName == null) continue;
            StringTokenizer t = new StringTokenizer(colName, ",");
            while (t.hasMoreTokens()) {
                String columnName = t.nextToken();
                // Names must match column identifiers. JTable.getColumn throws
                // IllegalArgumentException for an unknown one.
                TableColumn hiddenColumn = view.getTable().getColumn(columnName);
                view.getTable().removeColumn(hiddenColumn);
                view.getTableMenu().setRemoved(hiddenColumn);
            }
        }
        // Selects the last view loaded. The return value counts the views created.
        if ((tabbedPane.getTabCount() > 0) && (i > 0)) {
            tabbedPane.setSelectedIndex(i - 1);
            updateStats();
        }
        return i;
    }

        // Update the configuration by listing the views that have been saved
    protected void updateViewList(String alias) {

        int n = tabbedPane.getTabCount();
        for (int i = 0; i < n; i++) {
            TabView view = (TabView )tabbedPane.getComponentAt(i);
            SortFilterModel model = view.getCurrentModel();
            String title = tabbedPane.getTitleAt(i);
            int column = model.getFilterColumn();
            String begin = model.getFilterString();
            // Same title,column,begin format that setViews parses back.
            String values = title + "," + column + "," + begin;
            String viewName = alias + ".setview" + i;
            EnvManager.setValue(viewName, values);
 
            // Get columns that have been removed 
            int nc = view.getTableMenu().getNumRemoved();
            for (int j = 0; j < nc; j++) {
                String colName = view.getTableMenu().getRemovedName(j);
                // values is reused. With nc of 0 it still holds the view string, but it is not
                // written below.
                if (j == 0) {
                    values = colName;
                } else {
                    values += ("," + colName);
                }
            }
            String hideColName = alias + ".hideview" + i;
 
            // If a column has been removed, set it in the configuration
            if (nc > 0) {
              EnvManager.setValue(hideColName, values);
            }
        }

    }

    // Save the table model 
    protected void saveViews() {
        MgrMsg.Debug("MGRFrame.saveViews");
        String alias = EnvManager.getValue("omgPath");
        if (alias == null) {
          alias = EnvManager.getValue("path");
          if (alias != null) {
              EnvManager.setValue("omgPath", alias);
              EnvManager.removeValue("path");
          }
        }
        // "all" is the alias when neither key is set.
        if (alias == null) {
          alias = "all";
        }
        // Drop the views saved before, so a removed view or a shown column stays so
        for (int i = 0; EnvManager.getValue(alias + ".setview" + i) != null; i++) {
            EnvManager.removeValue(alias + ".setview" + i);
            EnvManager.removeValue(alias + ".hideview" + i);
        }
        updateViewList(alias);
        EnvManager.saveUser();
    }

    // Define getters and setters
    public StageManager getStageManager() {
        return stageManager;
    }

    public FieldManager getFieldManager() {
        return fieldManager;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public PathManager getPathManager() {
        return pathManager;
    }

    /**
     * Static, so every frame shares one blackboard and one shutdown affects all.
     */
    public static JBlackboard getBlackboard() {
        return blackBoard;
    }

    public DefaultTableModel getModel() {
        DefaultTableModel model = null;
        if (dataManager != null) model = dataManager.getModel();
        return model;
    }

    public TabView getCurrentTab() {
        TabView view = null;
        int tabCount = tabbedPane.getTabCount();
        if (tabCount > 0) {
          view = (TabView )tabbedPane.getSelectedComponent();
        }
        return view;
    }

    public String getCurrentTitle() {
        Component c = tabbedPane.getSelectedComponent();
        // Assumes a tab is selected. With none, the index is -1 and getTitleAt throws.
        int n = tabbedPane.indexOfComponent(c);
        return tabbedPane.getTitleAt(n);
    }

    /** Set the CORBA listener on and off. Version with one param.
     * @param bool enable (true) or disable (false) the listener
     */
    public void setCorbaListener(boolean bool) {
        // Uses defaultSleepTime, not the last value set.
        setCorbaListener(bool, defaultSleepTime);
    }

    /** Set the CORBA listener on and off.
     * @param bool enable (true) or disable (false) the listener
     * @param sleepTime time to sleep between checks
     */
    public void setCorbaListener(boolean bool, int sleepTime) {
        if (bool) {
           restartBlackboard(sleepTime);
        } else {
           // Same teardown as iconifying the window.
           CorbaListener.destroyCorba();
           corbaListener = null;
           dataManager = null;
           if (blackBoard != null) {
               blackBoard.shutdown();
           }
        }
    }

    /** Set the CORBA listener delay. Use 0 to pause the listener.
     * negative value is ignored (no change)
     * @param sleepTime time to sleep between checks
     */
    public void setCorbaListenerSleepTime(int sleepTime) {
        // Stored before the checks, so a later getNewData() uses it even when no listener exists
        // yet. A negative value is not stored.
        if (sleepTime >= 0) this.sleepTime = sleepTime;
        if ((corbaListener == null) || (sleepTime < 0)) {
            return;
        }
        // 0 pauses without changing the interval. A positive value resumes and sets it.
        if (sleepTime > 0) {
            CorbaListener.pauseCorba(false);
            corbaListener.setSleepTime(sleepTime);
        } else {
            CorbaListener.pauseCorba(true);
        }
    }

    private CorbaListener corbaListener = null;

    // Graphical user interface instance variables
    protected JTabbedPane tabbedPane;

    // Other manager instance variables
    protected StageManager stageManager;
    protected FieldManager fieldManager;
    protected PathManager pathManager;

    // Data manager instance variables
    protected DataManager dataManager;

    // Blackboard instance variables
    protected static JBlackboard blackBoard = null;

    // Panels and related gui objects
    protected JPanel rightPanel;
    protected JLabel statusLabel;
    protected JPanel msgView;
    protected String blackboardDirectoryPath = null;

    // Define event types for notification.
    public static int OSF_REFRESH  = 4;

    // Define the default sleep time for the CORBA listener
    public int defaultSleepTime = 1000;
    private int sleepTime = 1000;

}
