/*
 * Holds an EVENT_TYPE in a public value field so it can serve as an out or inout parameter,
 * delegating stream reads, writes and the type code to EVENT_TYPEHelper.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

final public class EVENT_TYPEHolder
    implements org.omg.CORBA.portable.Streamable
{
  public EVENT_TYPE value = null;

  public EVENT_TYPEHolder ()
  {
  }

  public EVENT_TYPEHolder (EVENT_TYPE initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EVENT_TYPEHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EVENT_TYPEHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EVENT_TYPEHelper.type ();
  }

}
