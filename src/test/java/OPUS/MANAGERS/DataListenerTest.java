/*
 * Exercises DataManager and its event handling against the test host's blackboard. Loading must
 * give one table row per entry, with class as the last column. Posting, replacing and erasing
 * through the remote Blackboard must show up in the frame's model. After a reload, only the new
 * DataManager may change rows. awaitStage polls on the Swing thread, since listener updates arrive
 * asynchronously.
 */
package OPUS.MANAGERS;

import static org.junit.Assert.*;

import OPUS.TestHost;
import OPUS.JOPUS.JEntry;
import OPUS.JOPUS.JOpusEnv;
import OPUS.OPUS_API.Field;
import OPUS.OPUS_API.BB.Blackboard;
import OPUS.OPUS_API.BB.BlackboardHelper;
import OPUS.OPUS_API.ENTRY_EVENT.EVENT_TYPE;

import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/** The window's data (DataManager) and its live updates (CorbaListener). */
public class DataListenerTest
{
   @Test
   public void loadDataParsesEveryEntryIntoARow() throws Exception
   {
      PMGFrame frame = TestHost.frame();
      FieldManager fm = frame.getFieldManager();
      DataManager dm = new DataManager(frame);
      dm.loadData();
      DefaultTableModel model = dm.getModel();
      assertSame(fm, frame.getFieldManager());
      assertEquals(MGRFrame.getBlackboard().getEntries().length, model.getRowCount());
      assertEquals("class", model.getColumnName(model.getColumnCount() - 1));
      // The expected time is formatted here from epoch seconds, in the row's pattern and the
      // default time zone, so the check holds in any zone.
      String time = new SimpleDateFormat("yyyy MM/dd HH:mm:ss").format(new Date(0x6650f2b4L * 1000));
      int row = 0;
      while (!"00000002".equals(model.getValueAt(row, 0))) row++;
      String[] values = new String[model.getColumnCount()];
      for (int i = 0; i < values.length; i++) values[i] = (String)model.getValueAt(row, i);
      assertEquals(Arrays.asList("00000002", "calib", "processing", time, "orbit", "nodeA", "", "science"),
                   Arrays.asList(values));
   }

   @Test
   public void listenerTurnsPostReplaceEraseIntoRows() throws Exception
   {
      PMGFrame frame = TestHost.frame();
      JOpusEnv env = JOpusEnv.getInstance();
      Blackboard bb = BlackboardHelper.narrow(env.getORB().string_to_object(env.getIOR("PSTAT")));
      Field[] posted = {new Field("pid", "00000077"), new Field("process", "ingest"), new Field("proc_stat", "idle"),
                        new Field("start_time", "0"), new Field("path", "orbit"), new Field("node", "nodeA"),
                        new Field("proc_cmd", "_")};
      // clone is shallow: replaced shares posted's Field objects except the proc_stat one swapped
      // in next.
      Field[] replaced = posted.clone();
      replaced[2] = new Field("proc_stat", "processing");
      bb.post(posted);
      // Each step waits for the listener to show the change before the next remote call, so idle,
      // processing and removal are each seen.
      awaitStage(frame, "00000077", "idle");
      bb.replace(posted, replaced);
      awaitStage(frame, "00000077", "processing");
      bb.erase(replaced);
      // A null stage means the pid must have no row at all.
      awaitStage(frame, "00000077", null);
   }

   @Test
   public void reloadedManagerTakesEventsTheStaleOneDrops() throws Exception
   {
      PMGFrame frame = TestHost.frame();
      JEntry first = MGRFrame.getBlackboard().getEntries()[0];
      DataManager old = frame.getDataManager();
      // Running on the event thread keeps the reload and the hand-made events from interleaving
      // with listener updates.
      SwingUtilities.invokeAndWait(() -> {
         int oldRows = old.getModel().getRowCount();
         frame.actionPerformed(new ActionEvent(frame, 0, "Reload"));
         DataManager now = frame.getDataManager();
         int rows = now.getModel().getRowCount();
         JEntry added = now.newPSTAT("00000088", "calib", "pending", "0", "orbit", "nodeA", "_");
         old.actionPerformed(new ActionEvent(added, EVENT_TYPE._CREATED, "CREATED"));
         assertEquals(oldRows, old.getModel().getRowCount());
         // a CREATED for a row the new load already holds, a DELETED for a row it never had
         now.actionPerformed(new ActionEvent(first, EVENT_TYPE._CREATED, "CREATED"));
         now.actionPerformed(new ActionEvent(added, EVENT_TYPE._DELETED, "DELETED"));
         assertEquals(rows, now.getModel().getRowCount());
      });
   }

   private static void awaitStage(PMGFrame frame, String pid, String stage) throws Exception
   {
      // A one-element array lets the lambda hand out its result, since captured locals must be
      // effectively final.
      String[] found = new String[1];
      // 100 tries at 100 ms give the listener about ten seconds before the final assertion reports
      // the last value seen.
      for (int tries = 0; tries < 100; tries++)
      {
         SwingUtilities.invokeAndWait(() -> {
            DefaultTableModel model = frame.getModel();
            found[0] = null;
            for (int i = 0; i < model.getRowCount(); i++)
               if (pid.equals(model.getValueAt(i, 0))) found[0] = (String)model.getValueAt(i, 2);
         });
         if (Objects.equals(stage, found[0])) return;
         Thread.sleep(100);
      }
      assertEquals(stage, found[0]);
   }
}
