/*
 * Checks logging in to a test host. An attached session must carry the test user, and
 * EnvManager.okToManage must follow the PermitManage value. A bad password and an unknown host
 * must surface as JOpusException text naming the cause. A remote file read over SFTP must match
 * the same file on local disk.
 */
package OPUS.JOPUS;

import static org.junit.Assert.*;

import OPUS.MANAGERS.EnvManager;
import OPUS.TestHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class LoginTest
{
   @Test
   public void attachesWithTheLoginPropertiesAndPermitsFromPermitManage()
   {
      TestHost.attach();
      assertEquals(TestHost.USER,EnvManager.getEnv().getUser());
      assertTrue(EnvManager.okToManage());
      try
      {
         EnvManager.setValue("PermitManage","someoneelse");
         assertFalse(EnvManager.okToManage());
         EnvManager.setValue("PermitManage",TestHost.USER);
         assertTrue(EnvManager.okToManage());
      }
      finally
      {
         // PermitManage is put back to all even when an assertion fails, so later tests that
         // manage still pass.
         EnvManager.setValue("PermitManage","all");
      }
   }

   @Test
   public void refusedPasswordIsReportedAsPassword()
   {
      String text = failedLogin(TestHost.PASSWORD + "x","localhost");
      assertTrue(text,text.indexOf("password") >= 0);
   }

   @Test
   public void unknownHostIsReportedAsUnknownHostException()
   {
      String text = failedLogin(TestHost.PASSWORD,"no.such.host.invalid");
      assertTrue(text,text.indexOf("UnknownHostException") >= 0);
   }

   private String failedLogin(String password, String host)
   {
      TestHost.start();
      try
      {
         JOpusEnv.initialize(new String[0],TestHost.USER,password,host + ":" + TestHost.port(),100,false);
      }
      catch (JOpusException e)
      {
         return e.toString();
      }
      // Reaching this line means initialize succeeded, which these cases count as failure. fail
      // throws, so the return null is never reached.
      fail("attached");
      return null;
   }

   @Test
   public void remoteFileLinesAreFetchedBySftp() throws Exception
   {
      TestHost.attach();
      File file = new File(TestHost.dataDir(),"daily.pipeline");
      assertEquals(Files.readAllLines(file.toPath()),EnvManager.getRemoteFileLines("daily.pipeline"));
   }
}
