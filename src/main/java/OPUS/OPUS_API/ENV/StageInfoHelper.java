/*
 * Marshals the StageInfo struct to and from CORBA streams and Any values, and builds its TypeCode
 * once, on first request. write emits title, description and position, then four StatusDef
 * sequences, in a fixed order. read consumes the fields in that same order, and type() describes
 * the members in that order too, so all three must change together. insert and extract go through
 * write and read, and every caller shares the cached TypeCode in _tc.
 */
package OPUS.OPUS_API.ENV;

/**
 * A helper class for struct type StageInfo.
 */
abstract public class StageInfoHelper
{
  /**
   * Insert StageInfo into an any.
   * @param a an any
   * @param t StageInfo value
   */
  public static void insert( org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StageInfo t )
  {
    // The value is written to a scratch stream and then read back into the Any with its type set,
    // so the Any holds marshalled data rather than a reference to t.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type( type() );
    write( out, t );
    a.read_value( out.create_input_stream(), type() );
  }

  /**
   * Extract StageInfo from an any.
   * @param a an any
   * @return the extracted StageInfo value
   */
  public static OPUS.OPUS_API.ENV.StageInfo extract( org.omg.CORBA.Any a )
  {
    // No TypeCode check is made here; the Any's stream is simply read as the StageInfo field
    // sequence.
    return read( a.create_input_stream() );
  }

  /**
   * Cached TypeCode, filled once by type() and returned on every later call.
   */
  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * True only while type() is building the TypeCode, so a re-entrant call for the same type can be
   * detected.
   */
  private static boolean _active = false;

  /**
   * Return the StageInfo TypeCode.
   * @return a TypeCode representing StageInfo
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    // The outer test skips the extra lock once the TypeCode exists; the inner test stops a second
    // build if another thread finished first.
    if ( _tc == null )
    {
      synchronized( org.omg.CORBA.TypeCode.class )
      {
        if ( _tc == null )
        {
          // Reached only when the build below calls back into type() on the same thread, since
          // Java locks are reentrant; a recursive TypeCode naming this ID is returned instead of
          // recursing without end.
          if ( _active )
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc( _id );
          }
          _active = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
          org.omg.CORBA.TypeCode _tcOf_members = null;
// A bound of 0 makes the string member unbounded.
_tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[0] = new org.omg.CORBA.StructMember(
            "title",
            _tcOf_members,
            null);
_tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[1] = new org.omg.CORBA.StructMember(
            "description",
            _tcOf_members,
            null);
// tk_long is the 32-bit IDL long, matching the Java int handled by read_long and write_long.
_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members[2] = new org.omg.CORBA.StructMember(
            "position",
            _tcOf_members,
            null);
            org.omg.CORBA.TypeCode _cstatus_slice = OPUS.OPUS_API.ENV.StageStatusHelper.type(); // type code
// Each status member is an unbounded sequence of StageStatus wrapped in the StatusDef alias, the
// same shape that StatusDefHelper.type() builds.
_tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0,_cstatus_slice);
_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(OPUS.OPUS_API.ENV.StatusDefHelper.id(),"StatusDef",_tcOf_members);
          _members[3] = new org.omg.CORBA.StructMember(
            "cstatus",
            _tcOf_members,
            null);
            org.omg.CORBA.TypeCode _nstatus_slice = OPUS.OPUS_API.ENV.StageStatusHelper.type(); // type code
_tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0,_nstatus_slice);
_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(OPUS.OPUS_API.ENV.StatusDefHelper.id(),"StatusDef",_tcOf_members);
          _members[4] = new org.omg.CORBA.StructMember(
            "nstatus",
            _tcOf_members,
            null);
            org.omg.CORBA.TypeCode _tstatus_slice = OPUS.OPUS_API.ENV.StageStatusHelper.type(); // type code
_tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0,_tstatus_slice);
_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(OPUS.OPUS_API.ENV.StatusDefHelper.id(),"StatusDef",_tcOf_members);
          _members[5] = new org.omg.CORBA.StructMember(
            "tstatus",
            _tcOf_members,
            null);
            org.omg.CORBA.TypeCode _pstatus_slice = OPUS.OPUS_API.ENV.StageStatusHelper.type(); // type code
_tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0,_pstatus_slice);
_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(OPUS.OPUS_API.ENV.StatusDefHelper.id(),"StatusDef",_tcOf_members);
          _members[6] = new org.omg.CORBA.StructMember(
            "pstatus",
            _tcOf_members,
            null);
          // Member order here must match write and read, because stream positions carry no field
          // names.
          _tc = org.omg.CORBA.ORB.init().create_struct_tc( OPUS.OPUS_API.ENV.StageInfoHelper.id(), "StageInfo", _members );
          _active = false;
        }
      }
    }
    return _tc;
  }

  /**
   * Return the StageInfo IDL ID.
   * @return an ID for this struct value
   */
  public static String id()
  {
    return _id;
  }

  /**
   * Repository ID used both for the struct TypeCode and for the recursive TypeCode returned during
   * construction.
   */
  private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/StageInfo:1.0";

  /**
   * Read StageInfo from a marshalled stream.
   * @param istream the input stream
   * @return the value read from the input stream
   */
  public static OPUS.OPUS_API.ENV.StageInfo read( org.omg.CORBA.portable.InputStream istream )
  {
    OPUS.OPUS_API.ENV.StageInfo value = new OPUS.OPUS_API.ENV.StageInfo();
    value.title = istream.read_string();
    value.description = istream.read_string();
    value.position = istream.read_long();
    // Each StatusDef is a length-prefixed array, and the four are read back to back in cstatus,
    // nstatus, tstatus, pstatus order.
    value.cstatus = OPUS.OPUS_API.ENV.StatusDefHelper.read( istream );
    value.nstatus = OPUS.OPUS_API.ENV.StatusDefHelper.read( istream );
    value.tstatus = OPUS.OPUS_API.ENV.StatusDefHelper.read( istream );
    value.pstatus = OPUS.OPUS_API.ENV.StatusDefHelper.read( istream );
    return value;
  }

  /**
   * Write StageInfo into a marshalled stream.
   * @param ostream the output stream
   * @param value StageInfo value
   */
  public static void write( org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StageInfo value )
  {
    ostream.write_string( value.title );
    ostream.write_string( value.description );
    ostream.write_long( value.position );
    // StatusDefHelper.write reads value.length, so a null status array throws NullPointerException
    // after the earlier fields are already in the stream.
    OPUS.OPUS_API.ENV.StatusDefHelper.write( ostream, value.cstatus );
    OPUS.OPUS_API.ENV.StatusDefHelper.write( ostream, value.nstatus );
    OPUS.OPUS_API.ENV.StatusDefHelper.write( ostream, value.tstatus );
    OPUS.OPUS_API.ENV.StatusDefHelper.write( ostream, value.pstatus );
  }

}
