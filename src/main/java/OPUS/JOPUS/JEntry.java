package OPUS.JOPUS;

import OPUS.OPUS_API.Field;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A PSTAT blackboard entry. The client knows the PSTAT layout: the
  * field names, their widths and the unique field (pid), in order.
  */
public class JEntry
{
   private static final String[]  NAMES  = {"pid","process","proc_stat","start_time",
                                            "path","node","proc_cmd"};
   private static final int[]     WIDTHS = {8,9,10,8,9,10,10};

   private List fields = new ArrayList();

   /** an empty PSTAT entry
    */
   public JEntry()
   {
      for (int i=0; i<NAMES.length; i++)
      {
         fields.add(new JField(NAMES[i],WIDTHS[i],i == 0));
      }
   }
   /** a PSTAT entry holding the values of the named Fields
    */
   public JEntry(Field[] f)
   {
      this();
      for (int i=0; i<f.length; i++) setValue(f[i].name,f[i].value);
   }
   public int getSize()
   {
      return fields.size();
   }
   public List getFields()
   {
      return fields;
   }
   public String getValue(String name)
   {
      Iterator iter = fields.iterator();
      while (iter.hasNext())
      {
         JField fld = (JField)iter.next();
         if (fld.getName().equals(name)) return fld.getValue();
      }
      return null;
   }
   public void setValue(String name, String value)
   {
      Iterator iter = fields.iterator();
      while (iter.hasNext())
      {
         JField fld = (JField)iter.next();
         if (fld.getName().equals(name)) fld.setValue(value);
      }
   }
   public String getUniqueValue()
   {
      Iterator iter = fields.iterator();
      while (iter.hasNext())
      {
         JField fld = (JField)iter.next();
         if (fld.isUnique()) return fld.getValue();
      }
      return null;
   }
   /** the fixed-width text: each value padded with '_' (or cut) to its
     * width, then one '.' separator, e.g. "00000001.ingest___.idle______."...
     */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      Iterator iter = fields.iterator();
      while (iter.hasNext())
      {
         JField fld = (JField)iter.next();
         StringBuffer val = new StringBuffer(fld.getValue());
         while (val.length() < fld.getLength()) val.append('_');
         val.setLength(fld.getLength());
         sb.append(val).append('.');
      }
      return sb.toString();
   }
}
