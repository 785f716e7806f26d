package OPUS.OPUS_API;

/**
 * Interface definition: Pingable.
 */
public interface Pingable extends PingableOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Pingable
