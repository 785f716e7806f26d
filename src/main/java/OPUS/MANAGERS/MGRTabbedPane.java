package OPUS.MANAGERS;

import javax.swing.JTabbedPane;

/** The tabbed pane of a manager; each tab is a TabView. */
public class MGRTabbedPane extends JTabbedPane {
}
