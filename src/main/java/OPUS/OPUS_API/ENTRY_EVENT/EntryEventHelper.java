/*
 * Marshals EntryEvent structs as the id, then the entry's field sequence, then the event kind, and
 * builds a matching struct type code on first use. insert and extract route values through a CORBA
 * Any with the same read and write methods.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

import OPUS.OPUS_API.EntryHelper;
import OPUS.OPUS_API.FieldHelper;

abstract public class EntryEventHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENTRY_EVENT/EntryEvent:1.0";

  public static void insert (org.omg.CORBA.Any a, EntryEvent that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EntryEvent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built, so a re-entrant call from a nested helper gets a
   * recursive reference instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This also locks TypeCode.class, the same lock NodeInfoHelper takes, so these struct type
      // codes are not built concurrently.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members6;
          _members6 = new org.omg.CORBA.StructMember[3];
          org.omg.CORBA.TypeCode _tcOf_members6 = null;
          _tcOf_members6 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members6[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members6,
            null);
          _tcOf_members6 = FieldHelper.type ();
          _tcOf_members6 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members6);
          // The field sequence is wrapped in the Entry alias so the type code names it under
          // EntryHelper's id.
          _tcOf_members6 = org.omg.CORBA.ORB.init().create_alias_tc (
            EntryHelper.id (),
            "Entry",
            _tcOf_members6);
          _members6[1] = new org.omg.CORBA.StructMember (
            "theEntry",
            _tcOf_members6,
            null);
          _tcOf_members6 = EVENT_TYPEHelper.type ();
          _members6[2] = new org.omg.CORBA.StructMember (
            "theEventType",
            _tcOf_members6,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EntryEventHelper.id (), "EntryEvent", _members6);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EntryEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads must follow the same order that write uses and the type code lists; swapping any two
    // would misread the stream.
    EntryEvent value = new EntryEvent ();
    value.id = istream.read_long ();
    value.theEntry = EntryHelper.read (istream);
    value.theEventType = EVENT_TYPEHelper.read (istream);
    return value;
  }

  /**
   * A null theEventType makes EVENT_TYPEHelper.write throw NullPointerException.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, EntryEvent value)
  {
    ostream.write_long (value.id);
    EntryHelper.write (ostream, value.theEntry);
    EVENT_TYPEHelper.write (ostream, value.theEventType);
  }

}
