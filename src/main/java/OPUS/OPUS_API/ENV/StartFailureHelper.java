package OPUS.OPUS_API.ENV;

/**
 * A helper class for exception StartFailure.
 */
abstract public class StartFailureHelper
{
  /**
   * Insert StartFailure into an any.
   * @param a an any
   * @param t StartFailure value
   */
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StartFailure t )
  {
    // The TypeCode is set on the any before the value is read back into it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    a.read_value( out.create_input_stream(), type() );
  }

  /**
   * Extract StartFailure from an any.
   * @param a an any
   * @return the extracted StartFailure value
   */
  public static OPUS.OPUS_API.ENV.StartFailure extract( org.omg.CORBA.Any a )
  {
    return read( a.create_input_stream() );
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _active = false;

  /**
   * Returns the TypeCode of exception {@link OPUS.OPUS_API.ENV.StartFailure}
   * @return TypeCode of exception StartFailure
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if ( _tc == null )
    {
      synchronized( org.omg.CORBA.TypeCode.class )
      {
        if ( _tc == null )
        {
          // Guards against re-entry while the exception TypeCode is being built.
          if ( _active )
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc( _id );
          }
          _active = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
          org.omg.CORBA.TypeCode _tcOf_members = null;
            // failedProcs is an unbounded sequence of ProcFailInfo, with no alias.
            org.omg.CORBA.TypeCode _failedProcs_slice = OPUS.OPUS_API.ENV.ProcFailInfoHelper.type(); // type code
_tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0,_failedProcs_slice);
          _members[0] = new org.omg.CORBA.StructMember(
            "failedProcs",
            _tcOf_members,
            null);
          // Built as an exception TypeCode, not a struct, so an any reports the exception kind.
          _tc = org.omg.CORBA.ORB.init().create_exception_tc( OPUS.OPUS_API.ENV.StartFailureHelper.id(),"StartFailure", _members );
          _active = false;
        }
      }
    }
    return _tc;
  }

  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StartFailure:1.0";

  /**
   * Return the StartFailure IDL ID.
   * @return an ID for this exception
   */
  public static String id()
  {
    return _id;
  }

  /**
   * Read StartFailure from a marshalled stream.
   * @param istream the input stream
   * @return the value read from the input stream
   */
  public static OPUS.OPUS_API.ENV.StartFailure read( org.omg.CORBA.portable.InputStream istream )
  {
    OPUS.OPUS_API.ENV.StartFailure value = new OPUS.OPUS_API.ENV.StartFailure();
    // read and discard the repository ID
    istream.read_string();
    {
      // The repository ID has just been read and dropped; next come a count and that many
      // ProcFailInfo entries. A negative count throws NegativeArraySizeException here.
      value.failedProcs = new OPUS.OPUS_API.ENV.ProcFailInfo [istream.read_long()];
      for ( int _o1 = 0; _o1 < value.failedProcs.length; ++_o1 )
      {
        value.failedProcs[_o1] = OPUS.OPUS_API.ENV.ProcFailInfoHelper.read( istream );
      }
    }
    return value;
  }

  /**
   * Write StartFailure into a marshalled stream.
   * @param ostream the output stream
   * @param value StartFailure value
   */
  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StartFailure value )
  {
    // write the repository ID
    ostream.write_string( id() );
    {
      // failedProcs must be non-null; an empty array writes a count of 0 and no elements. The
      // order is ID, count, elements, as read() expects.
      ostream.write_long( value.failedProcs.length );
      for ( int _i1 = 0; _i1 < value.failedProcs.length; ++_i1 )
      {
        OPUS.OPUS_API.ENV.ProcFailInfoHelper.write( ostream, value.failedProcs[_i1] );
      }
    }
  }

}
