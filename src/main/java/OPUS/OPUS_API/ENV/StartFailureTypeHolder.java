package OPUS.OPUS_API.ENV;

/**
 * A Holder class for enum type StartFailureType.
 * @see OPUS.OPUS_API.ENV.StartFailureType
 */
public final class StartFailureTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The enum instance for this Holder to manage.
   */
  public OPUS.OPUS_API.ENV.StartFailureType value = null;

  /**
   * An empty constructor.
   * Note that the instance variable "value" remains null.
   */
  public StartFailureTypeHolder()
  {
  }

  /**
   * Initializes the instance variable "value"
   * with the specified value.
   * @param arg the initial value.
   */
  public StartFailureTypeHolder( OPUS.OPUS_API.ENV.StartFailureType arg )
  {
    // Keeps the given reference, which may be null.
    value = arg;
  }

  /**
   * Reads an instance of the marshalled StartFailureType
   * from the specified stream.
   * @param input the stream to read the value from
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // Sets value to the shared constant for the ordinal read, not to a new object.
    value = OPUS.OPUS_API.ENV.StartFailureTypeHelper.read( input );
  }

  /**
   * Marshals an instance of StartFailureType held by this Holder
   * into the given stream.
   * @param output the stream to write the value to
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // value must be non-null, since its value() is called.
    OPUS.OPUS_API.ENV.StartFailureTypeHelper.write( output, value );
  }

  /**
   * Returns the TypeCode for enum StartFailureType.
   * @return TypeCode of enum StartFailureType.
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // Delegates so Holder and Helper report the same TypeCode.
    return OPUS.OPUS_API.ENV.StartFailureTypeHelper.type();
  }
}
