package OPUS.MANAGERS;

import OPUS.JOPUS.JEntry;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Serves as the drop listener for DropTable and DropViewport. It also receives the "Drop" reply
 * from the tNodeDialog it opens, because it passes itself to that dialog.
 */
public class DropHelper implements ActionListener, DropTargetListener
{
   private List      treeList;
   private PMGFrame  frame;
   private JComponent component;

   public DropHelper(JComponent component) 
   {
      this.component = component;
   }

   /** looks for "Pipeline" in the list of files
     * if present, then it will return true and the 
     * existence of a pipeline name makes each item a 
     * process name.  else returns false and assumes they
     * all are OSFs.
     */
   private boolean isPipeline(List treeList)
   {
      // Side effect: this stores the dropped list. addNodeMembers and expandTree read it later, so
      // a drop must happen before any "Drop" action arrives.
      this.treeList = treeList;
      boolean isPipeline = false;
      for (Object path : treeList) 
      {
         // Every element is scanned. A "Pipeline" that starts at the very first character of an
         // element's text does not count.
         if (path.toString().indexOf("Pipeline") > 0) isPipeline = true;
      }
      return isPipeline;
   }

   /** count number of branches in a tree path
    * The root is always included,
    * so an expanded path looks like [root, Hubble, ACS]
    */
   private int nBranches(List pList)
   {
       // Counts tokens split on '[', ' ' and ']' across the whole list. For one path [root,
       // Hubble, ACS], the text "[[root, Hubble, ACS]]" gives 3. Several paths add their counts
       // together, and names with spaces add extra tokens.
       String s = pList.toString();
       StringTokenizer st = new StringTokenizer(s, "[ ]");
       int nBranches = 0;
       while (st.hasMoreTokens()) 
       {
          st.nextToken();
          nBranches++;
       }
       return nBranches;
   }

   /** from the Node selected
    */
   public void actionPerformed(ActionEvent e)
   {
      // The event fields carry data here: the source is the node string and the ID is the number
      // of copies per config.
      if (e.getActionCommand().equals("Drop"))
      {
         String nodeName = (String)e.getSource();
         int count = e.getID();
         MgrMsg.Debug("DropHelper: got Node:" + nodeName);
         if (nodeName.startsWith("add")) addNodeMembers(nodeName,count);
      }
   }

   /** nodeName (from the dialog) is null if creating a 
    * pipelineMgr from a pipeline node (containing procs).
    * 
    * nodeName is "add=procname" if the user choose "DropAdd" from
    * the tNodeDialog from the file tree 
    */
   private void addNodeMembers(String nodeName, int count)
   {
      MgrMsg.Debug("DropHelper treeList: " + treeList.toString());

      int nAdded = 0;
      // Starts as the current tab title. In the pipeline branch it is overwritten by each expanded
      // entry's path.
      String path = frame.getCurrentTitle();
      MgrMsg.Debug("DropHelper path: " + path);
      DataManager dataMgr = frame.getDataManager();

      TabView tab = frame.getCurrentTab();
      if (tab != null) tab.clearSelected();

      // PIDs are zero-padded to 8 digits with no grouping, so basePID 42 becomes "00000042".
      NumberFormat fmt = NumberFormat.getNumberInstance();
      fmt.setMinimumIntegerDigits(8);
      fmt.setParseIntegerOnly(true);
      fmt.setGroupingUsed(false);

      // create a new pipelineMgr
      MgrMsg.Debug("DropHelper...constructing new PipelineMgr...");
      PipelineMgr newMgr = new PipelineMgr();

      // add all OSFs expanded from the pipeline node (treeList)
      if (nodeName == null)
      {
         // Each returned string must hold at least three whitespace-separated tokens (name, path,
         // config). Fewer makes nextToken throw NoSuchElementException.
         ArrayList procList = newMgr.expandNode(treeList.toString());
         MgrMsg.Debug("DropHelper procList size = " + procList.size());
         for (int i=0; i<procList.size(); i++)
         {
            ArrayList nodeItems = new ArrayList();
            StringTokenizer st = new StringTokenizer((String)procList.get(i));
            String name   = st.nextToken();
            path          = st.nextToken();
            String config = st.nextToken();

            // basePID is post-incremented, so each new entry gets the next consecutive PID.
            JEntry jEntry = dataMgr.newPSTAT(fmt.format(frame.basePID++),
                                      name,"pending","0",path,config,"_");
            dataMgr.actionPerformed(new ActionEvent(jEntry,14,"AddOSF"));
            nAdded++;
         }
         // Switches to the path of the last expanded entry. With an empty procList it stays on the
         // current title.
         frame.setTabToPath(path);
      }
      else
      {
         // if it's not a pipeline dialog, then expand the lowest level just above the leaf-nodes
         ArrayList procList = expandTree();
         MgrMsg.Debug("DropHelper procList size =" + procList.size());
         String name=null; String config=null;

         for (int i=0; i<procList.size(); i++)
         {
            // Every name is combined with every config and repeated count times. For example, 2
            // names, "add a b" and count 3 give 12 entries.
            name = (String)procList.get(i);
            StringTokenizer st = new StringTokenizer(nodeName);
            // The first token is the "add" prefix; the remaining tokens are configs.
            st.nextToken(); // skip the first token
            while (st.hasMoreTokens())
            {
               config = st.nextToken();
               // A count of 0 adds nothing for this config.
               for (int j=0; j<count; j++)
               {
                  MgrMsg.Debug("DropHelper adding: " + frame.basePID + " " + name + " " + path + " " + config);
                  String pidStr = fmt.format(frame.basePID++); // assign a PID
                  MgrMsg.Debug("DropHelper adding: " + pidStr + " " + name + " " + path + " " + config);
                  JEntry jEntry = dataMgr.newPSTAT(pidStr,name,"pending","0",
                                                   path,config,"_");
                  dataMgr.actionPerformed(new ActionEvent(jEntry,14,"AddOSF"));
                  nAdded++;
               }
            }
         }
      }

      // Stats are refreshed once, after all the additions.
      frame.updateStats();
      MgrMsg.Info("Added " + nAdded + " pending processes");
   }

