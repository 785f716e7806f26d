package OPUS.OPUS_API;

/**
 * Streamable wrapper for EntryList out parameters, as search and getAll use. value starts null.
 */
final public class EntryListHolder
    implements org.omg.CORBA.portable.Streamable
{
  public Field[][] value = null;

  public EntryListHolder ()
  {
  }

  public EntryListHolder (Field[][] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EntryListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EntryListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EntryListHelper.type ();
  }

}
