/*
 * Defines seven command constants as singleton objects indexed by their ordinal, so that from_int
 * can map a received integer back to the same object.
 */
package OPUS.OPUS_API.BB.BlackboardPackage;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class COMMAND implements IDLEntity
{
  private        int __value;
  private static int __size = 7;
  /**
   * This array must be declared before the constants below, because each constant's constructor
   * stores itself here during class initialization.
   */
  private static COMMAND[] __array 
      = new COMMAND[__size];

  public static final int _HALT = 0;
  public static final COMMAND HALT = new COMMAND(_HALT);
  public static final int _SUSPEND = 1;
  public static final COMMAND SUSPEND = new COMMAND(_SUSPEND);
  public static final int _RESUME = 2;
  public static final COMMAND RESUME = new COMMAND(_RESUME);
  public static final int _REINIT = 3;
  public static final COMMAND REINIT = new COMMAND(_REINIT);
  public static final int _DLETE = 4;
  public static final COMMAND DLETE = new COMMAND(_DLETE);
  public static final int _CREATE = 5;
  public static final COMMAND CREATE = new COMMAND(_CREATE);
  public static final int _MODIFY = 6;
  public static final COMMAND MODIFY = new COMMAND(_MODIFY);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(3) returns REINIT, while 7 or -1 throws BAD_PARAM instead of indexing out of
   * range.
   */
  public static COMMAND from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  protected COMMAND (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
