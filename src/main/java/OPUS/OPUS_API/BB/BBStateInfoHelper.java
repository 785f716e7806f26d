/*
 * Converts the member-less BBStateInfo to and from CORBA streams and Any values, with one struct
 * TypeCode built on first use and then shared.
 */
package OPUS.OPUS_API.BB;

/**
 * Helper for the BBStateInfo struct, which has no members, so nothing goes on the wire.
 */
abstract public class BBStateInfoHelper {
	private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/BB/BBStateInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, BBStateInfo that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The Any takes its value back from what write produced, which here is empty.
		a.read_value(out.create_input_stream(), type());
	}

	public static BBStateInfo extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(),
					"BBStateInfo", new org.omg.CORBA.StructMember[0]);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	/**
	 * Consumes no bytes and returns a fresh instance on each call.
	 */
	public static BBStateInfo read(org.omg.CORBA.portable.InputStream istream) {
		return new BBStateInfo();
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			BBStateInfo value) {
	}
}
