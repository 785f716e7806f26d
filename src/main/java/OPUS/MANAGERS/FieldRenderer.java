package OPUS.MANAGERS;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The same renderer instance draws every cell, so each call must set every colour and the font
 * again.
 */
class FieldRenderer extends DefaultTableCellRenderer 
{
   private Font    userFont = new Font("Dialog",Font.PLAIN,12);
   Color backgroundColor = Color.white;

   /** create a new renderer with a white background
     */
   public FieldRenderer()
   {
      super();
   }

   /** create a new renderer with the given background color
    */
   public FieldRenderer(Color color)
   {
      super();
      backgroundColor = color;
   }
   /** color each cell according to the stage column
    */
   public Component getTableCellRendererComponent(JTable table,
                   Object value, boolean isSelected, 
                   boolean hasFocus, int row, int column)
   {
      String text=(String)value;

      // grab the stage field and set color according to it
      if (isSelected)
      {
         super.setForeground(table.getSelectionForeground());
         super.setBackground(table.getSelectionBackground());
      }
      else
      {
         // Model column 2 is taken as the stage. The result is -1 when that column is hidden, and
         // then the foreground is black.
         int cNum = table.convertColumnIndexToView(2);
         if (cNum >= 0)
         {
            String stage = (String)table.getValueAt(row,cNum);
            if (stage == null)
            {
               super.setForeground(Color.black);
            }
            else 
            if (stage.equals("pending") || stage.equals("starting"))
            {
               // Teal marks pending or starting rows.
               super.setForeground(new Color(0,128,128));
            }
            else if (stage.equals("absent"))
            {
               // Only the stage cell of an absent row turns red; its other cells stay black.
               if (column == cNum)
               { 
                  super.setForeground(Color.red);
               }
               else 
               {
                 super.setForeground(Color.black);
               }
            }
            else super.setForeground(Color.black);
         }
         else super.setForeground(Color.black);
         super.setBackground(backgroundColor);
      }
      setFont(userFont);
      setText(text);	
      return this;
   }
   public void useFont(Font userfont)
   {
      this.userFont = userfont;
   }

}
