package OPUS.MANAGERS;

import OPUS.JOPUS.JOpusEnv;
import OPUS.JOPUS.JOpusException;

import java.awt.datatransfer.Transferable;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;

/** The tree on the left of the PMG window: the environment's pipelines, and its processes
  * grouped by the CLASS of their resource. The selected paths are dragged onto a tab, where
  * DropHelper adds them as pending processes.
  */
public class ProcessTree extends JTree
{
   /** process name -> CLASS of its resource; FieldManager fills the class column from it
    */
   public static Hashtable classLookup = new Hashtable();

   public ProcessTree()
   {
      super(loadTree());
      setDragEnabled(true);
      setTransferHandler(new TransferHandler()
      {
         public int getSourceActions(JComponent c)
         {
            return COPY;
         }
         protected Transferable createTransferable(JComponent c)
         {
            return new FileListTransferable(getSelectionPaths());
         }
      });
   }

   /** build [OPUS, Pipelines, pipeline] and [OPUS, Processes, class, process] from the
     * environment. DropHelper counts these levels, so no name may hold a space.
     */
   private static DefaultMutableTreeNode loadTree()
   {
      DefaultMutableTreeNode root  = new DefaultMutableTreeNode("OPUS");
      DefaultMutableTreeNode pipes = new DefaultMutableTreeNode("Pipelines");
      DefaultMutableTreeNode procs = new DefaultMutableTreeNode("Processes");
      root.add(pipes);
      root.add(procs);
      Hashtable classNodes = new Hashtable();
      try
      {
         JOpusEnv env = JOpusEnv.getInstance();
         String[] names = env.getPipelineNames();
         for (int i=0; i<names.length; i++) pipes.add(new DefaultMutableTreeNode(names[i]));

         names = env.getResourceNames();
         for (int i=0; i<names.length; i++)
         {
            String cls = env.getResourceValue(names[i],"CLASS");
            classLookup.put(names[i],cls);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)classNodes.get(cls);
            if (node == null)
            {
               node = new DefaultMutableTreeNode(cls);
               classNodes.put(cls,node);
               procs.add(node);
            }
            node.add(new DefaultMutableTreeNode(names[i]));
         }
      }
      catch (JOpusException joe)
      {
         MgrMsg.Error("ProcessTree: " + joe);
      }
      return root;
   }
}
