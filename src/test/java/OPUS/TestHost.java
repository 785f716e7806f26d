package OPUS;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import OPUS.MANAGERS.EnvManager;
import OPUS.MANAGERS.PMGFrame;
import standin.OpusStandIn;

/** Test harness: one stand-in host per test JVM (on a copy of stubs/opus and a free
  * port), the PMG's environment attached to it, and one shared PMG window.
  */
public class TestHost
{
   public static final String USER = "opus";
   public static final String PASSWORD = "secret";
   private static File dataDir;
   private static int port;
   private static boolean attached;
   private static PMGFrame frame;

   public static synchronized void start()
   {
      // dataDir is assigned only after every step succeeds, so it doubles as the started flag. A
      // failure leaves it null, and a later call tries again.
      if (dataDir != null) return;
      try
      {
         File dir = Files.createTempDirectory("opus").toFile();
         // stubs/opus is resolved against the working directory. If that folder is missing,
         // listFiles gives null, and the resulting exception surfaces as a RuntimeException.
         for (File f : new File("stubs/opus").listFiles())
         {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
         }
         ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
         port = free.getLocalPort();
         free.close();
         OpusStandIn.start(port, USER, PASSWORD, dir);
         System.setProperty("opus.server.name", "localhost:" + port);
         System.setProperty("opus.login.name", USER);
         System.setProperty("opus.login.password", PASSWORD);
         System.setProperty("opus.usenative", "false");
         // user.home points at a fresh temporary folder, so each JVM starts from an empty home
         // directory.
         System.setProperty("user.home", Files.createTempDirectory("opushome").toString());
         dataDir = dir;
      }
      catch (Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   public static synchronized void attach()
   {
      start();
      if (attached) return;
      // Constructing EnvManager is what attaches the environment; the instance itself is not kept.
      new EnvManager("PMG", new String[0]);
      attached = true;
   }

   public static synchronized PMGFrame frame()
   {
      attach();
      if (frame == null)
      {
         try
         {
            // The window is built and shown on the event thread, and it is assigned before
            // invokeAndWait returns.
            SwingUtilities.invokeAndWait(() -> { frame = new PMGFrame(); frame.setVisible(true); });
         }
         catch (Exception e)
         {
            throw new RuntimeException(e);
         }
      }
      return frame;
   }

   public static int port()
   {
      // Before start, this gives 0, and dataDir gives null.
      return port;
   }

   public static File dataDir()
   {
      return dataDir;
   }
}
