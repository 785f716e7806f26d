package OPUS.OPUS_API.ENV;

/**
 * A Holder class for struct type StageStatus.
 * @see OPUS.OPUS_API.ENV.StageStatus
 */
public final class StageStatusHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The struct instance for this Holder to manage.
   */
  public OPUS.OPUS_API.ENV.StageStatus value = null;

  /**
   * An empty constructor. Note that the instance variable "value" remains null.
   */
  public StageStatusHolder()
  {
  }

  /**
   * Initializes the instance variable "value" with the specified StageStatus.
   * @param arg the initial value to be that of this Holder
   */
  public StageStatusHolder( OPUS.OPUS_API.ENV.StageStatus arg )
  {
    // Keeps the given reference; null is accepted.
    value = arg;
  }

  /**
   * Reads an instance of the marshalled StageStatus from the specified stream.
   * @param input the stream to read the value from
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // Each read replaces value with a new StageStatus.
    value = OPUS.OPUS_API.ENV.StageStatusHelper.read( input );
  }

  /**
   * Marshals an instance of StageStatus held by this Holder into the given stream.
   * @param output the stream to write the value to
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // value must be non-null, since the helper reads c and description from it.
    OPUS.OPUS_API.ENV.StageStatusHelper.write( output, value );
  }

  /**
   * Returns the TypeCode for StageStatus.
   * @return TypeCode of struct StageStatus
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // Delegates so Holder and Helper report the same TypeCode.
    return OPUS.OPUS_API.ENV.StageStatusHelper.type();
  }
}
