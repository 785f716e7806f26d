package OPUS.OPUS_API;

/**
 * One named value of a blackboard entry. Both strings start null and must be set before
 * marshalling.
 */
public final class Field
    implements org.omg.CORBA.portable.IDLEntity
{
  public Field ()
  {
  }

  public Field (String _name, String _value)
  {
    name = _name;
    value = _value;
  }

  public String name = null;
  public String value = null;
}
