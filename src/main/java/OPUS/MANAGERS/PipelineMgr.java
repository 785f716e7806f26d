package OPUS.MANAGERS;

import java.util.ArrayList;
import java.util.StringTokenizer;

/** Expands the pipelines of a dropped tree list into the lines of their pipeline files,
  * each "process path node".
  */
public class PipelineMgr
{
   /** treeListText is the dropped list's text, e.g. "[[OPUS, Pipelines, name], ...]";
     * paths that are not [root, Pipelines, name] add nothing.
     */
   public ArrayList expandNode(String treeListText)
   {
      ArrayList lines = new ArrayList();
      StringTokenizer st = new StringTokenizer(treeListText,"[]");
      while (st.hasMoreTokens())
      {
         String[] names = st.nextToken().split(", ");
         if (names.length != 3 || !names[1].equals("Pipelines")) continue;
         try
         {
            lines.addAll(EnvManager.getRemoteFileLines(names[2] + ".pipeline"));
         }
         catch (Exception e)
         {
            MgrMsg.Error("PipelineMgr: cannot read " + names[2] + ".pipeline: " + e);
         }
      }
      return lines;
   }
}
