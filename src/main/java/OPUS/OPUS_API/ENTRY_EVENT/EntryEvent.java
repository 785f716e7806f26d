/*
 * Carries one change notification: an integer id, the entry's fields and the kind of event that
 * occurred, declared in the order the helper reads and writes them.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

import OPUS.OPUS_API.Field;

public final class EntryEvent 
    implements org.omg.CORBA.portable.IDLEntity
{
  public EntryEvent ()
  {
  }

  public EntryEvent (int _id, 
                     Field[] _theEntry, 
                     EVENT_TYPE _theEventType)
  {
    id = _id;
    theEntry = _theEntry;
    theEventType = _theEventType;
  }

  public int id = (int)0;
  public Field[] theEntry = null;
  public EVENT_TYPE theEventType = null;
}
