package OPUS.JOPUS;

import OPUS.OPUS_API.ENV.NodeListHolder;
import OPUS.OPUS_API.ENV.OpusEnv;
import OPUS.OPUS_API.ENV.OpusEnvHelper;
import OPUS.OPUS_API.ENV.ResourceNamesHolder;
import OPUS.UTIL.FtpManager;

import java.util.Properties;

import org.omg.CORBA.ORB;

/** The environment a manager is attached to: the login used, the ORB
  * and the OpusEnv reference named by the host's opus_env.ior file.
  * initialize makes the one instance.
  */
public class JOpusEnv
{
   private static JOpusEnv instance = null;

   private String  host;
   private String  user;
   private String  pswd;
   private ORB     orb;
   private OpusEnv env;

   private JOpusEnv(String host, String user, String pswd, ORB orb, OpusEnv env)
   {
      this.host = host;
      this.user = user;
      this.pswd = pswd;
      this.orb  = orb;
      this.env  = env;
   }

   /** fetch opus_env.ior from host (may be host:port) by SFTP with the
     * user's login and attach to the environment it names.
     * timeout: the ORB's reply timeout, in seconds.
     * useNative: kept for the caller; this client has no native part.
     * A failed attempt leaves the current instance as it was.
     */
   public static void initialize(String[] args, String user, String password, String host,
                                 int timeout, boolean useNative) throws JOpusException
   {
      String ior;
      try
      {
         ior = FtpManager.get(host,user,password,"opus_env.ior").toString().trim();
      }
      catch (Exception e)
      {
         throw fail("cannot read opus_env.ior from " + host,e);
      }
      System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException","true");
      Properties props = new Properties();
      props.setProperty("com.sun.corba.ee.transport.ORBWaitForResponseTimeout",
                        String.valueOf(timeout * 1000));
      try
      {
         ORB orb = ORB.init(args,props);
         OpusEnv env = OpusEnvHelper.narrow(orb.string_to_object(ior));
         instance = new JOpusEnv(host,user,password,orb,env);
      }
      catch (Exception e)
      {
         throw fail("cannot attach to the environment on " + host,e);
      }
   }
   public static JOpusEnv getInstance()
   {
      return instance;
   }
   private static JOpusException fail(String what, Exception e)
   {
      return new JOpusException("JOpusEnv: " + what + ": " + e,e);
   }
   public String getHost()
   {
      return host;
   }
   public String getUser()
   {
      return user;
   }
   public String getPswd()
   {
      return pswd;
   }
   public ORB getORB()
   {
      return orb;
   }
   public OpusEnv getOpusEnv()
   {
      return env;
   }
   /** the path the environment gives for a file name, as SFTP fetches it
    */
   public String getResolvedFilePath(String name) throws JOpusException
   {
      try
      {
         return env.getFilePath(name);
      }
      catch (Exception e)
      {
         throw fail("no path for " + name,e);
      }
   }
   public String[] getResourceNames() throws JOpusException
   {
      ResourceNamesHolder names = new ResourceNamesHolder();
      try
      {
         env.getResourceNames(names);
      }
      catch (Exception e)
      {
         throw fail("cannot get the resource names",e);
      }
      return names.value;
   }
   public String getResourceValue(String resource, String key) throws JOpusException
   {
      try
      {
         return env.getResourceValue(resource,key);
      }
      catch (Exception e)
      {
         throw fail("no " + key + " in " + resource,e);
      }
   }
   public String[] getPipelineNames() throws JOpusException
   {
      ResourceNamesHolder names = new ResourceNamesHolder();
      try
      {
         env.getPipelineNames(names);
      }
      catch (Exception e)
      {
         throw fail("cannot get the pipeline names",e);
      }
      return names.value;
   }
   public String[] getNodeNames() throws JOpusException
   {
      NodeListHolder nodes = new NodeListHolder();
      try
      {
         env.getNodeInfo(nodes);
      }
      catch (Exception e)
      {
         throw fail("cannot get the node names",e);
      }
      String[] names = new String[nodes.value.length];
      for (int i=0; i<names.length; i++) names[i] = nodes.value[i].nodeName;
      return names;
   }
   /** the IOR of a service (a blackboard name, e.g. PSTAT)
    */
   public String getIOR(String name) throws JOpusException
   {
      try
      {
         return env.getIOR(name);
      }
      catch (Exception e)
      {
         throw fail("no IOR for " + name,e);
      }
   }
}
