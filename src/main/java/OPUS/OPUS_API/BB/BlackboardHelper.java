package OPUS.OPUS_API.BB;

/**
 * Helper for Blackboard object references; narrow wraps a reference in a _BlackboardStub.
 */
abstract public class BlackboardHelper {
	private static String _id = "IDL:dst.stsci.edu/OPUS/OPUS_API/BB/Blackboard:1.0";

	public static void insert(org.omg.CORBA.Any a, Blackboard that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static Blackboard extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(),
					"Blackboard");
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static Blackboard read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(_BlackboardStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			Blackboard value) {
		ostream.write_Object((org.omg.CORBA.Object) value);
	}

	/**
	 * A local Blackboard is returned as is; an object that fails _is_a raises BAD_PARAM; otherwise
	 * a new stub shares the reference's delegate.
	 */
	public static Blackboard narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof Blackboard)
			return (Blackboard) obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate();
			_BlackboardStub stub = new _BlackboardStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
