/*
 * Lets the user pick nodes from the environment and a copy count, then passes both to the listener
 * given at construction in one event. The constructor builds and shows the dialog at once.
 * actionPerformed serves both buttons and keeps the dialog open while the input is bad; on success
 * it closes the dialog and calls the listener exactly once.
 */
package OPUS.MANAGERS;

import OPUS.JOPUS.JOpusException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** Asks on which of the environment's nodes, and how many times on each, the dropped processes
  * are added. "Add" sends the listener ActionEvent("add node node...", count, "Drop").
  */
public class tNodeDialog extends JDialog implements ActionListener
{
   private ActionListener listener;
   JList      nodeList;
   JTextField countField = new JTextField("1",4);

   public tNodeDialog(PMGFrame frame, ActionListener listener)
   {
      // not modal: it opens inside a drop
      super(frame,"Add processes",false);
      this.listener = listener;
      // Starts empty, so if the node names cannot be read the list is shown empty and every Add
      // stops at the "Choose at least one node" warning.
      String[] nodes = new String[0];
      try
      {
         nodes = EnvManager.getEnv().getNodeNames();
      }
      catch (JOpusException joe)
      {
         MgrMsg.Error("tNodeDialog: " + joe);
      }
      nodeList = new JList(nodes);

      JPanel buttons = new JPanel();
      buttons.add(new JLabel("Copies on each node:"));
      buttons.add(countField);
      JButton add = new JButton("Add");
      add.addActionListener(this);
      buttons.add(add);
      JButton cancel = new JButton("Cancel");
      cancel.addActionListener(this);
      buttons.add(cancel);

      getContentPane().add(new JLabel("Choose the nodes"),BorderLayout.NORTH);
      getContentPane().add(new JScrollPane(nodeList),BorderLayout.CENTER);
      getContentPane().add(buttons,BorderLayout.SOUTH);
      pack();
      setLocationRelativeTo(frame);
      // Shown here, so creating the dialog is enough to open it.
      setVisible(true);
   }

   /** "Add" checks the count and the nodes before it answers; "Cancel" only closes
    */
   public void actionPerformed(ActionEvent e)
   {
      // A button's action command is its label, so any command other than Cancel is taken as Add.
      if (e.getActionCommand().equals("Cancel"))
      {
         dispose();
         return;
      }
      int count = 0;
      try
      {
         // Text that is not a whole number leaves count at 0. So " 3 " gives 3, while "abc", "0"
         // or "-2" all reach the warning below.
         count = Integer.parseInt(countField.getText().trim());
      }
      catch (NumberFormatException nfe) {}
      List nodes = nodeList.getSelectedValuesList();
      if (count < 1)
      {
         MgrMsg.Warning("The count must be a positive number");
         return;
      }
      if (nodes.isEmpty())
      {
         MgrMsg.Warning("Choose at least one node");
         return;
      }
      String command = "add";
      // For example, with nodes "alpha" and "beta" selected the command is "add alpha beta".
      for (Object node : nodes) command += " " + node;
      dispose();
      listener.actionPerformed(new ActionEvent(command,count,"Drop"));
   }
}
