package OPUS.OPUS_API.ENV;

/**
 * A Helper class for enum type StartFailureType.
 */
abstract public class StartFailureTypeHelper
{
  /**
   * Insert StartFailureType into an any.
   * @param a an any
   * @param t StartFailureType value
   */
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StartFailureType t )
  {
    // The TypeCode is set on the any before the value is read back into it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    a.read_value( out.create_input_stream(), type() );
  }

  /**
   * Extract StartFailureType from an any.
   * @param a an any
   * @return the extracted StartFailureType value
   */
  public static OPUS.OPUS_API.ENV.StartFailureType extract( org.omg.CORBA.Any a )
  {
    return read( a.create_input_stream() );
  }

  private static org.omg.CORBA.TypeCode _tc = null;


  /**
   * Return the StartFailureType TypeCode.
   * @return a TypeCode representing StartFailureType
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if ( _tc == null )
    {
      // The labels must stay in ordinal order 0 to 5 to match the int constants in
      // StartFailureType.
      _tc = org.omg.CORBA.ORB.init().create_enum_tc( OPUS.OPUS_API.ENV.StartFailureTypeHelper.id(), "StartFailureType",new String[]{"RESTRICTED","NOAUTH","NOSUCHPROC","NOSUCHNODE","NOSUCHPATH","RUNTIME"} );
    }
    return _tc;
  }

  /**
   * Return the StartFailureType IDL ID.
   * @return an ID for this enum
   */
  public static String id()
  {
    return _id;
  }

  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StartFailureType:1.0";

  /**
   * Read StartFailureType from a marshalled stream.
   * @param istream the input stream
   * @return the value read from the input stream
   */
  public static OPUS.OPUS_API.ENV.StartFailureType read( org.omg.CORBA.portable.InputStream istream )
  {
    // The enum travels as its ordinal in a long; an out-of-range ordinal ends in BAD_PARAM from
    // from_int.
    return OPUS.OPUS_API.ENV.StartFailureType.from_int( istream.read_long() );
  }

  /**
   * Write StartFailureType into a marshalled stream.
   * @param ostream the output stream
   * @param value StartFailureType value
   */
  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StartFailureType value )
  {
    // Writes the ordinal, so NOSUCHNODE goes out as 3.
    ostream.write_long( value.value() );
  }

}
