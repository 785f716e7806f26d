package OPUS.OPUS_API.ENV;

/**
 * This exception may be thrown when a start() fails, that is,
 * when at least one of the procs could not be started
 * successfully.
 */
public final class StartFailure
  extends org.omg.CORBA.UserException
{
  /**
   * A ProcFailInfo element contains information regarding a failed start.
   * If all the procs fail to start, failedProcs will contain an
   * ProcFailInfo element for each failed start.
   */
  public OPUS.OPUS_API.ENV.ProcFailInfo [] failedProcs = null;

  /**
   * The default constructor.  Note that instance
   * variables are not initialized.
   */
  public StartFailure()
  {
    // The repository ID becomes the exception message; failedProcs stays null until set.
    super(StartFailureHelper.id());
  }

  /**
   * Initializer.
   * @param   failedProcs   An array of ProcFailInfo objects.
   */
  public StartFailure( OPUS.OPUS_API.ENV.ProcFailInfo [] failedProcs )
  {
    super(StartFailureHelper.id());
    this.failedProcs = failedProcs;
  }

  /**
   * Initializer whose reason is appended to the repository ID in the message.
   * @param   reason   A description of the failure.
   * @param   failedProcs   An array of ProcFailInfo objects.
   */
  public StartFailure( String reason, OPUS.OPUS_API.ENV.ProcFailInfo [] failedProcs )
  {
    // The message is the repository ID, two spaces, then reason; a null reason appends the text
    // null.
    super(StartFailureHelper.id() + "  " + reason);
    this.failedProcs = failedProcs;
  }
}
