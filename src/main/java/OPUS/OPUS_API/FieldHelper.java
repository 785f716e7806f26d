/*
 * Marshals the Field struct as two strings in a fixed order, name then value. read builds a new
 * Field and fills both members in that same order, and insert and extract route an Any through
 * write and read. type describes the struct with two unbounded string members and caches that
 * TypeCode in a static field.
 */
package OPUS.OPUS_API;

/**
 * Helper for the Field struct: name, then value, on the wire.
 */
abstract public class FieldHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/Field:1.0";

  public static void insert (org.omg.CORBA.Any a, Field that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Field extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      _members0[0] = new org.omg.CORBA.StructMember (
        "name",
        org.omg.CORBA.ORB.init ().create_string_tc (0),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "value",
        org.omg.CORBA.ORB.init ().create_string_tc (0),
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (FieldHelper.id (), "Field", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Field read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each read makes a fresh Field, so the caller owns the result.
    Field value = new Field ();
    value.name = istream.read_string ();
    value.value = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Field value)
  {
    // These two lines fix the wire layout; swapping them would make every reader take names as
    // values.
    ostream.write_string (value.name);
    ostream.write_string (value.value);
  }

}
