/*
 * A table over a SortFilterModel that registers a DropHelper as its drop listener for copy or move
 * drops.
 */
package OPUS.MANAGERS;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.JTable;

public class DropTable extends JTable
{
   public DropTable(SortFilterModel model)
   {
      super(model);
      DropHelper dh = new DropHelper(this);
      // The DropTarget attaches itself to this table.
      new DropTarget(this,DnDConstants.ACTION_COPY_OR_MOVE,dh);
   }
}
