/*
 * Tests the PMG tab views on the shared window. SortFilterModel must keep rows by a column prefix
 * and sort by a column, and a column can be hidden through the header's popup menu. Views saved to
 * the environment under a name must come back as new tabs, and saveViews must drop stored entries
 * that no longer match a tab. Every test does its work on the event thread through invokeAndWait
 * and undoes its changes to the frame and environment before returning.
 */
package OPUS.MANAGERS;

import static org.junit.Assert.*;

import OPUS.TestHost;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.junit.Test;

/** A tab's filtered, sorted rows, and its views saved and restored with a hidden column. */
public class TabViewTest {

    @Test
    public void filterKeepsRowsBeginningWithTheStringAndSortPutsEmptyCellsFirst() throws Exception {
        PMGFrame frame = TestHost.frame();
        SwingUtilities.invokeAndWait(() -> {
            DefaultTableModel data = frame.getModel();
            FieldManager fm = frame.getFieldManager();
            int path = fm.getFieldNumber("path"), process = fm.getFieldNumber("process");
            int cls = fm.getFieldNumber("class");
            // The added row copies the first row, with 99999999 in column 0 and a null class, so
            // that sorting meets an empty cell. The finally block removes it even if an assertion
            // fails.
            Vector row = new Vector(data.getDataVector().get(0));
            row.set(0, "99999999");
            row.set(cls, null);
            data.addRow(row);
            try {
                // The filter prefix is the first two characters of the copy's path. The expected
                // count includes the copy itself, because its path starts with that prefix.
                String begin = ((String) row.get(path)).substring(0, 2);
                int expected = 0;
                for (int i = 0; i < data.getRowCount(); i++)
                    if (((String) data.getValueAt(i, path)).startsWith(begin)) expected++;
                SortFilterModel m = new SortFilterModel(frame, path, begin);
                // At least one row must be filtered out, or the count check would not show any
                // filtering.
                assertTrue(expected < data.getRowCount());
                assertEquals(expected, m.getRowCount());
                m.sort(cls);
                // Only the added row has a null class, and it passes the filter, so after sorting
                // by class it must come first.
                assertNull(m.getValueAt(0, cls));
                m.sort(process);
                // Each row is compared with the row before it, which checks that process values
                // never decrease by String.compareTo and that every row still has the prefix.
                for (int i = 1; i < m.getRowCount(); i++) {
                    assertTrue(((String) m.getValueAt(i, path)).startsWith(begin));
                    assertTrue(((String) m.getValueAt(i - 1, process)).compareTo((String) m.getValueAt(i, process)) <= 0);
                }
            } finally {
                data.removeRow(data.getRowCount() - 1);
            }
        });
    }

    // Right-click a header column and choose an item of the popup
    static void choose(TabView view, int column, String item) {
        JTableHeader h = view.getTable().getTableHeader();
        Rectangle r = h.getHeaderRect(column);
        // The press carries the popup-trigger flag and the release does not. Both land two pixels
        // inside the column's header rectangle.
        h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
            r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3));
        h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON3));
        // Every component of the popup is cast to JMenuItem, and the first item whose text matches
        // is clicked.
        for (Component c : view.getTableMenu().getComponents())
            if (((JMenuItem) c).getText().equals(item)) { ((JMenuItem) c).doClick(); return; }
        fail("no menu item " + item);
    }

    @Test
    public void viewsAreSavedAndRestoredWithTheirHiddenColumn() throws Exception {
        PMGFrame frame = TestHost.frame();
        SwingUtilities.invokeAndWait(() -> {
            int tabs = frame.tabbedPane.getTabCount(), index = frame.tabbedPane.getSelectedIndex();
            TabView view = frame.getCurrentTab();
            JTable table = view.getTable();
            int shown = table.getColumnCount();
            // The model index of class is converted to a view index, because the header works in
            // view columns.
            choose(view, table.convertColumnIndexToView(frame.getFieldManager().getFieldNumber("class")), "Hide class");
            assertEquals(shown - 1, table.getColumnCount());

            // Saving the views under rt must store the hidden class column of the selected tab as
            // rt.hideview plus that tab's index.
            frame.updateViewList("rt");
            assertEquals("class", EnvManager.getValue("rt.hideview" + index));
            // setViews reports one restored view per tab and appends the views after the existing
            // tabs, so the copy of tab index sits at tabs + index.
            assertEquals(tabs, frame.setViews("rt"));
            TabView copy = (TabView) frame.tabbedPane.getComponentAt(tabs + index);
            assertEquals(frame.tabbedPane.getTitleAt(index), frame.tabbedPane.getTitleAt(tabs + index));
            assertEquals(shown - 1, copy.getTable().getColumnCount());
            assertEquals(view.getCurrentModel().getRowCount(), copy.getCurrentModel().getRowCount());

            // put the frame back as it was
            String alias = EnvManager.getValue("omgPath");
            // Removing at tabs each time shifts the next copy into that position. With 3 tabs, the
            // three removals clear copies 3, 4 and 5, along with the keys alias.setview3 to 5 and
            // rt.setview0 to 2.
            for (int i = tabs; i < 2 * tabs; i++) {
                frame.tabbedPane.removeTabAt(tabs);
                EnvManager.removeValue(alias + ".setview" + i);
                EnvManager.removeValue("rt.setview" + (i - tabs));
            }
            EnvManager.removeValue("rt.hideview" + index);
            frame.tabbedPane.setSelectedIndex(index);
            // Show class is reached from column 0 because class is hidden. A removed count of 0
            // confirms that no column stays hidden.
            choose(view, 0, "Show class");
            assertEquals(shown, table.getColumnCount());
            assertEquals(0, view.getTableMenu().getNumRemoved());
        });
    }
    @Test
    public void saveDropsViewsAndHiddenColumnsNoLongerThere() throws Exception {
        PMGFrame frame = TestHost.frame();
        SwingUtilities.invokeAndWait(() -> {
            String alias = EnvManager.getValue("omgPath");
            int tabs = frame.tabbedPane.getTabCount();
            // Tab 0 must hide nothing, so the hideview0 entry set below is stale. The setview
            // entry at index tabs is one past the last tab.
            assertEquals(0, ((TabView) frame.tabbedPane.getComponentAt(0)).getTableMenu().getNumRemoved());
            EnvManager.setValue(alias + ".setview" + tabs, "removed,4,x");
            EnvManager.setValue(alias + ".hideview0", "class");
            frame.saveViews();
            assertNull(EnvManager.getValue(alias + ".setview" + tabs));
            assertNull(EnvManager.getValue(alias + ".hideview0"));
            // The entry for the last real tab, at tabs - 1, must survive the save.
            assertNotNull(EnvManager.getValue(alias + ".setview" + (tabs - 1)));
        });
    }
}
