package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import OPUS.OPUS_API.EntryListHolder;
import OPUS.OPUS_API.Field;
import OPUS.OPUS_API.Statistics;
import OPUS.OPUS_API.BB.BBStateInfo;
import OPUS.OPUS_API.BB.BlackboardPOA;
import OPUS.OPUS_API.BB.EntryLock;
import OPUS.OPUS_API.BB.BlackboardPackage.COMMAND;
import OPUS.OPUS_API.EXCEPTIONS.Already;
import OPUS.OPUS_API.EXCEPTIONS.NoEntry;
import org.omg.CORBA.NO_IMPLEMENT;

/** STAND-IN for the real PSTAT blackboard server.  Starts with the entries of pstat.txt
  * (a header line of field names, then one entry a line) and keeps them in memory.
  * A query field matches when its value is "*" or equals the entry's value of that name.
  */
class BlackboardServant extends BlackboardPOA
{
   private Vector entries = new Vector();

   BlackboardServant(File pstat)
   {
      ArrayList lines = OpusStandIn.lines(pstat);
      String[] names = ((String) lines.get(0)).split("\\s+");
      for (int i = 1; i < lines.size(); i++)
      {
         String[] values = ((String) lines.get(i)).split("\\s+");
         Field[] entry = new Field[names.length];
         for (int j = 0; j < names.length; j++) entry[j] = new Field(names[j], values[j]);
         entries.add(entry);
      }
   }

   private static String value(Field[] entry, String name)
   {
      for (int i = 0; i < entry.length; i++)
      {
         if (entry[i].name.equals(name)) return entry[i].value;
      }
      return null;
   }

   private Field[][] find(Field[] query)
   {
      Vector found = new Vector();
      for (int i = 0; i < entries.size(); i++)
      {
         Field[] entry = (Field[]) entries.get(i);
         boolean match = true;
         for (int j = 0; j < query.length && match; j++)
         {
            match = query[j].value.equals("*") || query[j].value.equals(value(entry, query[j].name));
         }
         if (match) found.add(entry);
      }
      return (Field[][]) found.toArray(new Field[0][]);
   }

   public synchronized int getAll(EntryListHolder entrylist)
   {
      entrylist.value = (Field[][]) entries.toArray(new Field[0][]);
      return entrylist.value.length;
   }

   public synchronized int search(Field[] query, EntryListHolder result)
   {
      result.value = find(query);
      return result.value.length;
   }

   public synchronized void post(Field[] entry) throws Already
   {
      String pid = value(entry, "pid");
      if (find(new Field[] {new Field("pid", pid)}).length > 0) throw new Already("pid " + pid);
      entries.add(entry);
   }

   public synchronized void erase(Field[] entry) throws NoEntry
   {
      Field[][] found = find(entry);
      if (found.length == 0) throw new NoEntry("no entry to erase");
      entries.removeAll(Arrays.asList(found));
   }

   public synchronized void replace(Field[] oldEntry, Field[] newEntry) throws NoEntry
   {
      Field[][] found = find(oldEntry);
      if (found.length == 0) throw new NoEntry("no entry to replace");
      entries.set(entries.indexOf(found[0]), newEntry);
   }

   public void ping()
   {
   }

   /**
    * These operations throw the CORBA NO_IMPLEMENT system exception instead of doing any
    * blackboard work, so calling them from the PMG fails in this stub.
    */
   public BBStateInfo getState() { throw new NO_IMPLEMENT(); }
   public EntryLock lockEntry(Field[] spec) { throw new NO_IMPLEMENT(); }
   public void unlockEntry(String lockID) { throw new NO_IMPLEMENT(); }
   public boolean doManagerTask(COMMAND request, Field[] entry) { throw new NO_IMPLEMENT(); }
   public void destroy() { throw new NO_IMPLEMENT(); }
   public void resetStats() { throw new NO_IMPLEMENT(); }
   public Statistics getStats() { throw new NO_IMPLEMENT(); }
}
