/*
 * Holds a blackboard entry lock: its id string and the locked entry's Field sequence, both null
 * until set.
 */
package OPUS.OPUS_API.BB;

final public class EntryLock implements org.omg.CORBA.portable.IDLEntity {
	public String id = null;
	public OPUS.OPUS_API.Field[] lockedEntry = null;

	public EntryLock() {
	} // ctor

	public EntryLock(String _id,
			OPUS.OPUS_API.Field[] _lockedEntry) {
		id = _id;
		lockedEntry = _lockedEntry;
	} // ctor
} // class EntryLock
