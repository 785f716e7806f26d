package OPUS.OPUS_API;

/**
 * Usage statistics a Gaugable server returns. The client reads no member of it, so it carries
 * none.
 */
public final class Statistics
    implements org.omg.CORBA.portable.IDLEntity
{
  public Statistics ()
  {
  }
}
