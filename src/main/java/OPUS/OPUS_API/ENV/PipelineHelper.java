/*
 * Converts a Pipeline, which is a Java array of StageInfo records, to and from CORBA streams and
 * Any values, and builds its TypeCode on first request. The getPipeline reply in OpusEnvPOA goes
 * out through write, which sends the element count and then passes each stage to StageInfoHelper.
 * read follows that same order.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/Pipeline:1.0

public abstract class PipelineHelper
{
  private static String  _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/Pipeline:1.0";

  /**
   * Encodes the array into a scratch stream, then loads those bytes into the Any with the Pipeline
   * TypeCode, so the Any holds its own encoded copy.
   */
  public static void insert (org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.StageInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OPUS.OPUS_API.ENV.StageInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = OPUS.OPUS_API.ENV.StageInfoHelper.type ();
      // A bound of 0 makes the sequence unbounded; the alias then gives it the Pipeline repository
      // id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (OPUS.OPUS_API.ENV.PipelineHelper.id (), "Pipeline", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static OPUS.OPUS_API.ENV.StageInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    OPUS.OPUS_API.ENV.StageInfo value[] = null;
    // A count of 3 gives a three-slot array filled by three StageInfoHelper reads; a negative
    // count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new OPUS.OPUS_API.ENV.StageInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = OPUS.OPUS_API.ENV.StageInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.StageInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      OPUS.OPUS_API.ENV.StageInfoHelper.write (ostream, value[_i0]);
  }

}
