package OPUS.MANAGERS;

import OPUS.JOPUS.JBlackboard;
import OPUS.JOPUS.JEntry;
import OPUS.JOPUS.JOpusEnv;
import OPUS.JOPUS.JOpusException;
import OPUS.OPUS_API.ENTRY_EVENT.EVENT_TYPE;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** Polls the blackboard every sleepTime ms on its own thread and tells
  * its ActionListeners of each entry created, deleted or modified since
  * the last poll (event source: the JEntry, id: the EVENT_TYPE value).
  * The running listener is kept in a static for the static controls.
  */
public class CorbaListener implements Runnable
{
   private static CorbaListener listener = null;

   private JBlackboard bb;
   private Thread      thread;
   private Vector      listeners = new Vector();
   // entries of the last poll, by unique value
   private Hashtable   last = new Hashtable();
   private volatile int     sleepTime;
   private volatile boolean paused  = false;
   private volatile boolean running = true;

   /** take the current entries as the baseline and start polling
    */
   public CorbaListener(JBlackboard bb, int sleepTime)
   {
      this.bb = bb;
      this.sleepTime = sleepTime;
      // no listener is added yet, so the baseline sends nothing
      try
      {
         compare(bb.getEntries());
      }
      catch (JOpusException e)
      {
         MgrMsg.Error("CorbaListener: cannot read the blackboard: " + e);
      }
      listener = this;
      thread = new Thread(this,"CorbaListener");
      thread.setDaemon(true);
      thread.start();
   }

   public void run()
   {
      while (running)
      {
         try { Thread.sleep(sleepTime); } catch (InterruptedException e) {}
         if (!running || paused) continue;
         try
         {
            compare(bb.getEntries());
         }
         catch (JOpusException e)
         {
            MgrMsg.Error("CorbaListener: poll failed: " + e);
         }
      }
   }

   /** send an event for each difference from the last poll
    */
   private void compare(JEntry[] entries)
   {
      Hashtable now = new Hashtable();
      for (int i=0; i<entries.length; i++)
      {
         JEntry old = (JEntry)last.remove(entries[i].getUniqueValue());
         now.put(entries[i].getUniqueValue(),entries[i]);
         if (old == null) fire(entries[i],EVENT_TYPE._CREATED,"CREATED");
         else if (!old.toString().equals(entries[i].toString()))
            fire(entries[i],EVENT_TYPE._MODIFIED,"MODIFIED");
      }
      for (Enumeration e = last.elements(); e.hasMoreElements(); )
      {
         fire((JEntry)e.nextElement(),EVENT_TYPE._DELETED,"DELETED");
      }
      last = now;
   }

   private void fire(JEntry entry, int id, String command)
   {
      ActionEvent event = new ActionEvent(entry,id,command);
      Object[] list = listeners.toArray();
      for (int i=0; i<list.length; i++) ((ActionListener)list[i]).actionPerformed(event);
   }

   public void addActionListener(ActionListener l)
   {
      listeners.add(l);
   }

   public void removeActionListener(ActionListener l)
   {
      listeners.remove(l);
   }

   public void setSleepTime(int sleepTime)
   {
      this.sleepTime = sleepTime;
   }

   /** stop the running listener (its thread ends after its sleep)
    */
   public static void destroyCorba()
   {
      if (listener == null) return;
      listener.running = false;
      listener = null;
   }

   public static boolean isAlive()
   {
      return listener != null && listener.thread.isAlive();
   }

   public static void pauseCorba(boolean pause)
   {
      if (listener != null) listener.paused = pause;
   }

   /** ping the environment and the blackboard
    */
   public static void testCorba()
   {
      try
      {
         JOpusEnv.getInstance().getOpusEnv().ping();
         MgrMsg.Info("CorbaListener: the environment answers");
         MGRFrame.getBlackboard().ping();
         MgrMsg.Info("CorbaListener: the blackboard answers");
      }
      catch (Exception e)
      {
         MgrMsg.Error("CorbaListener: CORBA test failed: " + e);
      }
   }
}
