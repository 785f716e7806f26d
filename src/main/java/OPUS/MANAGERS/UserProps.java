package OPUS.MANAGERS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** A manager's settings: the defaults shipped as <manager>.ini among
  * the resources, overlaid by the user's own <manager>.ini in the home
  * folder, which saveProps writes. No option is read from args.
  */
public class UserProps
{
   private String     manager;
   private Properties props = new Properties();

   public UserProps(String manager, String[] args)
   {
      this.manager = manager;
      try
      {
         InputStream in = UserProps.class.getResourceAsStream("/" + manager + ".ini");
         props.load(in);
         in.close();
         if (userFile().exists())
         {
            in = new FileInputStream(userFile());
            props.load(in);
            in.close();
         }
      }
      catch (IOException e)
      {
         MgrMsg.Error("UserProps: cannot read " + manager + ".ini: " + e);
      }
   }
   public Properties getUserProps()
   {
      return props;
   }
   public void saveProps(Properties p)
   {
      try
      {
         OutputStream out = new FileOutputStream(userFile());
         p.store(out,manager + " user settings");
         out.close();
         MgrMsg.Info("Saved " + userFile());
      }
      catch (IOException e)
      {
         MgrMsg.Error("UserProps: cannot write " + userFile() + ": " + e);
      }
   }
   private File userFile()
   {
      return new File(System.getProperty("user.home"),manager + ".ini");
   }
}
