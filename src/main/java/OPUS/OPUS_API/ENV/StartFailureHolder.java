package OPUS.OPUS_API.ENV;

/**
 * A Holder class for exception StartFailure
 * @see OPUS.OPUS_API.ENV.StartFailure
 */
public final class StartFailureHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * An StartFailure instance for this Holder to manage.
   */
  public OPUS.OPUS_API.ENV.StartFailure value = null;

  /**
   * An empty constructor. Note that the instance variable "value" remains null.
   */
  public StartFailureHolder()
  {
  }

  /**
   * Initializes the instance variable "value"
   * with the specified StartFailure.
   * @param arg the initial value to be that of this Holder
   */
  public StartFailureHolder( OPUS.OPUS_API.ENV.StartFailure arg )
  {
    // Keeps the given reference, which may be null.
    value = arg;
  }

  /**
   * Reads an instance of the marshalled StartFailure from the specified stream.
   * @param input the stream to read the value from
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // The stream must start with the repository ID, which the helper reads and drops.
    value = OPUS.OPUS_API.ENV.StartFailureHelper.read( input );
  }

  /**
   * Marshals an instance of StartFailure held by this Holder into the given stream.
   * @param output the stream to write the value to
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // Writes the repository ID ahead of the fields; value and its failedProcs must be non-null.
    OPUS.OPUS_API.ENV.StartFailureHelper.write( output, value );
  }

  /**
   * Returns the TypeCode for exception StartFailure
   * @return TypeCode of exception StartFailure
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // Delegates so Holder and Helper report the same TypeCode.
    return OPUS.OPUS_API.ENV.StartFailureHelper.type();
  }
}
