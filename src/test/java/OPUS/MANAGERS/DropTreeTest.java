package OPUS.MANAGERS;

import static org.junit.Assert.*;

import OPUS.TestHost;

import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

/** The process tree, the pipeline expansion and the node branch of a drop. */
public class DropTreeTest
{
   @Test
   public void treeHoldsThePathsDropHelperCounts() throws Exception
   {
      TestHost.attach();
      // The tree is built from the environment attached above, and each node is recorded as its
      // TreePath string in the bracketed, comma-separated form that drops also carry.
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)new ProcessTree().getModel().getRoot();
      ArrayList paths = new ArrayList();
      for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements(); )
         paths.add(new TreePath(((DefaultMutableTreeNode)e.nextElement()).getPath()).toString());
      assertTrue(paths.contains("[OPUS, Pipelines, daily]"));
      assertTrue(paths.contains("[OPUS, Processes, support, cleanup]"));
      assertEquals("science", ProcessTree.classLookup.get("calib"));
   }

   @Test
   public void expandNodeReadsEachDroppedPipeline() throws Exception
   {
      TestHost.attach();
      // The dropped text is a list of TreePath strings, in the same form as TreePath.toString, so
      // the two pipelines must be parsed out of one string.
      String dropped = "[[OPUS, Pipelines, reproc], [OPUS, Pipelines, daily]]";
      // The assertion fixes both the count and the order of the expanded rows: five strings for
      // the two pipelines together.
      assertEquals(Arrays.asList("calib ground nodeB", "cleanup ground nodeA",
                                 "ingest orbit nodeA", "calib orbit nodeA", "archive orbit nodeB"),
                   new PipelineMgr().expandNode(dropped));
   }

   @Test
   public void nodeDialogAddsCountTimesNodesPendingRows() throws Exception
   {
      PMGFrame frame = TestHost.frame();
      SwingUtilities.invokeAndWait(() -> {
         DefaultTableModel model = frame.getModel();
         int rows = model.getRowCount();
         // A fresh tree's last leaf in depth-first order is the process that gets dropped.
         DefaultMutableTreeNode leaf = ((DefaultMutableTreeNode)new ProcessTree().getModel().getRoot()).getLastLeaf();
         DropTarget target = frame.getCurrentTab().getTable().getDropTarget();
         // The event is subclassed so that getTransferable hands over the leaf's path and
         // acceptDrop and dropComplete do nothing, which lets the drop run without a real drag
         // gesture.
         target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(),
                                             DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY)
         {
            public Transferable getTransferable() { return new FileListTransferable(new Object[] {new TreePath(leaf.getPath())}); }
            public void acceptDrop(int action) {}
            public void dropComplete(boolean success) {}
         });
         tNodeDialog dialog = null;
         // The drop is expected to have shown a tNodeDialog; if more than one is showing, the loop
         // keeps the last one.
         for (Window w : Window.getWindows()) if (w instanceof tNodeDialog && w.isShowing()) dialog = (tNodeDialog)w;

         // Two bad requests come first: a count of x with two nodes selected, then a count of 2
         // with no node selected. Neither may add rows, and the dialog must stay open.
         dialog.countField.setText("x");
         dialog.nodeList.setSelectionInterval(0, 1);
         dialog.actionPerformed(new ActionEvent(dialog, 0, "Add"));
         dialog.countField.setText("2");
         dialog.nodeList.clearSelection();
         dialog.actionPerformed(new ActionEvent(dialog, 0, "Add"));
         assertEquals(rows, model.getRowCount());
         assertTrue(dialog.isShowing());

         dialog.nodeList.setSelectionInterval(0, 1);
         dialog.actionPerformed(new ActionEvent(dialog, 0, "Add"));
         // A count of 2 times 2 selected nodes adds 4 rows. Row rows + 3, the last one added, must
         // belong to nodeB.
         assertEquals(rows + 4, model.getRowCount());
         FieldManager fm = frame.getFieldManager();
         assertEquals(Arrays.asList(leaf.toString(), "pending", frame.getCurrentTitle(), "nodeB"),
                      Arrays.asList(model.getValueAt(rows + 3, fm.getFieldNumber("process")),
                                    model.getValueAt(rows + 3, fm.getFieldNumber("proc_stat")),
                                    model.getValueAt(rows + 3, fm.getFieldNumber("path")),
                                    model.getValueAt(rows + 3, fm.getFieldNumber("node"))));
      });
   }
}
