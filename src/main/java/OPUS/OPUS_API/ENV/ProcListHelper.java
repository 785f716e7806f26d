/*
 * Converts a ProcList, which is a Java array of ProcInfo, to and from CORBA streams: a 32-bit
 * count comes first, then each element through ProcInfoHelper. OpusEnvPOA reads the startProcesses
 * argument with read just before the node list, so the stream must hold the two in that order.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcList:1.0

public abstract class ProcListHelper
{
  private static String  _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcList:1.0";

  public static void insert (org.omg.CORBA.Any a, OPUS.OPUS_API.ENV.ProcInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OPUS.OPUS_API.ENV.ProcInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode comes from ProcInfoHelper, then becomes an unbounded sequence and
      // finally the ProcList alias.
      __typeCode = OPUS.OPUS_API.ENV.ProcInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (OPUS.OPUS_API.ENV.ProcListHelper.id (), "ProcList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static OPUS.OPUS_API.ENV.ProcInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    OPUS.OPUS_API.ENV.ProcInfo value[] = null;
    int _len0 = istream.read_long ();
    // For a count of 2 the loop makes two ProcInfoHelper reads; a negative count throws
    // NegativeArraySizeException here.
    value = new OPUS.OPUS_API.ENV.ProcInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = OPUS.OPUS_API.ENV.ProcInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OPUS.OPUS_API.ENV.ProcInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      OPUS.OPUS_API.ENV.ProcInfoHelper.write (ostream, value[_i0]);
  }

}
