/*
 * Moves EntryLock values to and from CORBA streams and Any values, and builds the TypeCode that
 * describes them. read and write use the same field order, id then lockedEntry. insert and extract
 * go through read and write, so that order defines the encoding everywhere.
 */
package OPUS.OPUS_API.BB;

abstract public class EntryLockHelper {
	private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/BB/EntryLock:1.0";

	/**
	 * Marshals that into a new stream and reads it back into a, so the Any holds the encoded value
	 * under the EntryLock TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any a, EntryLock that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static EntryLock extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;

	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (__typeCode == null) {
					// If type() is reached again while this TypeCode is still being built, a
					// recursive placeholder for the same id is returned instead of starting a
					// second build.
					if (__active) {
						return org.omg.CORBA.ORB.init()
								.create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					_tcOf_members = org.omg.CORBA.ORB.init()
							.create_string_tc(0);
					// The id member is typed as the LockID alias of an unbounded string (bound 0),
					// and lockedEntry as the Entry alias of an unbounded Field sequence, so the
					// struct TypeCode carries both alias names.
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(
							LockIDHelper.id(), "LockID", _tcOf_members);
					_members[0] = new org.omg.CORBA.StructMember("id",
							_tcOf_members, null);
					_tcOf_members = OPUS.OPUS_API.FieldHelper.type();
					_tcOf_members = org.omg.CORBA.ORB.init()
							.create_sequence_tc(0, _tcOf_members);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(
							OPUS.OPUS_API.EntryHelper.id(), "Entry",
							_tcOf_members);
					_members[1] = new org.omg.CORBA.StructMember("lockedEntry",
							_tcOf_members, null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(),
							"EntryLock", _members);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static EntryLock read(org.omg.CORBA.portable.InputStream istream) {
		EntryLock value = new EntryLock();
		value.id = istream.read_string();
		// Must follow the string read, since write puts id on the stream before lockedEntry.
		value.lockedEntry = OPUS.OPUS_API.EntryHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			EntryLock value) {
		ostream.write_string(value.id);
		OPUS.OPUS_API.EntryHelper.write(ostream, value.lockedEntry);
	}
}
