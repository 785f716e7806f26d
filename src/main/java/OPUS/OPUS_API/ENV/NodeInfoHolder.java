package OPUS.OPUS_API.ENV;

final public class NodeInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
  public NodeInfo value = null;

  public NodeInfoHolder ()
  {
  }

  public NodeInfoHolder (NodeInfo initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = NodeInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NodeInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NodeInfoHelper.type ();
  }

}
