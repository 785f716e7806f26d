/*
 * Converts between generic CORBA object references and the OpusEnv interface, and marshals them as
 * object references. narrow verifies the remote type while unchecked_narrow skips that check, and
 * both wrap a foreign reference's delegate in a new stub.
 */
package OPUS.OPUS_API.ENV;

abstract public class OpusEnvHelper
{
  private static String  _id 
       = "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/OpusEnv:1.0";

  public static void insert (org.omg.CORBA.Any a, OpusEnv that)
  {
    org.omg.CORBA.portable.OutputStream out 
        = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static OpusEnv extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (OpusEnvHelper.id (), "OpusEnv");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static OpusEnv read (org.omg.CORBA.portable.InputStream istream)
  {
    // The reference is read with _OpusEnvStub as its preferred class and then narrowed, so a
    // reference that fails the type check raises BAD_PARAM.
    return narrow (istream.read_Object (_OpusEnvStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OpusEnv value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  public static OpusEnv narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof OpusEnv)
      return (OpusEnv)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the original reference's delegate, so calls on it reach the same
      // target object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _OpusEnvStub stub = new _OpusEnvStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static OpusEnv unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof OpusEnv)
      return (OpusEnv)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _OpusEnvStub stub = new _OpusEnvStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
