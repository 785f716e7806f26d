package OPUS.MANAGERS;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/** The window shown while a manager starts, and the parent of its
  * login dialog. getName returns the user name typed in that dialog.
  */
public class SplashFrame extends JFrame
{
   private boolean ok = false;
   private String  userName = null;

   public SplashFrame(String manager)
   {
      super(manager);
      setUndecorated(true);
      JLabel label = new JLabel(manager + " starting...",SwingConstants.CENTER);
      label.setBorder(BorderFactory.createRaisedBevelBorder());
      getContentPane().add(label);
      setSize(300,120);
      setLocationRelativeTo(null);
   }
   /** ask for user name and password (count: the attempt number);
     * returns the password
     */
   public String showDialog(String host, int count)
   {
      JTextField     name = new JTextField(12);
      JPasswordField pswd = new JPasswordField(12);
      JPanel panel = new JPanel(new GridLayout(2,2));
      panel.add(new JLabel("User:"));
      panel.add(name);
      panel.add(new JLabel("Password:"));
      panel.add(pswd);
      int answer = JOptionPane.showConfirmDialog(this,panel,
                      "Login to " + host + ", attempt " + count,
                      JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
      ok = (answer == JOptionPane.OK_OPTION);
      userName = name.getText();
      return new String(pswd.getPassword());
   }
   public boolean isOK()
   {
      return ok;
   }
   public String getName()
   {
      return userName;
   }
}
