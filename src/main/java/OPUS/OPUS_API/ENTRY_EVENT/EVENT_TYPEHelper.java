/*
 * Converts EVENT_TYPE values to and from their integer ordinal on a CORBA stream and provides the
 * enum type code. insert and extract reuse write and read to load or unload a CORBA Any.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

abstract public class EVENT_TYPEHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENTRY_EVENT/EVENT_TYPE:1.0";

  public static void insert (org.omg.CORBA.Any a, 
                             EVENT_TYPE that)
  {
    // The value is written to a scratch stream first, then read back into the Any together with
    // its type code.
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EVENT_TYPE extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode 
          = org.omg.CORBA.ORB.init ().create_enum_tc (
            EVENT_TYPEHelper.id (), 
            "EVENT_TYPE", 
            new String[] { "CREATED", "DELETED", 
                           "MODIFIED"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EVENT_TYPE read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value outside 0 to 2 makes from_int throw BAD_PARAM.
    return EVENT_TYPE.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, 
                            EVENT_TYPE value)
  {
    ostream.write_long (value.value ());
  }

}
