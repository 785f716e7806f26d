package OPUS.OPUS_API.EXCEPTIONS;

/**
 * User exception NoEntry: no entry or keyword matches the request. reason says why.
 */
public final class NoEntry
  extends org.omg.CORBA.UserException
{
  public String reason = "";

  public NoEntry()
  {
    super(NoEntryHelper.id());
  }

  public NoEntry( String reason )
  {
    // The message is the repository ID, two spaces, then reason.
    super(NoEntryHelper.id() + "  " + reason);
    this.reason = reason;
  }
}
