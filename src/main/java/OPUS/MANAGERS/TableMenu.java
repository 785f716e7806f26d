package OPUS.MANAGERS;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/** Popup on a table's column header that hides the column under the
 *  mouse or shows a hidden one again; it keeps the hidden columns.
 */
public class TableMenu extends JPopupMenu {

    public TableMenu(JTable table) {
        this.table = table;
        // The popup trigger comes with the press on some systems, the release on others
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popup(e);
            }
            public void mouseReleased(MouseEvent e) {
                popup(e);
            }
        });
    }

    // Fill the menu for the column under the mouse and show it
    private void popup(MouseEvent e) {
        if (!e.isPopupTrigger()) return;
        removeAll();
        int c = table.columnAtPoint(e.getPoint());
        // The last column stays, so the header remains to show the others again
        if (c >= 0 && table.getColumnCount() > 1) {
            final TableColumn column = table.getColumnModel().getColumn(c);
            JMenuItem hide = new JMenuItem("Hide " + column.getHeaderValue());
            hide.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent a) {
                    table.removeColumn(column);
                    setRemoved(column);
                }
            });
            add(hide);
        }
        for (int i = 0; i < removed.size(); i++) {
            final TableColumn column = (TableColumn )removed.get(i);
            JMenuItem show = new JMenuItem("Show " + column.getHeaderValue());
            show.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent a) {
                    table.addColumn(column);
                    removed.remove(column);
                }
            });
            add(show);
        }
        if (getComponentCount() > 0) show(e.getComponent(), e.getX(), e.getY());
    }

    // Record a column taken out of the table
    public void setRemoved(TableColumn column) {
        removed.add(column);
    }

    public int getNumRemoved() {
        return removed.size();
    }

    public String getRemovedName(int n) {
        return (String )((TableColumn )removed.get(n)).getIdentifier();
    }

    private JTable table;
    private Vector removed = new Vector();
}
