package OPUS.MANAGERS;

import OPUS.JOPUS.JEntry;
import OPUS.JOPUS.JOpusException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/** Holds the blackboard entries as a table model, one row an entry
  * parsed by the frame's FieldManager, and applies the listener's
  * events and the pending processes dropped by the user to it.
  */
public class DataManager implements ActionListener
{
   private MGRFrame          frame;
   private DefaultTableModel model;

   public DataManager(MGRFrame frame)
   {
      this.frame = frame;
   }

   /** read every blackboard entry into a new model
    */
   public void loadData() throws IOException
   {
      if (frame.fieldManager == null) frame.fieldManager = new FieldManager();
      FieldManager fm = frame.fieldManager;

      Vector names = new Vector();
      for (int i=0; i<fm.getNumFields(); i++) names.add(fm.getFieldName(i));
      model = new DefaultTableModel(names,0);

      JEntry[] entries;
      try
      {
         entries = MGRFrame.getBlackboard().getEntries();
      }
      catch (JOpusException e)
      {
         MgrMsg.Error("DataManager: cannot read the blackboard: " + e);
         throw new IOException(e.toString());
      }
      for (int i=0; i<entries.length; i++)
      {
         model.addRow(fm.parseFields(entries[i].toString()));
      }
      MgrMsg.Debug("DataManager loaded " + entries.length + " entries");
   }

   public DefaultTableModel getModel()
   {
      return model;
   }

   /** make a PSTAT entry from its values
    */
   public JEntry newPSTAT(String pid, String process, String stage, String time,
                          String path, String node, String cmd)
   {
      JEntry entry = new JEntry();
      entry.setValue("pid",pid);
      entry.setValue("process",process);
      entry.setValue("proc_stat",stage);
      entry.setValue("start_time",time);
      entry.setValue("path",path);
      entry.setValue("node",node);
      entry.setValue("proc_cmd",cmd);
      return entry;
   }

   /** apply a CREATED, DELETED, MODIFIED or AddOSF event (its source
     * is the JEntry) to the model on the Swing thread
     */
   public void actionPerformed(final ActionEvent e)
   {
      if (SwingUtilities.isEventDispatchThread()) apply(e);
      else SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            apply(e);
         }
      });
   }

   private void apply(ActionEvent e)
   {
      // a manager replaced by Reload drops its events
      if (frame.getDataManager() != this) return;

      JEntry entry = (JEntry)e.getSource();
      String[] fields = frame.fieldManager.parseFields(entry.toString());
      int pidCol = frame.fieldManager.getFieldNumber("pid");
      int row = -1;
      for (int i=0; i<model.getRowCount(); i++)
      {
         if (entry.getUniqueValue().equals(model.getValueAt(i,pidCol))) row = i;
      }

      if (e.getActionCommand().equals("DELETED"))
      {
         if (row < 0) return;
         model.removeRow(row);
         frame.notifyTabs(row,9);
      }
      else if (row >= 0)
      {
         // MODIFIED, or an entry the model already holds
         for (int i=0; i<fields.length; i++) model.setValueAt(fields[i],row,i);
         frame.notifyTabs(row,10);
      }
      else
      {
         model.addRow(fields);
         frame.notifyTabs(model.getRowCount()-1,8);
      }
   }

   /** replace every occurrence of from in s by to
    */
   public static String replaceAll(String s, String from, String to)
   {
      return s.replace(from,to);
   }
}
