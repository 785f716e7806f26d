/*
 * Marshals COMMAND values as their integer ordinal and describes them with a lazily built enum
 * type code. insert and extract move values through a CORBA Any using the same read and write
 * methods.
 */
package OPUS.OPUS_API.BB.BlackboardPackage;

abstract public class COMMANDHelper
{
  private static String  _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/BB/Blackboard/COMMAND:1.0";

  public static void insert (org.omg.CORBA.Any a, COMMAND that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static COMMAND extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The label order must match the ordinals in COMMAND, because receivers map each position to
      // a value.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (COMMANDHelper.id (), "COMMAND", new String[] { "HALT", "SUSPEND", "RESUME", "REINIT", "DLETE", "CREATE", "MODIFY"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static COMMAND read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 6 makes from_int throw BAD_PARAM.
    return COMMAND.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, COMMAND value)
  {
    ostream.write_long (value.value ());
  }

}
