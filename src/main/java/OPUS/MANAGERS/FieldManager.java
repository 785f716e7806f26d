package OPUS.MANAGERS;

import OPUS.JOPUS.JEntry;
import OPUS.JOPUS.JField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

/** given a blackboard entry layout, create the 
  * list of fields
  */ 

public class FieldManager
{
   // our main list of fields
   private ArrayList fieldList;

   // the list of fields with expanded time fields
   private ArrayList baseList;

   // unexpanded list of fields
   protected ArrayList    origList;

   // this is a formatter to return the stsDate as string
   private  SimpleDateFormat formatter = new SimpleDateFormat("yyyy MM/dd HH:mm:ss");

   // number of characters in osf name/class

   protected int OSFlength;

   // offset and width of STAGE field
   private int    stageBegin;
   private int    stageEnd;

   //..........................................
   class Field implements Cloneable
   {
      protected String  name;
      protected boolean unique;
      protected boolean isTimeField;
      protected int     order;
      protected int     size;
      protected int     begin;
      protected int     end;

      public Field(String name, boolean unique, int order, int begin, int end)
      {
         this.name   = name;
         this.unique = unique;
         this.order  = order;
         this.begin  = begin;
         this.end    = end;
         // Size starts at 0 and is set later through updateSize.
         this.size   = 0;
         this.isTimeField = false;
      }
      public String toString()
      {
         return name + ": " + unique + " " + size + " " + begin + " " + end + " " + isTimeField;
      }
      public void updateSize(int size)
      {
         this.size = size;
      }
      public Object clone()
      {
         try
         {
            // A shallow copy is enough because every member is a primitive or a String.
            return (Field) super.clone();
         }
         catch (CloneNotSupportedException cnse) { return null; }
      }
   } // end Field class
   //..........................................

   /** default constructor
    */
   public FieldManager()
   {
      this.initFields();
   }

   /** initialize arraylist of JFields (Jentries) to return
   */
   protected void initFields()
   {
       // get a string of fields 
       origList = loadFieldList();

       MgrMsg.Debug("FieldManager Loaded:" + origList.size());

       // Offsets in the raw entry are computed first, and stage limits are read from them before
       // time widths change.
       calcFieldBeginEnd(origList);
       getStageLimits();
       // Also flags the original time fields, which expandTime relies on.
       baseList = updateTimeField(origList);
       // Offsets are recomputed with time fields widened to their formatted length.
       calcFieldBeginEnd(baseList);

       // expand a list of fields into their sub-fields from the *.ini file
       // if a given field is not contained in the *.ini file, then use the basefield

       fieldList = expandFieldList(baseList);
       // When the first field is "pid", a synthetic class column is appended last. parseFields
       // fills it from the process name.
       if (((Field)fieldList.get(0)).name.equals("pid"))
          fieldList.add(new Field("class",false,8,0,4));
   }

   /** load a string of default fields 
   * These defaults can be overridden by fields specified in the
   * *.ini file
   *
   * Note that this is cheesy, but also that it assumes
   * the JField list is in the correct order of expected 
   * pid,process, stage, mode, OSF, time, lock!
   *
   */
   public ArrayList loadFieldList()
   {
      // Also replaces the origList member directly, not only the return value.
      origList = new ArrayList();

      JEntry jEntry = MGRFrame.getBlackboard().createNewEntry();

      MgrMsg.Debug("Typical JEntry\n" + jEntry);

      int nFields = jEntry.getSize();
      MgrMsg.Debug("loadFieldList(): nFields = " + nFields);
      int order=0;
      Iterator iter = jEntry.getFields().iterator();
      while (iter.hasNext())
      {
         JField jfld   = (JField)iter.next();
         String name   = jfld.getName().toLowerCase();
         Field  fld    = new Field(name,jfld.isUnique(),order,0,0);
         origList.add(fld);
         // Widths come from the blackboard entry. order records each field's position in it.
         this.updateFieldSize(origList,name,jfld.getLength());
         order++;
      }
      return origList;
   }
   /** get begin and end limits of stage field
    */
   private void getStageLimits()
   {
      // If no obs_stat field exists, both limits stay 0.
      String word = "obs_stat";
      for (int i=0; i<origList.size(); i++)
      {
          Field fld = (Field)origList.get(i);
          if (fld.name.equals(word))
          {
             stageBegin = fld.begin;
             stageEnd   = fld.end;
             break;
          }
      }
   }
   /** go through fieldList and make copies to avoid 
    * overwriting original definitions
    */
   private ArrayList updateTimeField(ArrayList fList)
   {
      // for safety, create a new list that we can just throw away
      ArrayList newList = new ArrayList();

      for (int i=0; i<fList.size(); i++)
      {
         Field fld = (Field)fList.get(i);
         Field newFld = (Field)fld.clone();
         if (newFld.name.indexOf("time") > -1) 
         {
            fld.isTimeField    = true;
            newFld.isTimeField = true;
            // 19 is the length of text produced by the "yyyy MM/dd HH:mm:ss" pattern.
            newFld.size        = 19;
         }
         newList.add(newFld);
      }
      return newList;
   }

