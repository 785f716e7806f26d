/*
 * Carries a NodeInfo array in a public value field so an operation such as getNodeInfo can fill it
 * as an out parameter; marshalling goes through NodeListHelper.
 */
package OPUS.OPUS_API.ENV;

final public class NodeListHolder
    implements org.omg.CORBA.portable.Streamable
{
  public NodeInfo[] value = null;

  public NodeListHolder ()
  {
  }

  public NodeListHolder (NodeInfo[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NodeListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NodeListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NodeListHelper.type ();
  }

}
