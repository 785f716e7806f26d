package OPUS.OPUS_API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.omg.CORBA.ORB;

import OPUS.TestHost;
import OPUS.OPUS_API.BB.Blackboard;
import OPUS.OPUS_API.BB.BlackboardHelper;
import OPUS.OPUS_API.ENV.OpusEnv;
import OPUS.OPUS_API.ENV.OpusEnvHelper;
import OPUS.OPUS_API.EXCEPTIONS.NoEntry;

/** The IDL classes reach the environment and the PSTAT blackboard over CORBA. */
public class StandInApiTest
{
   @Test
   public void blackboardThroughTheEnvironment() throws Exception
   {
      TestHost.start();
      System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
      ORB orb = ORB.init(new String[0], null);
      String ior = new String(Files.readAllBytes(new File(TestHost.dataDir(), "opus_env.ior").toPath()));
      OpusEnv env = OpusEnvHelper.narrow(orb.string_to_object(ior));
      Blackboard bb = BlackboardHelper.narrow(orb.string_to_object(env.getIOR("PSTAT")));

      EntryListHolder all = new EntryListHolder();
      int n = bb.getAll(all);
      assertTrue(n > 0);
      assertEquals(n, all.value.length);

      Field[] entry = {new Field("pid", "99999999"), new Field("process", "calib"),
                       new Field("proc_stat", "pending"), new Field("start_time", "0"),
                       new Field("path", "orbit"), new Field("node", "nodeA"), new Field("proc_cmd", "_")};
      bb.post(entry);
      // The value * matches any process, so the query selects by pid alone. Field 1 of the entry
      // found is process, in the order posted.
      Field[] query = {new Field("pid", "99999999"), new Field("process", "*")};
      EntryListHolder found = new EntryListHolder();
      assertEquals(1, bb.search(query, found));
      assertEquals("calib", found.value[0][1].value);
      assertEquals(n + 1, bb.getAll(all));

      bb.erase(query);
      try
      {
         // The first erase removed the only match, so this second erase must throw NoEntry.
         bb.erase(query);
         fail("erased an entry that is not there");
      }
      catch (NoEntry e)
      {
      }
      orb.destroy();
   }
}
