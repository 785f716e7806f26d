package OPUS.MANAGERS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** One tab of a manager: a filtered, sorted view of the frame's data in a
 *  table that takes drops, drawn by FieldRenderer in the user's font.
 */
public class TabView extends JPanel {

    public TabView(MGRFrame frame) {
        super(new BorderLayout());
        this.frame = frame;
    }

    // Choose the rows to show; initTable applies it
    public void setFilter(int column, String begin) {
        this.column = column;
        this.begin = begin;
    }

    // Build the model, the table and its scroll pane
    public void initTable() {
        model = new SortFilterModel(frame, column, begin);
        table = new DropTable(model);
        renderer.useFont(EnvManager.getFont());
        table.setDefaultRenderer(Object.class, renderer);
        tableMenu = new TableMenu(table);

        // A left click on a column header sorts on that column
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int c = table.columnAtPoint(e.getPoint());
                if (c >= 0 && SwingUtilities.isLeftMouseButton(e)) {
                    model.sort(table.convertColumnIndexToModel(c));
                }
            }
        });

        // The viewport takes drops too, so the empty area below the rows does
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewport(new DropViewport());
        scrollPane.setViewportView(table);
        add(scrollPane, BorderLayout.CENTER);
    }

    public SortFilterModel getCurrentModel() {
        return model;
    }

    public JTable getTable() {
        return table;
    }

    public void clearSelected() {
        table.clearSelection();
    }

    public void selectAll() {
        table.selectAll();
    }

    // Put the selected rows on the clipboard: shown columns split by tabs
    public void copySelected() {
        int[] rows = table.getSelectedRows();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            for (int c = 0; c < table.getColumnCount(); c++) {
                Object value = table.getValueAt(rows[i], c);
                if (c > 0) text.append('\t');
                text.append(value == null ? "" : value);
            }
            text.append('\n');
        }
        Toolkit.getDefaultToolkit().getSystemClipboard()
               .setContents(new StringSelection(text.toString()), null);
        MgrMsg.Info(rows.length + " rows copied");
    }

    public void setFieldBackground(Color color) {
        renderer.backgroundColor = color;
        table.repaint();
    }

    public TableMenu getTableMenu() {
        return tableMenu;
    }

    public MGRFrame getMGRFrame() {
        return frame;
    }

    private MGRFrame frame;
    private int column;
    private String begin;
    private SortFilterModel model;
    private DropTable table;
    private TableMenu tableMenu;
    private FieldRenderer renderer = new FieldRenderer();
}
