/*
 * Holds a single ProcInfo for out or inout parameters, with _read, _write and _type all handed to
 * ProcInfoHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcInfo:1.0

public final class ProcInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public OPUS.OPUS_API.ENV.ProcInfo value = null;

  public ProcInfoHolder ()
  {
  }

  public ProcInfoHolder (OPUS.OPUS_API.ENV.ProcInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Decoding builds a new ProcInfo and replaces the held reference.
    value = ProcInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ProcInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ProcInfoHelper.type ();
  }

}
