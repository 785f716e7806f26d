/*
 * Pairs a node name with a user name; both start as null when built with the empty constructor.
 */
package OPUS.OPUS_API.ENV;

public final class NodeInfo 
    implements org.omg.CORBA.portable.IDLEntity
{
  public NodeInfo ()
  {
  }

  public NodeInfo (String _nodeName, String _userName)
  {
    nodeName = _nodeName;
    userName = _userName;
  }

  public String nodeName = null;
  public String userName = null;
}
