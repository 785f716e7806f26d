/*
 * Keeps an EntryEvent in a public value field for use as an out or inout parameter, with stream
 * reads, writes and the type code delegated to EntryEventHelper.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

final public class EntryEventHolder
    implements org.omg.CORBA.portable.Streamable
{
  public EntryEvent value = null;

  public EntryEventHolder ()
  {
  }

  public EntryEventHolder (EntryEvent initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EntryEventHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EntryEventHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EntryEventHelper.type ();
  }

}
