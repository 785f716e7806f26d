/*
 * Holds an OpusEnv reference in a public value field for out or inout parameters, reading and
 * writing it as an object reference through OpusEnvHelper.
 */
package OPUS.OPUS_API.ENV;

final public class OpusEnvHolder
    implements org.omg.CORBA.portable.Streamable
{
  public OpusEnv value = null;

  public OpusEnvHolder ()
  {
  }

  public OpusEnvHolder (OpusEnv initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = OpusEnvHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    OpusEnvHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return OpusEnvHelper.type ();
  }

}
