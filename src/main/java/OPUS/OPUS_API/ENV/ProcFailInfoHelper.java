/*
 * Marshals ProcFailInfo records over CORBA streams and Any values and describes them with a struct
 * TypeCode. read and write handle procNum, reason and msg in that fixed order, which must match
 * the member order in type(). The reason field is passed to StartFailureTypeHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcFailInfo:1.0

abstract public class ProcFailInfoHelper
{
  private static String  _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcFailInfo:1.0";

  /**
   * Writes the record to a scratch stream, then loads that encoding into the Any under the
   * ProcFailInfo TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.ProcFailInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's stream; no TypeCode check happens here.
   */
  public static OPUS.OPUS_API.ENV.ProcFailInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the struct, so a re-entrant call from a member's TypeCode gets a
   * recursive reference by id instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both the class lock and the lock on TypeCode.class are held, so only one thread builds the
      // TypeCode and later calls find it non-null.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "procNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = OPUS.OPUS_API.ENV.StartFailureTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "reason",
            _tcOf_members0,
            null);
          // The message member is an unbounded string wrapped in the ErrMsg alias, so its TypeCode
          // carries that name.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (OPUS.OPUS_API.ENV.ErrMsgHelper.id (), "ErrMsg", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "msg",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OPUS.OPUS_API.ENV.ProcFailInfoHelper.id (), "ProcFailInfo", _members0);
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

  public static OPUS.OPUS_API.ENV.ProcFailInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    OPUS.OPUS_API.ENV.ProcFailInfo value = new OPUS.OPUS_API.ENV.ProcFailInfo ();
    // procNum travels as a CDR long, which is 32 bits like a Java int.
    value.procNum = istream.read_long ();
    value.reason = OPUS.OPUS_API.ENV.StartFailureTypeHelper.read (istream);
    value.msg = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.ProcFailInfo value)
  {
    ostream.write_long (value.procNum);
    OPUS.OPUS_API.ENV.StartFailureTypeHelper.write (ostream, value.reason);
    ostream.write_string (value.msg);
  }

}