   /** given the list of OPUS jentry Fields (the base list), 
     * replace their subfields by expanding from the *.ini file.
     * If there are no entries for that blackboard field, the
     * base field is kept.
     */
   private ArrayList expandFieldList(ArrayList fList)
   {
      String word = "obs_stat";
      Field fld = null; 
      Field newFld = null;
      String fStr = null;
      ArrayList newList = new ArrayList();

      MgrMsg.Debug("FieldManager...baseList.size=" + fList.size());

      for (int i=0; i<fList.size(); i++)
      {
         fld = (Field)fList.get(i);
         // the stage field is skipped
         if (fld.name.equals(word))
         {
         }
         else
         {
            // look for "fieldname" = 16,7,11... and expand the fields
            fStr = EnvManager.getValue(fld.name);
            if (fStr == null)
            {
               // we didn't find a field entry in the *.ini file
               newList.add(fld);
            }
            else
            {
               // The value alternates name and width. For "a,3,b,5" on a field beginning at 10, a
               // spans 10..12 and b spans 13..17.
               StringTokenizer st = new StringTokenizer(fStr,", ");
               String field;
               int width;
               int nameOffset = fld.begin;
               while (st.hasMoreTokens())
               {
                  field=st.nextToken();
                  if (st.hasMoreTokens()) //check for number of next field
                  {
                     try
                     {
                        width = Integer.parseInt(st.nextToken());
                     }
                     catch (NumberFormatException nfe)
                     {
                        MgrMsg.Error("FieldManager error parsing:" + fStr);
                        MgrMsg.Error("FieldManager expected an expanded field list");
                        // A bad width stops expansion; subfields parsed before it are kept.
                        break;
                     }
                  }
                  else width=0;
                  newFld = new Field(field,fld.unique,fld.order,nameOffset,nameOffset+width-1);
                  nameOffset+=width;
                  newList.add(newFld);
                  this.updateFieldSize(newList,field,width);
               }
            }
         }
      }
   return newList;
   }
   /** given an ArrayList of fields, adjust the begin and end
    * values to be beginning character offsets.
    */
   private void calcFieldBeginEnd(ArrayList fList)
   {
     Field fld = null;
     int endField;
     int beginField=0;
     for (int i=0; i<fList.size(); i++)
     {
        fld = (Field)fList.get(i); 
        // Assumes one separator character after each field. Sizes 8 then 4 give 0..8 and 9..13,
        // where end is the separator position.
        endField=beginField + fld.size; 
        fld.begin = beginField;
        fld.end = endField;
        beginField=endField+1;
     }
   }

   /** loop and find the field updateSize, given the name.
    * Assumes the names of the fields are unique.
    */
   protected void updateFieldSize(ArrayList fList, String name, int sz)
   {
      Field fld=null;
      for (int i=0; i<fList.size(); i++)
      {
         fld = (Field)fList.get(i);
         // Only the first field with this name is updated.
         if (fld.name.equals(name)) // matches
         {
             fld.updateSize(sz);
             break;
         }
      }
   }
   private String truncString(String fstr)
   {
      char space = '_';
      int end = fstr.length()-1;
      while (end >= 0 && fstr.charAt(end) == space) end--;
      return fstr.substring(0,end+1);
   }
   //..........................................
   /** translate a String containing sts-Time 
    *  into a readable entry
    */
   private String expandTime(String entry)
   {
       Field fld;
       Date  time=new Date();

       StringBuffer sb = new StringBuffer(40);

       for (int i=0; i<origList.size(); i++)
       {
          fld = (Field)origList.get(i);
          String str = entry.substring(fld.begin,fld.end);
          if (fld.isTimeField)
          {
             // Time fields hold hex seconds, so "3E8" becomes 1000 s, or 1000000 ms. Text starting
             // with "0" reuses the last parsed time, or the current time if none was parsed.
             if (!str.startsWith("0"))
             {
                long ltime = Long.parseLong(str,16);
               
                time = new Date(ltime*1000);
             }
             sb.append(formatter.format(time) + "_");
          }
          else sb.append(str + "_");
       }
       return sb.toString();
   }
   //..........................................
   /** parse a blackBoard entry and extract out
     * the fields.
     */
   public String[] parseFields(String entry)
   {
      Field       fld;
      String[]    list = new String[this.fieldList.size()];

      String jentry=expandTime(entry);

      String process = null;

      for (int i=0; i < fieldList.size(); i++)
      {
         fld = (Field)this.fieldList.get(i);
         // end+1 includes the trailing separator, which truncString then removes.
         list[i]=truncString(jentry.substring(fld.begin,fld.end+1));
         if (fld.name.equals("process")) process = list[i];
      }
      // lookup the class and place it in the last element 
      // change this assumption as we expand fieldLists ! The CLASS field is synthesized
      if (process != null && ((Field)fieldList.get(fieldList.size()-1)).name.equals("class"))
         list[fieldList.size()-1] = (String)ProcessTree.classLookup.get(process);
      return list;
   }
   //..........................................
   //........... information accessors ...........................
   //..........................................
   /** return the number of fields in this header
    */
   public int getNumFields()
   {
      return fieldList.size();
   }
   
   /** Return the begin offset of the stage field
    */
   public int getStageBegin()
   {
      return stageBegin;
   }
   public int getStageEnd()
   {
      return stageEnd;
   }
   /** Return the maximum O.S.F. name length 
    */
   public int getOSFlength()
   {
      return OSFlength;
   }
   /** Return the Field
   */
   public Field getField(int n)
   {
      return (Field)fieldList.get(n);
   }
   /** return the name of the field as a String
   */
   public String getFieldName(int n)
   {
      return ((Field)fieldList.get(n)).name;
   }
   /** return the number associated with the column name
     * return -1 if the name is not in the set
    */
   public int getFieldNumber(String name)
   {
      for (int i=0; i<fieldList.size(); i++)
      {
         if (((Field)fieldList.get(i)).name.equals(name)) return i;
      }
      // Returns -1 when the name is not present.
      return -1;
   }
} // end FieldManager class
