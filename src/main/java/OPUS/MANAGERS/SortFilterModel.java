package OPUS.MANAGERS;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

/** The model a tab's table shows: the rows of the frame's model whose
 *  filter column begins with the filter string, sorted on one column.
 */
public class SortFilterModel extends AbstractTableModel {

    public SortFilterModel(MGRFrame frame, int column, String begin) {
        this.frame = frame;
        this.column = column;
        this.begin = begin;
        refresh();
    }

    // Sort the rows on a model column
    public void sort(int c) {
        sortColumn = c;
        sortRows();
        fireTableDataChanged();
    }

    // refresh(), which notifyTabs calls after each of these, rebuilds the rows
    public void rowAdded(int row) {
    }

    public void rowDeleted(int row) {
    }

    public void rowModified(int row) {
    }

    // Rebuild the rows from the frame's current model (a new one after Reload)
    public void refresh() {
        int columns = getColumnCount();
        model = frame.getModel();
        rows = new Vector();
        int n = (model == null) ? 0 : model.getRowCount();
        for (int i = 0; i < n; i++) {
            Object value = model.getValueAt(i, column);
            if (value != null && value.toString().startsWith(begin)) {
                rows.add(Integer.valueOf(i));
            }
        }
        sortRows();
        // A structure change makes the table rebuild its columns, hidden ones too
        if (getColumnCount() != columns) {
            fireTableStructureChanged();
        } else {
            fireTableDataChanged();
        }
    }

    private void sortRows() {
        if (sortColumn < 0) return;
        // Stable: equal values keep the model's order. Empty cells come first.
        Collections.sort(rows, new Comparator() {
            public int compare(Object a, Object b) {
                Object x = model.getValueAt(((Integer )a).intValue(), sortColumn);
                Object y = model.getValueAt(((Integer )b).intValue(), sortColumn);
                if (x == null) return (y == null) ? 0 : -1;
                if (y == null) return 1;
                return x.toString().compareTo(y.toString());
            }
        });
    }

    public int getFilterColumn() {
        return column;
    }

    public String getFilterString() {
        return begin;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return (model == null) ? 0 : model.getColumnCount();
    }

    public String getColumnName(int c) {
        return model.getColumnName(c);
    }

    public Object getValueAt(int row, int c) {
        return model.getValueAt(((Integer )rows.get(row)).intValue(), c);
    }

    private MGRFrame frame;
    private DefaultTableModel model;
    private Vector rows = new Vector();
    private int column;
    private String begin;
    private int sortColumn = -1;
}
