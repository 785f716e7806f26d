/*
 * Int-backed enumeration of start-failure reasons, with one shared instance per code. Each
 * constructor call registers its instance in __array at its own index. from_int maps a wire
 * integer back to that same object, and value() gives the integer to send.
 */
package OPUS.OPUS_API.ENV;

/**
 * The enumerated type StartFailureType is used to
 * indicate a reason that a process failed to start.
 */


public class StartFailureType
  implements org.omg.CORBA.portable.IDLEntity
{

  private int __value;
  private static int __size = 6;
  /**
   * Declared before the constants so that it already exists when their constructors store into it;
   * placed after them, it would still be null during initialization.
   */
  private static StartFailureType __array[] = new StartFailureType [__size];

  public static final int _RESTRICTED = 0;
  public static final StartFailureType RESTRICTED = new StartFailureType(_RESTRICTED);

  public static final int _NOAUTH = 1;
  public static final StartFailureType NOAUTH = new StartFailureType(_NOAUTH);

  public static final int _NOSUCHPROC = 2;
  public static final StartFailureType NOSUCHPROC = new StartFailureType(_NOSUCHPROC);

  public static final int _NOSUCHNODE = 3;
  public static final StartFailureType NOSUCHNODE = new StartFailureType(_NOSUCHNODE);

  public static final int _NOSUCHPATH = 4;
  public static final StartFailureType NOSUCHPATH = new StartFailureType(_NOSUCHPATH);

  /**
   * Failed to start;  unknown runtime failure.
   */
  public static final int _RUNTIME = 5;
  public static final StartFailureType RUNTIME = new StartFailureType(_RUNTIME);

  public int value ()
  {
    return __value;
  }

  public static StartFailureType from_int ( int value )
  {
    // Only 0 to 5 are accepted: for example, from_int(3) returns NOSUCHNODE, while 6 or -1 throws
    // BAD_PARAM.
    if ( value >= 0 && value < __size )
    {
      return __array[value];
    }
    else
    {
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected StartFailureType( int value )
  {
    __value = value;
    __array[__value] = this;
  }

} // StartFailureType
