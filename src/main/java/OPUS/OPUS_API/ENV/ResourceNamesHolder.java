/*
 * Out parameter for a String array; OpusEnvPOA creates one empty, passes it to the name getters
 * and then writes its value, which must be set by then.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ResourceNames:1.0

public final class ResourceNamesHolder implements org.omg.CORBA.portable.Streamable
{
  public String value[] = null;

  public ResourceNamesHolder ()
  {
  }

  public ResourceNamesHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ResourceNamesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Passes the array to ResourceNamesHelper, which fails on a null value when it takes the array
    // length.
    ResourceNamesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ResourceNamesHelper.type ();
  }

}
