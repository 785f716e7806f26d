package OPUS.JOPUS;

/** One field of a blackboard entry: its name, its width in the
  * fixed-width text of the entry, whether it identifies the entry,
  * and its value.
  */
public class JField
{
   private String  name;
   private int     length;
   private boolean unique;
   private String  value = "";

   public JField(String name, int length, boolean unique)
   {
      this.name   = name;
      this.length = length;
      this.unique = unique;
   }
   public String getName()
   {
      return name;
   }
   public int getLength()
   {
      return length;
   }
   public boolean isUnique()
   {
      return unique;
   }
   public String getValue()
   {
      return value;
   }
   public void setValue(String value)
   {
      this.value = value;
   }
}
