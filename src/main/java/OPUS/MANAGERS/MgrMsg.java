package OPUS.MANAGERS;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** The managers' messages. Info, Warning and Error show in the frame's
  * message label and go to the log file (mgr.log in the user's home
  * folder); Debug goes to the log file only.
  */
public class MgrMsg
{
   private static JLabel msgLabel = null;

   public static void setMsgLabel(JLabel label)
   {
      msgLabel = label;
   }
   public static void Info(String msg)
   {
      show("Info: " + msg);
   }
   public static void Warning(String msg)
   {
      show("Warning: " + msg);
   }
   public static void Error(String msg)
   {
      show("Error: " + msg);
   }
   public static void Debug(String msg)
   {
      log("Debug: " + msg);
   }
   /** show the log file in a dialog
    */
   public static void showLog(Component parent)
   {
      String text = "";
      try
      {
         text = new String(Files.readAllBytes(logFile().toPath()));
      }
      catch (IOException e) {}
      JTextArea area = new JTextArea(text,20,60);
      area.setEditable(false);
      JOptionPane.showMessageDialog(parent,new JScrollPane(area),"Log",JOptionPane.PLAIN_MESSAGE);
   }
   public static void deleteLog()
   {
      logFile().delete();
   }
   private static File logFile()
   {
      return new File(System.getProperty("user.home"),"mgr.log");
   }
   // callers include background threads: the label is set on the Swing thread
   private static void show(final String msg)
   {
      log(msg);
      final JLabel label = msgLabel;
      if (label == null) return;
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            label.setText(msg);
         }
      });
   }
   private static synchronized void log(String msg)
   {
      try
      {
         FileWriter out = new FileWriter(logFile(),true);
         out.write(msg + System.getProperty("line.separator"));
         out.close();
      }
      catch (IOException e)
      {
         System.err.println(msg);
      }
   }
}
