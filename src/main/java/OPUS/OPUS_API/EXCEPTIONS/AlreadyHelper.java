/*
 * Marshals the Already exception for CORBA. write puts the repository ID and then reason on a
 * stream, and read takes them off in the same order, so the two must stay in step. insert and
 * extract move an Already into and out of an Any through those two methods. type builds the
 * exception TypeCode once and keeps it in a shared static field for later calls.
 */
package OPUS.OPUS_API.EXCEPTIONS;

/**
 * A helper class for exception Already: the repository ID followed by the reason string.
 */
abstract public class AlreadyHelper
{
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.EXCEPTIONS.Already t )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    // The bytes just written are read back into the Any under the same TypeCode, so the Any holds
    // the value itself and not the temporary stream.
    a.read_value( out.create_input_stream(), type() );
  }

  public static OPUS.OPUS_API.EXCEPTIONS.Already extract( org.omg.CORBA.Any a )
  {
    return read( a.create_input_stream() );
  }

  private static org.omg.CORBA.TypeCode _tc = null;

  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if ( _tc == null )
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember(
        "reason",
        org.omg.CORBA.ORB.init().create_string_tc(0),
        null);
      _tc = org.omg.CORBA.ORB.init().create_exception_tc( id(), "Already", _members );
    }
    return _tc;
  }

  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/EXCEPTIONS/Already:1.0";

  public static String id()
  {
    return _id;
  }

  public static OPUS.OPUS_API.EXCEPTIONS.Already read( org.omg.CORBA.portable.InputStream istream )
  {
    // read and discard the repository ID
    istream.read_string();
    // The only member, reason, comes second, matching the order write uses.
    return new OPUS.OPUS_API.EXCEPTIONS.Already( istream.read_string() );
  }

  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.EXCEPTIONS.Already value )
  {
    // write the repository ID
    ostream.write_string( id() );
    ostream.write_string( value.reason );
  }

}
