package OPUS.MANAGERS;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.JViewport;

public class DropViewport extends JViewport
{
   public DropViewport()
   {
      DropHelper dh = new DropHelper(this);
      // The DropTarget attaches itself to this viewport.
      new DropTarget(this,DnDConstants.ACTION_COPY_OR_MOVE,dh);
   }
}
