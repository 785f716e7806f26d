package OPUS.UTIL;

import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.AuthenticationProtocolState;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;
import com.sshtools.j2ssh.configuration.ConfigurationLoader;
import com.sshtools.j2ssh.transport.IgnoreHostKeyVerification;

import java.io.ByteArrayOutputStream;

/** Fetches the text of a remote file with the user's login. SFTP
  * (through J2SSH) is the one transfer protocol kept.
  */
public class FtpManager
{
   /** protocol 1 is SFTP, the only one there is. J2SSH is loaded here,
     * so a missing jar shows at once; reload makes it read its
     * configuration again.
     */
   public static void setProtocol(int protocol, boolean reload) throws Exception
   {
      ConfigurationLoader.initialize(reload);
   }

   /** fetch path from host (host or host:port, port 22 by default)
    */
   public static StringBuffer get(String host, String user, String password, String path)
      throws Exception
   {
      int port = 22;
      int colon = host.indexOf(':');
      if (colon >= 0)
      {
         port = Integer.parseInt(host.substring(colon+1));
         host = host.substring(0,colon);
      }
      SshClient ssh = new SshClient();
      ssh.connect(host,port,new IgnoreHostKeyVerification());
      try
      {
         PasswordAuthenticationClient auth = new PasswordAuthenticationClient();
         auth.setUsername(user);
         auth.setPassword(password);
         // a refused login is no exception in J2SSH: it returns FAILED
         if (ssh.authenticate(auth) != AuthenticationProtocolState.COMPLETE)
         {
            throw new Exception("FtpManager: user name or password refused by " + host);
         }
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         ssh.openSftpClient().get(path,out);
         return new StringBuffer(out.toString());
      }
      finally
      {
         ssh.disconnect();
      }
   }
}
