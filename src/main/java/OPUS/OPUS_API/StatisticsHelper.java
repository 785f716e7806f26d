/*
 * Marshals the Statistics struct, which has no members. write sends nothing and read returns a
 * fresh Statistics without touching the stream, so the two stay in step at zero bytes. type builds
 * the struct TypeCode once and caches it.
 */
package OPUS.OPUS_API;

/**
 * Helper for the Statistics struct, which has no members, so nothing goes on the wire.
 */
abstract public class StatisticsHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/Statistics:1.0";

  public static void insert (org.omg.CORBA.Any a, Statistics that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Statistics extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (StatisticsHelper.id (), "Statistics", new org.omg.CORBA.StructMember[0]);
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Statistics read (org.omg.CORBA.portable.InputStream istream)
  {
    return new Statistics ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Statistics value)
  {
  }

}
