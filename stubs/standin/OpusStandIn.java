package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** STAND-IN for the real login host, environment server and blackboard server, which
  * cannot be had here.  One process plays them all on 127.0.0.1: an SFTP server rooted
  * at the data folder (one user/password) and an ORB holding an EnvServant and a
  * BlackboardServant.  The environment's IOR is written to opus_env.ior in the data folder.
  *
  * usage: java standin.OpusStandIn port user password dataDir
  */
public class OpusStandIn
{
   private SshServer sshd;
   private ORB orb;

   public static void main(String[] args) throws Exception
   {
      OpusStandIn host = start(Integer.parseInt(args[0]), args[1], args[2], new File(args[3]));
      System.out.println("OPUS stand-in ready: sftp and ORB on 127.0.0.1, port " + args[0] +
                         ", IOR in " + new File(args[3], "opus_env.ior"));
      host.orb.run();
   }

   public static OpusStandIn start(int port, String user, String password, File dataDir) throws Exception
   {
      OpusStandIn host = new OpusStandIn();
      host.sshd = SshServer.setUpDefaultServer();
      host.sshd.setHost("127.0.0.1");
      host.sshd.setPort(port);
      // a fresh key in memory; RSA because J2SSH knows ssh-rsa but not the EC default
      SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
      keys.setAlgorithm("RSA");
      host.sshd.setKeyPairProvider(keys);
      // the only key exchange and cipher J2SSH speaks
      ArrayList kex = new ArrayList(host.sshd.getKeyExchangeFactories());
      kex.add(ServerBuilder.DH2KEX.apply(BuiltinDHFactories.dhg1));
      host.sshd.setKeyExchangeFactories(kex);
      ArrayList ciphers = new ArrayList(host.sshd.getCipherFactories());
      ciphers.add(BuiltinCiphers.tripledescbc);
      host.sshd.setCipherFactories(ciphers);
      host.sshd.setPasswordAuthenticator((u, p, session) -> u.equals(user) && p.equals(password));
      host.sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
      host.sshd.setFileSystemFactory(new VirtualFileSystemFactory(dataDir.getAbsoluteFile().toPath()));
      host.sshd.start();

      System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
      Properties props = new Properties();
      props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
      host.orb = ORB.init(new String[0], props);
      POA poa = POAHelper.narrow(host.orb.resolve_initial_references("RootPOA"));
      poa.the_POAManager().activate();
      String bb = host.orb.object_to_string(poa.servant_to_reference(
                     new BlackboardServant(new File(dataDir, "pstat.txt"))));
      EnvServant env = new EnvServant(dataDir, user, bb);
      FileWriter out = new FileWriter(new File(dataDir, "opus_env.ior"));
      out.write(host.orb.object_to_string(poa.servant_to_reference(env)));
      out.close();
      return host;
   }

   public void stop()
   {
      sshd.close(true);
      orb.destroy();
   }

   /** The trimmed non-blank lines of a data file; none when there is no such file. */
   static ArrayList lines(File file)
   {
      ArrayList lines = new ArrayList();
      try
      {
         BufferedReader in = new BufferedReader(new FileReader(file));
         for (String s = in.readLine(); s != null; s = in.readLine())
         {
            if (s.trim().length() > 0) lines.add(s.trim());
         }
         in.close();
      }
      catch (IOException e)
      {
      }
      return lines;
   }
}
