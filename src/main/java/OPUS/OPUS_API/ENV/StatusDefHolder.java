package OPUS.OPUS_API.ENV;

/**
 * A Holder class for aliased type StatusDef.
 */
public final class StatusDefHolder implements org.omg.CORBA.portable.Streamable
{

  /**
   * An instance of StatusDef for this Holder to manage.
   */
  public OPUS.OPUS_API.ENV.StageStatus[] value = null;

  /**
   * An empty constructor. Note that the instance variable "value" remains null.
   */
  public StatusDefHolder()
  {
  }

  /**
   * Initializes the instance variable "value" with the specified StatusDef.
   * @param arg the initial value to be that of this Holder
   */
  public StatusDefHolder( OPUS.OPUS_API.ENV.StageStatus[] arg )
  {
    // Keeps the given array reference, which may be null.
    value = arg;
  }

  /**
   * Reads an instance of the marshalled StatusDef from the specified stream.
   * @param input the stream to read the value from
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // Replaces value with a newly allocated array.
    value = OPUS.OPUS_API.ENV.StatusDefHelper.read( input );
  }

  /**
   * Marshals an instance of StatusDef held by this Holder into the given stream.
   * @param output the stream to write the value to
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    // value must be non-null, since its length is written first.
    OPUS.OPUS_API.ENV.StatusDefHelper.write( output, value );
  }

  /**
   * Returns the TypeCode for StatusDef.
   * @return TypeCode of aliased StatusDef
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // Delegates so Holder and Helper report the same alias TypeCode.
    return OPUS.OPUS_API.ENV.StatusDefHelper.type();
  }

}
