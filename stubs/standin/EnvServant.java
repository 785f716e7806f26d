package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import OPUS.OPUS_API.Statistics;
import OPUS.OPUS_API.ENV.NodeInfo;
import OPUS.OPUS_API.ENV.NodeListHolder;
import OPUS.OPUS_API.ENV.OpusEnvPOA;
import OPUS.OPUS_API.ENV.ProcInfo;
import OPUS.OPUS_API.ENV.ResourceNamesHolder;
import OPUS.OPUS_API.ENV.StageInfo;
import OPUS.OPUS_API.EXCEPTIONS.BadVal;
import OPUS.OPUS_API.EXCEPTIONS.Exec;
import OPUS.OPUS_API.EXCEPTIONS.NoEntry;
import org.omg.CORBA.NO_IMPLEMENT;

/** STAND-IN for the real environment server.  Answers from the data folder: *.pipeline and
  * *.resource files (lines KEY = value), nodes.txt and paths.txt (one name a line); the
  * PSTAT service is the stand-in blackboard.  Files are served by the stand-in SFTP server
  * rooted at the same folder.
  */
class EnvServant extends OpusEnvPOA
{
   private File dir;
   private String user;
   private String pstatIOR;

   EnvServant(File dir, String user, String pstatIOR)
   {
      this.dir = dir;
      this.user = user;
      this.pstatIOR = pstatIOR;
   }

   public String getIOR(String serviceName) throws Exec
   {
      if (!serviceName.equals("PSTAT")) throw new Exec("no service " + serviceName);
      return pstatIOR;
   }

   public String getFilePath(String fileName) throws BadVal
   {
      if (!new File(dir, fileName).isFile()) throw new BadVal("no file " + fileName);
      return "/" + fileName;
   }

   public int getPipelineNames(ResourceNamesHolder names)
   {
      return names(".pipeline", names);
   }

   public int getResourceNames(ResourceNamesHolder names)
   {
      return names(".resource", names);
   }

   public int getPathNames(ResourceNamesHolder names)
   {
      names.value = (String[]) OpusStandIn.lines(new File(dir, "paths.txt")).toArray(new String[0]);
      return names.value.length;
   }

   public String getResourceValue(String rName, String key) throws NoEntry
   {
      ArrayList lines = OpusStandIn.lines(new File(dir, rName + ".resource"));
      for (int i = 0; i < lines.size(); i++)
      {
         String line = (String) lines.get(i);
         int eq = line.indexOf('=');
         if (eq > 0 && line.substring(0, eq).trim().equals(key)) return line.substring(eq + 1).trim();
      }
      throw new NoEntry(rName + " has no " + key);
   }

   public int getNodeInfo(NodeListHolder nodes)
   {
      ArrayList names = OpusStandIn.lines(new File(dir, "nodes.txt"));
      nodes.value = new NodeInfo[names.size()];
      for (int i = 0; i < names.size(); i++)
      {
         nodes.value[i] = new NodeInfo((String) names.get(i), user);
      }
      return nodes.value.length;
   }

   public void ping()
   {
   }

   /** Names of the data files ending in ext, without it. */
   private int names(String ext, ResourceNamesHolder names)
   {
      String[] files = dir.list((d, name) -> name.endsWith(ext));
      Arrays.sort(files);
      for (int i = 0; i < files.length; i++)
      {
         files[i] = files[i].substring(0, files[i].length() - ext.length());
      }
      names.value = files;
      return files.length;
   }

   /**
    * These operations throw the CORBA NO_IMPLEMENT system exception instead of answering, so in
    * this stub pipelines, path values and process starts cannot be reached through them.
    */
   public String PSF_DIR() { throw new NO_IMPLEMENT(); }
   public String getPathValue(String pName, String group) { throw new NO_IMPLEMENT(); }
   public String getKeyValue(String key, String group) { throw new NO_IMPLEMENT(); }
   public StageInfo[] getPipeline(String pName) { throw new NO_IMPLEMENT(); }
   public void startProcesses(ProcInfo[] processes, NodeInfo[] nodes) { throw new NO_IMPLEMENT(); }
   public void destroy() { throw new NO_IMPLEMENT(); }
   public void resetStats() { throw new NO_IMPLEMENT(); }
   public Statistics getStats() { throw new NO_IMPLEMENT(); }
}
