/*
 * Carries a Pipeline array as an out or inout parameter and hands its stream reads, writes and
 * TypeCode to PipelineHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/Pipeline:1.0

public final class PipelineHolder implements org.omg.CORBA.portable.Streamable
{
  public OPUS.OPUS_API.ENV.StageInfo value[] = null;

  public PipelineHolder ()
  {
  }

  public PipelineHolder (OPUS.OPUS_API.ENV.StageInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a new one decoded from the stream.
    value = PipelineHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PipelineHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PipelineHelper.type ();
  }

}
