/*
 * Wraps a COMMAND in a mutable value field so it can be passed as an out or inout parameter, with
 * reading, writing and the type code delegated to COMMANDHelper.
 */
package OPUS.OPUS_API.BB.BlackboardPackage;

public final class COMMANDHolder
    implements org.omg.CORBA.portable.Streamable
{
  public COMMAND value = null;

  public COMMANDHolder ()
  {
  }

  public COMMANDHolder (COMMAND initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = COMMANDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    COMMANDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return COMMANDHelper.type ();
  }

}
