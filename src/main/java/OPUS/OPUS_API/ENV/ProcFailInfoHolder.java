/*
 * Holds one ProcFailInfo for out or inout parameters and forwards streaming and type queries to
 * ProcFailInfoHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcFailInfo:1.0

public final class ProcFailInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public OPUS.OPUS_API.ENV.ProcFailInfo value = null;

  public ProcFailInfoHolder ()
  {
  }

  public ProcFailInfoHolder (OPUS.OPUS_API.ENV.ProcFailInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Decodes a new record from the stream rather than filling in the existing one.
    value = ProcFailInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ProcFailInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ProcFailInfoHelper.type ();
  }

}
