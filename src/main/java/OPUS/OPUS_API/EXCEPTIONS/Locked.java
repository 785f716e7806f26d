package OPUS.OPUS_API.EXCEPTIONS;

/**
 * User exception Locked: the entry is locked by someone else. reason says why.
 */
public final class Locked
  extends org.omg.CORBA.UserException
{
  public String reason = "";

  public Locked()
  {
    super(LockedHelper.id());
  }

  public Locked( String reason )
  {
    // The message is the repository ID, two spaces, then reason.
    super(LockedHelper.id() + "  " + reason);
    this.reason = reason;
  }
}