   /** If there are pipelines and the tree is expanded far enough,
     * add the processes of each pipeline to the data-manager
     * else if the tree is expanded far enough, put up a dialog
     * to add procs and OSFs
     * else ask the user to expand the tree more.
     */
   private void addMembers(List addList)
   {
      if (isPipeline(addList))
      {
         // Pipeline drops need more than 2 tokens and file drops more than 3 before anything is
         // added.
         int nBranches = nBranches(addList);
         if (nBranches > 2) addNodeMembers(null,0);
         else MgrMsg.Info("Expand the tree more");
      } 
      else // must be a file
      {
         int nBranches = nBranches(addList);
         // The dialog's answer returns through actionPerformed, which then calls addNodeMembers.
         if (nBranches > 3) new tNodeDialog(frame,this);
         else MgrMsg.Info("Expand the tree more");
      }
   }

   /** expand a tree and return a list of the bottom most nodes
     * thereby returning a list of leaf nodes. Note this is
     * only a 1 level expand of the deepest nodes.
     * If they want the whole tree expanded, push the "Add" button
     * until the leaf nodes are shown as files
     */
   private ArrayList expandTree()
   {
      int nChildren=0; 
      ArrayList list = new ArrayList();

      Iterator it = treeList.iterator();
      while (it.hasNext())
      {
         // Elements are cast to TreePath, so a dropped list of any other type throws
         // ClassCastException.
         TreePath tPath = (TreePath)it.next();
         TreeNode node = (TreeNode)tPath.getLastPathComponent();
         // A leaf contributes its own name. Any other node contributes only its immediate
         // children, not deeper descendants.
         if (node.isLeaf())
         {
            list.add(node.toString());
         }
         else
         {
            nChildren = node.getChildCount();
            MgrMsg.Debug("DropHelper child Count = " + nChildren);
            for (int i=0; i<nChildren; i++)
            {
               list.add(node.getChildAt(i).toString());
            }
         }
      }
      return list;
   }

   /** process the dropped item(s) and find the PMGFrame parent
     */
   public void drop(DropTargetDropEvent dtde)
   {
      // Precondition: the component sits inside a TabView. Otherwise the walk reaches a null
      // parent and throws NullPointerException.
      Component c = component;
      boolean found = false;
      while (! found)
      {
         Component parent = c.getParent();
         if (parent instanceof TabView)
         {
            found = true;
            // frame must be set before addMembers, because every later step reads it.
            frame = (PMGFrame)((TabView)parent).getMGRFrame();
         }
         c = parent;
      }
      try
      {
         Transferable tr = dtde.getTransferable();
         if (tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
         {
            Object o = tr.getTransferData(DataFlavor.javaFileListFlavor);
            if (o instanceof java.util.List)
            { 
               dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);

               List fileList = (List)o;
               // The drop is reported complete before addMembers runs, so the drag source sees
               // success even if no entries are added.
               dtde.dropComplete(true);
               addMembers(fileList);
               dtde.getDropTargetContext().dropComplete(true);
            }
            else
            {
               MgrMsg.Warning("DropHelper: object is not a List");
               MgrMsg.Warning("DropHelper: Transfer rejected");
               dtde.rejectDrop();
            }
         }
         else
         {
            MgrMsg.Error("data flavor is not supported");
            MgrMsg.Error("transfer rejected");
            dtde.rejectDrop();
         }
      } 
      catch (IOException io)
      {
         MgrMsg.Warning("Not allowed to drop that here");
         dtde.rejectDrop();
      } 
      catch (UnsupportedFlavorException ufe)
      {
         ufe.printStackTrace();
         MgrMsg.Error("Exception" + ufe.getMessage());
         dtde.rejectDrop();
      }
   }

   /**
    * Drags need no feedback; every drop is accepted or rejected only in drop().
    */
   public void dragEnter(DropTargetDragEvent dtde) {}
   public void dragExit(DropTargetEvent dte) {}
   public void dragOver(DropTargetDragEvent dtde) {}
   public void dropActionChanged(DropTargetDragEvent dtde) {}
}
