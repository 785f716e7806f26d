/*
 * Writes a NodeInfo as two consecutive strings, node name then user name, and reads them back in
 * the same order. type builds a matching two-member struct type code once and caches it.
 */
package OPUS.OPUS_API.ENV;

abstract public class NodeInfoHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/NodeInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, NodeInfo that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NodeInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entrant construction: a nested call made while the type code is being built
   * returns a recursive reference to this id rather than recursing.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Checks __typeCode again under the shared TypeCode.class lock, which EntryEventHelper also
      // takes, so the cached value is built once.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0;
          _members0 = new org.omg.CORBA.StructMember[2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Both members use unbounded string type codes, matching the read_string and
          // write_string calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nodeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "userName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (NodeInfoHelper.id (), "NodeInfo", _members0);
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

  public static NodeInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    NodeInfo value = new NodeInfo ();
    value.nodeName = istream.read_string ();
    value.userName = istream.read_string ();
    return value;
  }

  /**
   * A null value throws NullPointerException; null names are passed straight to write_string.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, NodeInfo value)
  {
    ostream.write_string (value.nodeName);
    ostream.write_string (value.userName);
  }

}
