package OPUS.OPUS_API.EXCEPTIONS;

/**
 * User exception BadVal: an argument holds a value the server cannot use. reason says why.
 */
public final class BadVal
  extends org.omg.CORBA.UserException
{
  public String reason = "";

  public BadVal()
  {
    super(BadValHelper.id());
  }

  public BadVal( String reason )
  {
    // The message is the repository ID, two spaces, then reason.
    super(BadValHelper.id() + "  " + reason);
    this.reason = reason;
  }
}
