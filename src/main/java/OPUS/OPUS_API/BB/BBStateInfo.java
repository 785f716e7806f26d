package OPUS.OPUS_API.BB;

/**
 * The blackboard's state as getState returns it. The client reads no member of it, so it carries
 * none.
 */
final public class BBStateInfo implements org.omg.CORBA.portable.IDLEntity {
	public BBStateInfo() {
	} // ctor
} // class BBStateInfo
