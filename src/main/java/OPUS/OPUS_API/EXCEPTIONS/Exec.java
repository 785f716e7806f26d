package OPUS.OPUS_API.EXCEPTIONS;

/**
 * User exception Exec: the server failed while carrying out the request. reason says why.
 */
public final class Exec
  extends org.omg.CORBA.UserException
{
  public String reason = "";

  public Exec()
  {
    super(ExecHelper.id());
  }

  public Exec( String reason )
  {
    // The message is the repository ID, two spaces, then reason.
    super(ExecHelper.id() + "  " + reason);
    this.reason = reason;
  }
}
