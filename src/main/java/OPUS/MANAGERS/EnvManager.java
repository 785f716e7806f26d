/*
 * Holds the user properties and the blackboard environment in static fields, so one EnvManager
 * must be constructed before any static accessor is used. The constructor loads user properties,
 * and initBB then shows a splash frame and switches file transfer to SFTP. initBB takes the server
 * name from the user properties, a system property or a prompt, and the login from system
 * properties or the splash dialog. It then initializes JOpusEnv and keeps the instance. The static
 * accessors read fonts, permissions and remote files through this state, and shutDown tears down
 * CORBA and the blackboard.
 */
package OPUS.MANAGERS;

import OPUS.JOPUS.JOpusEnv;
import OPUS.JOPUS.JOpusException;
import OPUS.UTIL.FtpManager;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/** Return the JOpus environment.
  *
  * get initialized on creation and return properties, fonts, etc...
  */
public class EnvManager
{
   /**
    * Set only when JOpusEnv.getInstance returns in initBB; while it is null, shutDown exits at
    * once in native mode.
    */
   private static JOpusEnv oenv = null;
   private static String   mgr;
   private static SplashFrame splashFrame;
   private static UserProps         ups;
   private static Properties        user;
   /**
    * Native mode is on unless the opus.usenative system property is something other than "true";
    * when it is off, every System.exit below is skipped.
    */
   private static boolean           useNative = ((System.getProperty("opus.usenative","true")).equals("true"));

