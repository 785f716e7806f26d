/*
 * Marshals an array of NodeInfo as a sequence: a length prefix followed by each element through
 * NodeInfoHelper. Its type code is an alias named NodeList over an unbounded sequence.
 */
package OPUS.OPUS_API.ENV;

abstract public class NodeListHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/NodeList:1.0";

  public static void insert (org.omg.CORBA.Any a, NodeInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NodeInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = NodeInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc (
        NodeListHelper.id (), "NodeList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static NodeInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NodeInfo value[] = null;
    // Example: a stream starting with 2 yields a two-element array filled by two NodeInfo reads,
    // and 0 gives an empty array rather than null. A negative length makes the array allocation
    // throw NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value = new NodeInfo[_len1];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = NodeInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NodeInfo[] value)
  {
    // A null array throws NullPointerException here.
    ostream.write_long (value.length);
    for (int _i1 = 0;_i1 < value.length; ++_i1)
      NodeInfoHelper.write (ostream, value[_i1]);
  }

}
