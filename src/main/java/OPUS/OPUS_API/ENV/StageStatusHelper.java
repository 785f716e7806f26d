package OPUS.OPUS_API.ENV;

/**
 * A helper class for struct type StageStatus.
 */
abstract public class StageStatusHelper
{

  /**
   * Insert StageStatus into an any.
   * @param a an any
   * @param t StageStatus value
   */
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StageStatus t )
  {
    // The TypeCode is set on the any before the value is read back into it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    a.read_value( out.create_input_stream(), type() );
  }

  /**
   * Extract StageStatus from an any.
   * @param a an any
   * @return the extracted StageStatus value
   */
  public static OPUS.OPUS_API.ENV.StageStatus extract( org.omg.CORBA.Any a )
  {
    return read( a.create_input_stream() );
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  private static boolean _active = false;

  /**
   * Return the StageStatus TypeCode.
   * @return a TypeCode representing StageStatus
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if ( _tc == null )
    {
      synchronized( org.omg.CORBA.TypeCode.class )
      {
        if ( _tc == null )
        {
          // A re-entrant call during construction gets a recursive TypeCode for _id.
          if ( _active )
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc( _id );
          }
          _active = true;
          // Two members, c then description, in the order read() and write() use.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
          org.omg.CORBA.TypeCode _tcOf_members = null;
_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_char);
          _members[0] = new org.omg.CORBA.StructMember(
            "c",
            _tcOf_members,
            null);
// A bound of 0 means the description string is unbounded.
_tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[1] = new org.omg.CORBA.StructMember(
            "description",
            _tcOf_members,
            null);
          _tc = org.omg.CORBA.ORB.init().create_struct_tc( OPUS.OPUS_API.ENV.StageStatusHelper.id(), "StageStatus", _members );
          // Reset only after _tc is cached, so later calls return it without rebuilding.
          _active = false;
        }
      }
    }
    return _tc;
  }

  /**
   * Return the StageStatus IDL ID.
   * @return an ID for this struct value
   */
  public static String id()
  {
    return _id;
  }

  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StageStatus:1.0";

  /**
   * Read StageStatus from a marshalled stream.
   * @param istream the input stream
   * @return the value read from the input stream
   */
  public static OPUS.OPUS_API.ENV.StageStatus read( org.omg.CORBA.portable.InputStream istream )
  {
    OPUS.OPUS_API.ENV.StageStatus value = new OPUS.OPUS_API.ENV.StageStatus();
    // The char comes first, then the description; write() must match this order.
    value.c = istream.read_char();
    value.description = istream.read_string();
    return value;
  }

  /**
   * Write StageStatus into a marshalled stream.
   * @param ostream the output stream
   * @param value StageStatus value
   */
  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StageStatus value )
  {
    ostream.write_char( value.c );
    ostream.write_string( value.description );
  }
}