   /** create a new EnvManager
    */
   public EnvManager(String manager, String[] args)
   {
      MgrMsg.Info("in EnvManager, System: " + manager);
      // ups and user must exist before initBB, which writes into user, and before saveUser runs.
      ups = new UserProps(manager,args);
      mgr = manager;
      user = ups.getUserProps();

      Runtime runtime = Runtime.getRuntime();
      MgrMsg.Debug("MaxMem: " + String.valueOf(runtime.maxMemory()) + " bytes");
      // try to attach to the blackboard.
      initBB(manager,args);
   }
   public static String getValue(String name)
   {
      // Needs a constructed EnvManager, since user is only assigned in the constructor.
      return user.getProperty(name);
   }
   public static void setValue(String name, String value)
   {
      user.setProperty(name,value);
   }
   public static void removeValue(String name)
   {
      user.remove(name);
   }
   public static Font getFont()
   {
      // Unset properties fall back to Monospaced, plain, 12 point; for example fontstyle=BOLD with
      // fontsize=14 gives a bold 14-point font.
      String fontName = getValue("font");
      if (fontName == null)
      {
         fontName = "Monospaced";
      }
      String style = getValue("fontstyle");
      int fontStyle=0;
      // Any other style word leaves fontStyle at 0, the value of Font.PLAIN.
      if (style == null) fontStyle = Font.PLAIN;
      else if (style.equals("BOLD")) fontStyle = Font.BOLD;
      else if (style.equals("ITALIC")) fontStyle = Font.ITALIC;

      String sz = getValue("fontsize");
      int size = 12;
      if (sz != null) 
      {
          // A non-numeric fontsize makes parseInt throw NumberFormatException out of getFont.
          size = Integer.parseInt(sz);
      }

      Font font = new Font(fontName,fontStyle,size);
      return font;
   }
   public static void saveUser()
   {
      ups.saveProps(user);
   }
   public static void shutDown()
   {
      CorbaListener.destroyCorba();

      MgrMsg.Info("Shutting down the blackboard");
      // With no environment there is no blackboard to shut down, so native mode exits here.
      if ((oenv == null) && useNative) System.exit(0);
      MgrMsg.Debug("oenv is not null");
      if (MGRFrame.getBlackboard() != null && useNative)
      {
         MGRFrame.getBlackboard().shutdown();
         // The log-deletion prompt is offered only after a blackboard shutdown in native mode.
         int retval = JOptionPane.showConfirmDialog(null,"Delete current log file?","Delete Log?",JOptionPane.YES_NO_OPTION);
         if (retval == JOptionPane.YES_OPTION)
         {
            MgrMsg.deleteLog();
         }
      }
      // In non-native mode shutDown returns to its caller instead of exiting.
      if (useNative) System.exit(0);
   }
   public static boolean okToManage()
   {
      String permit = getValue("PermitManage");
      // PermitManage must be set; it grants access when it is "all" or equals user.name, which
      // initBB sets to the login name.
      if (permit.equals("all")) return true;
      if (permit.equals(getValue("user.name") ) ) return true;
      return false;
   }
   public static StringBuffer getRemoteFile(String filename) throws Exception
   {
      StringBuffer fileContent=null;

         // Uses the environment's host, user and password, so it needs a successful initBB;
         // transfer errors propagate to the caller.
         fileContent = FtpManager.get(getEnv().getHost(),
                                      getEnv().getUser(),
                                      getEnv().getPswd(),
                                      getEnv().getResolvedFilePath(filename));

      return fileContent;
   }
   public static ArrayList getRemoteFileLines(String filename) throws Exception
   {
      StringBuffer fileContent=getRemoteFile(filename);
      ArrayList lines = new ArrayList();
      // split the file content into lines
      StringTokenizer tok = new StringTokenizer(fileContent.toString(),"\n\r\f",false); 
      while (tok.hasMoreTokens())
      {
         lines.add(tok.nextToken());
      }
      return lines;
   }
   private void initBB(String manager, String[] args)
   {
      splashFrame = new SplashFrame(manager);
      splashFrame.show();

      // A missing SFTP library shows up as NoClassDefFoundError, caught apart from other failures
      // so its message can name the jar.
      try {
        // use sftp
        FtpManager.setProtocol(1, true);
      } catch (NoClassDefFoundError ncdfe) {
        MgrMsg.Error("Error loading J2SSH SFTP.  Missing jar file?\n" + ncdfe);
        if (useNative) System.exit(0);
      } catch (Exception ex) {
        MgrMsg.Error("Error setting FTP protocol to SFTP: " + ex);
        if (useNative) System.exit(0);
      }

      // Passed unchanged to the splash dialog.
      int nCount = 1;
      user.setProperty("filexfer.method","sftp");
      // check the server
      String serverName = user.getProperty("server.name");
      // The ini value wins over the opus.server.name system property; the prompt is the last
      // resort.
      if (serverName == null) serverName = System.getProperty("opus.server.name");
      if (serverName == null)
      {
         serverName = JOptionPane.showInputDialog(splashFrame,
                    "No server.name in your " + manager + ".ini file\n" +
                    "Please enter the server name\n(eg: opshost.example)",
                    "server.name absent",
                    JOptionPane.QUESTION_MESSAGE);
         System.err.println("Server:" + serverName + ":");
         // A cancelled prompt returns null; outside native mode serverName then stays null and is
         // passed on.
         if (serverName == null && useNative)
         {
           System.err.println("exiting");
           System.exit(0);
         }
         else if (serverName != null)
         {
           user.setProperty("server.name",serverName);
         }
      }

      // check for login credentials in system properties
      String aUser = System.getProperty("opus.login.name", null);
      String aPassword = System.getProperty("opus.login.password", null);
      // Both system properties are needed to skip the dialog; if either is missing, name and
      // password both come from the splash frame.
      if ((aUser == null) || (aPassword == null))
      {
        // show a dialog
        aPassword = splashFrame.showDialog(serverName, nCount);
        // Outside native mode an unconfirmed dialog still continues with whatever it returned.
        if (!splashFrame.isOK()) {
          MgrMsg.Error("EnvManager: No password given.  Quitting.");
          if (useNative) System.exit(0);
        }        
        aUser = splashFrame.getName();
      }

      // initialize the user 
      try
      {
         MgrMsg.Info("EnvManager calling JOpusEnv.initialize for " +
                     aUser + "@" + serverName);

         JOpusEnv.initialize(args,
                             aUser, 
                             aPassword,
                             serverName, 
                             100,
                             useNative);
         MgrMsg.Info("EnvManager calling JOpusEnv.getInstance");
         oenv = JOpusEnv.getInstance();
         MgrMsg.Info("EnvManager called JOpusEnv.getInstance");
         // Overwrites user.name with the login name, which okToManage compares with PermitManage.
         setValue("user.name",aUser);
      }
      catch (JOpusException eje)
      {
         MgrMsg.Error("EnvManager: JOpusEnv.initialize: " + eje);
         String errMsg = eje.toString();
         if (errMsg == null && useNative) System.exit(0);
         // The exception text picks the dialog: "password" means a bad password,
         // UnknownHostException an unknown host, anything else a server that is down.
         if (errMsg.indexOf("password") >= 0)
           {
            System.err.println("Bad Password ?");
            JOptionPane.showMessageDialog(null,"Connection refused !\nBad password ?","Bad Password",JOptionPane.ERROR_MESSAGE);
           }
         else if (errMsg.indexOf("UnknownHostException") >= 0)
           {
            System.err.println("Unknown host ?");
            JOptionPane.showMessageDialog(null,"Connection to "+serverName+" refused !\nUnknown host ?","Unknown Host",JOptionPane.ERROR_MESSAGE);	   
           }
         else
           {
            System.err.println("No server ?");
            JOptionPane.showMessageDialog(null,"Connection refused !\nIs the server up?","No Server",JOptionPane.ERROR_MESSAGE);	   
           }
         try{
            // Pauses five seconds after the dialog closes, then exits with status 12 in native
            // mode; otherwise control falls through to the null check.
            Thread.sleep(5000);
         }catch(Exception ex){}
         if(useNative)
           {
        System.err.println("Exiting...");
            System.exit(12);
           }
      }

      // Also reached after a caught failure outside native mode, where shutDown returns and the
      // success message is still logged.
      if (oenv == null)
        {
          MgrMsg.Error("EnvManager: Unable to attach to JOpusEnv");
          MgrMsg.Error("EnvManager: ..check your password!");

          JOptionPane.showMessageDialog(splashFrame,"Connection refused !\nIncorrect password ?","Bad Password",JOptionPane.ERROR_MESSAGE);	   

          shutDown();
        }
      MgrMsg.Info("OpusEnv Initialized");
   }
   public static SplashFrame getSplashFrame()
   {
      return splashFrame;
   }
   public static JOpusEnv getEnv()
   {
      // Null until initBB has obtained the environment.
      return oenv;
   }
   public static String whichManager()
   {
      return mgr;
   }
}
