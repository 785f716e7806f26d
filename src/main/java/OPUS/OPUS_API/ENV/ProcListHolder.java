/*
 * Wraps a ProcInfo array as a Streamable out or inout parameter, with all encoding and the
 * TypeCode handed to ProcListHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcList:1.0

public final class ProcListHolder implements org.omg.CORBA.portable.Streamable
{
  public OPUS.OPUS_API.ENV.ProcInfo value[] = null;

  public ProcListHolder ()
  {
  }

  public ProcListHolder (OPUS.OPUS_API.ENV.ProcInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ProcListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Sends the length of value and then each element, so value must be set first; a null array
    // fails when its length is taken.
    ProcListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ProcListHelper.type ();
  }

}
