/*
 * Defines three entry event kinds as singleton objects whose constructors register them by
 * ordinal, so from_int can turn a received integer back into the shared instance.
 */
package OPUS.OPUS_API.ENTRY_EVENT;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class EVENT_TYPE implements IDLEntity 
{
  private        int __value;
  private static int __size = 3;
  /**
   * This array is declared before the constants so it exists when their constructors fill it.
   */
  private static EVENT_TYPE[] __array 
      = new EVENT_TYPE[__size];

  public static final int _CREATED = 0;
  public static final EVENT_TYPE CREATED = 
      new EVENT_TYPE(_CREATED);
  public static final int _DELETED = 1;
  public static final EVENT_TYPE DELETED = 
      new EVENT_TYPE(_DELETED);
  public static final int _MODIFIED = 2;
  public static final EVENT_TYPE MODIFIED = 
      new EVENT_TYPE(_MODIFIED);

  public int value ()
  {
    return __value;
  }

  public static EVENT_TYPE from_int (int value)
  {
    // Example: 2 gives MODIFIED, while 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected EVENT_TYPE (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
