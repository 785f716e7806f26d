package OPUS.OPUS_API.EXCEPTIONS;

/**
 * User exception Already: the entry or lock is already there (or already gone). reason says why.
 */
public final class Already
  extends org.omg.CORBA.UserException
{
  public String reason = "";

  public Already()
  {
    super(AlreadyHelper.id());
  }

  public Already( String reason )
  {
    // The message is the repository ID, two spaces, then reason.
    super(AlreadyHelper.id() + "  " + reason);
    this.reason = reason;
  }
}
