/*
 * Marshals an Entry, a Field[] of any length, as a CORBA sequence. write puts the element count as
 * a long and then each Field through FieldHelper, and read reverses that, so both sides rely on
 * FieldHelper's layout. type wraps FieldHelper's struct TypeCode in an unbounded sequence and then
 * in an alias named Entry, and caches the result.
 */
package OPUS.OPUS_API;

/**
 * Helper for the alias Entry, an unbounded sequence of Field (a Field[] in Java).
 */
abstract public class EntryHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/Entry:1.0";

  public static void insert (org.omg.CORBA.Any a, Field[] that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Field[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = FieldHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc (
        EntryHelper.id (), "Entry", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Field[] read (org.omg.CORBA.portable.InputStream istream)
  {
    Field value[] = null;
    // The length comes from the stream; a count of 0 gives an empty array, not null.
    int _len0 = istream.read_long ();
    value = new Field[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = FieldHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Field[] value)
  {
    // The count goes first so read can size the array before reading any Field.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      FieldHelper.write (ostream, value[_i0]);
  }

}
