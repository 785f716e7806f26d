package OPUS.OPUS_API.ENV;

/**
 * A Holder class for struct type StageInfo.
 * @see OPUS.OPUS_API.ENV.StageInfo
 */
public final class StageInfoHolder implements org.omg.CORBA.portable.Streamable
{

  /**
   * An instance of StageInfo for this Holder to manage.
   */
  public OPUS.OPUS_API.ENV.StageInfo value = null;

  /**
   * An empty constructor. Note that the instance variable "value" remains null.
   */
  public StageInfoHolder()
  {
  }

  /**
   * Initializes the instance variable "value" with the specified StageInfo.
   * @param arg the initial value to be that of this Holder
   */
  public StageInfoHolder( OPUS.OPUS_API.ENV.StageInfo arg )
  {
    // Keeps the given reference, which may be null.
    value = arg;
  }

  /**
   * Reads an instance of the marshalled StageInfo from the specified stream.
   * @param input the stream to read the value from
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // Replaces value with a new StageInfo rather than filling the existing one.
    value = OPUS.OPUS_API.ENV.StageInfoHelper.read( input );
  }

  /**
   * Marshals an instance of StageInfo held by this Holder into the given stream.
   * @param output the stream to write the value to
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // value must be non-null here, since the helper reads its fields directly.
    OPUS.OPUS_API.ENV.StageInfoHelper.write( output, value );
  }

  /**
   * Returns the TypeCode for StageInfo.
   * @return TypeCode of struct StageInfo
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // Delegates so Holder and Helper report the same cached TypeCode.
    return OPUS.OPUS_API.ENV.StageInfoHelper.type();
  }

}
