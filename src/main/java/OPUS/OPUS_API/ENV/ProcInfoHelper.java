/*
 * Marshals ProcInfo records as four strings, procName, path, authKey and commandLine, in that
 * order for both read and write. It builds a matching struct TypeCode on first use. ProcListHelper
 * calls read and write once per element and wraps type() in its sequence TypeCode.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcInfo:1.0

abstract public class ProcInfoHelper
{
  private static String  _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcInfo:1.0";

  /**
   * Encodes into a scratch stream and copies that encoding into the Any under the ProcInfo
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.ProcInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OPUS.OPUS_API.ENV.ProcInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the struct; a nested call during that time returns a
   * recursive TypeCode by id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second null test under the TypeCode.class lock, so only one builder runs and the others
      // reuse its result.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init ().create_recursive_tc ( _id );
          }
          __active = true;
          // Four members, one per field, each an unbounded string with bound 0.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "procName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "path",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "authKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "commandLine",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OPUS.OPUS_API.ENV.ProcInfoHelper.id (), "ProcInfo", _members0);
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

  public static OPUS.OPUS_API.ENV.ProcInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read back in the order write sends them; changing the order on one side only
    // would put each string in the wrong field.
    OPUS.OPUS_API.ENV.ProcInfo value = new OPUS.OPUS_API.ENV.ProcInfo ();
    value.procName = istream.read_string ();
    value.path = istream.read_string ();
    value.authKey = istream.read_string ();
    value.commandLine = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.ProcInfo value)
  {
    ostream.write_string (value.procName);
    ostream.write_string (value.path);
    ostream.write_string (value.authKey);
    ostream.write_string (value.commandLine);
  }

}
