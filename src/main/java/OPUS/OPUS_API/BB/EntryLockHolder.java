/*
 * Carries an EntryLock as an out or inout parameter, handing reading, writing and its TypeCode to
 * EntryLockHelper; value stays null until set or read.
 */
package OPUS.OPUS_API.BB;

final public class EntryLockHolder implements org.omg.CORBA.portable.Streamable {
	public EntryLock value = null;

	public EntryLockHolder() {
	}

	public EntryLockHolder(EntryLock initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = EntryLockHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		EntryLockHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return EntryLockHelper.type();
	}
}
