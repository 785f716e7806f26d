package OPUS.OPUS_API;

/**
 * Interface definition: Gaugable.
 */
public interface Gaugable extends GaugableOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Gaugable
