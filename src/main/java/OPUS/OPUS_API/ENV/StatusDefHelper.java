package OPUS.OPUS_API.ENV;

/**
 * A Helper class for aliased type StatusDef.
 */
abstract public class StatusDefHelper
{
  /**
   * Insert StatusDef into an any.
   * @param a an any
   * @param t StatusDef value
   */
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StageStatus[] t )
  {
    // The TypeCode is set on the any before the array is marshalled and read back.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    a.read_value( out.create_input_stream(), type() );
  }

  /**
   * Extract StatusDef from an any.
   * @param a an any
   * @return the extracted StatusDef value
   */
  public static OPUS.OPUS_API.ENV.StageStatus[] extract( org.omg.CORBA.Any a )
  {
    return read( a.create_input_stream() );
  }

  private static org.omg.CORBA.TypeCode _tc = null;

  /**
   * Return the StatusDef TypeCode.
   * @return a TypeCode representing StatusDef
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if ( _tc == null )
    {
// Built in three steps: the element TypeCode, an unbounded sequence of it, then an alias named
// StatusDef. StageInfoHelper builds the same shape for its four status fields.
_tc = OPUS.OPUS_API.ENV.StageStatusHelper.type();
_tc = org.omg.CORBA.ORB.init().create_sequence_tc(0,_tc);
_tc = org.omg.CORBA.ORB.init().create_alias_tc(OPUS.OPUS_API.ENV.StatusDefHelper.id(),"StatusDef",_tc);
    }
    return _tc;
  }

  /**
   * Return the StatusDef IDL ID.
   * @return an ID for this aliased value
   */
  public static String id()
  {
    return _id;
  }

  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StatusDef:1.0";

  /**
   * Read StatusDef from a marshalled stream.
   * @param istream the input stream
   * @return the value read from the input stream
   */
  public static OPUS.OPUS_API.ENV.StageStatus[] read( org.omg.CORBA.portable.InputStream istream )
  {
    OPUS.OPUS_API.ENV.StageStatus value[] = null;
    // The length comes first. A length of 0 gives an empty array, never null, and a negative
    // length throws NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new OPUS.OPUS_API.ENV.StageStatus[_len0];
    for ( int _o1 = 0; _o1 < value.length; ++_o1 )
    {
      value[_o1] = OPUS.OPUS_API.ENV.StageStatusHelper.read( istream );
    }
    return value;
  }

  /**
   * Write StatusDef into a marshalled stream.
   * @param ostream the output stream
   * @param value StatusDef value
   */
  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StageStatus[] value )
  {
    // value must be non-null. The count is written first, then each element in index order; a null
    // element fails in StageStatusHelper.write.
    ostream.write_long( value.length );
    for ( int _i1 = 0; _i1 < value.length; ++_i1 )
    {
      OPUS.OPUS_API.ENV.StageStatusHelper.write( ostream, value[_i1] );
    }
  }
}
