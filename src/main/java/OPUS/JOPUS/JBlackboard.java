package OPUS.JOPUS;

import OPUS.OPUS_API.BB.Blackboard;
import OPUS.OPUS_API.BB.BlackboardHelper;
import OPUS.OPUS_API.EntryListHolder;

/** A blackboard of the environment (the PMG opens PSTAT), reached by
  * the IOR the environment gives for its name.
  */
public class JBlackboard
{
   private Blackboard bb;

   public JBlackboard(String path) throws JOpusException
   {
      JOpusEnv env = JOpusEnv.getInstance();
      try
      {
         bb = BlackboardHelper.narrow(env.getORB().string_to_object(env.getIOR(path)));
      }
      catch (org.omg.CORBA.SystemException se)
      {
         throw new JOpusException("JBlackboard: cannot reach " + path + ": " + se,se);
      }
   }
   /** let the reference go; a new JBlackboard reaches the blackboard again
    */
   public void shutdown()
   {
      bb._release();
   }
   /** an empty PSTAT entry
    */
   public JEntry createNewEntry()
   {
      return new JEntry();
   }
   /** every entry of the blackboard
    */
   public JEntry[] getEntries() throws JOpusException
   {
      EntryListHolder list = new EntryListHolder();
      try
      {
         bb.getAll(list);
      }
      catch (Exception e)
      {
         throw new JOpusException("JBlackboard: getAll failed: " + e,e);
      }
      JEntry[] entries = new JEntry[list.value.length];
      for (int i=0; i<entries.length; i++) entries[i] = new JEntry(list.value[i]);
      return entries;
   }
   public void ping() throws JOpusException
   {
      try
      {
         bb.ping();
      }
      catch (Exception e)
      {
         throw new JOpusException("JBlackboard: ping failed: " + e,e);
      }
   }
}
