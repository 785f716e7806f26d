/*
 * Carries each OpusEnv call to the remote environment object: path, resource and key lookups,
 * pipeline and node lists, service lookups by name, process start-up, and the shared ping and
 * statistics calls. Each method builds a request that expects a reply, writes its string or list
 * arguments, invokes it and decodes the reply. The reply stream, whether normal or from an
 * ApplicationException, is held in $in so the finally block releases it. Calls that return a list
 * fill the caller's holder and return a count that is read before the list.
 */
package OPUS.OPUS_API.ENV;

import OPUS.OPUS_API.Statistics;
import OPUS.OPUS_API.StatisticsHelper;
import OPUS.OPUS_API.EXCEPTIONS.*;

/**
 * Client-side stub of OpusEnv. Each call writes its arguments in the order OpusEnvPOA._invoke
 * reads them and reads back the result and out parameter, or a declared user exception picked by
 * its repository ID (any other ID raises UNKNOWN). A RemarshalException repeats the call.
 */
public class _OpusEnvStub extends org.omg.CORBA.portable.ObjectImpl implements OpusEnv
{
  public String PSF_DIR ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // An IDL attribute is read by a request named "_get_" plus the attribute name, with no
      // arguments; the reply is the string value.
      $in = _invoke (_request ("_get_PSF_DIR", true));
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      // The exception's reply stream goes into $in only so the finally block releases it; nothing
      // is read from it.
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return PSF_DIR ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The reply carries a 32-bit count followed by a ResourceNames sequence, which goes into
   * pathNames.value. The holder is left untouched when the call throws.
   */
  public int getPathNames (ResourceNamesHolder pathNames)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // No arguments are written; because the request expects a reply, _invoke waits for it before
      // the count is read.
      $in = _invoke (_request ("getPathNames", true));
      int $result = $in.read_long ();
      pathNames.value = ResourceNamesHelper.read ($in);
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getPathNames (pathNames);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * Uses the same layout as getPathNames: the count first, then the names into the caller's
   * holder.
   */
  public int getResourceNames (ResourceNamesHolder resourceNames)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("getResourceNames", true));
      int $result = $in.read_long ();
      resourceNames.value = ResourceNamesHelper.read ($in);
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getResourceNames (resourceNames);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * Uses the same count-then-names layout, here for pipeline names.
   */
  public int getPipelineNames (ResourceNamesHolder pipelineNames)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("getPipelineNames", true));
      int $result = $in.read_long ();
      pipelineNames.value = ResourceNamesHelper.read ($in);
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getPipelineNames (pipelineNames);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The path name and then the group are written in that order. BadVal and NoEntry are the user
   * exceptions told apart by ID.
   */
  public String getPathValue (String pName, String group) throws BadVal, NoEntry
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPathValue", true);
      $out.write_string (pName);
      $out.write_string (group);
      $in = _invoke ($out);
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // IDs are checked in the order shown; an ID that matches neither BadVal nor NoEntry is
      // rethrown as UNKNOWN with that ID.
      if (_id.equals (BadValHelper.id ()))
        throw BadValHelper.read ($in);
      else if (_id.equals (NoEntryHelper.id ()))
        throw NoEntryHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getPathValue (pName, group);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The resource name goes before the key, and the same two exceptions can come back as for
   * getPathValue.
   */
  public String getResourceValue (String rName, String key) throws BadVal, NoEntry
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getResourceValue", true);
      $out.write_string (rName);
      $out.write_string (key);
      $in = _invoke ($out);
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (BadValHelper.id ()))
        throw BadValHelper.read ($in);
      else if (_id.equals (NoEntryHelper.id ()))
        throw NoEntryHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getResourceValue (rName, key);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The key is written before the group. The reply is one string, and the same two exceptions can
   * come back.
   */
  public String getKeyValue (String key, String group) throws BadVal, NoEntry
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getKeyValue", true);
      $out.write_string (key);
      $out.write_string (group);
      $in = _invoke ($out);
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (BadValHelper.id ()))
        throw BadValHelper.read ($in);
      else if (_id.equals (NoEntryHelper.id ()))
        throw NoEntryHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getKeyValue (key, group);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The single pipeline name goes out, and PipelineHelper decodes the reply into the StageInfo
   * array returned. BadVal is the only declared exception.
   */
  public StageInfo[] getPipeline (String pName) throws BadVal
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPipeline", true);
      $out.write_string (pName);
      $in = _invoke ($out);
      return PipelineHelper.read ($in);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (BadValHelper.id ()))
        throw BadValHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getPipeline (pName);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * One file name goes out and one string comes back; BadVal is the only declared exception.
   */
  public String getFilePath (String fileName) throws BadVal
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getFilePath", true);
      $out.write_string (fileName);
      $in = _invoke ($out);
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (BadValHelper.id ()))
        throw BadValHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getFilePath (fileName);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * Takes no arguments; the count comes first, then the node list into nodes.value. It declares no
   * user exception, so any ApplicationException becomes UNKNOWN.
   */
  public int getNodeInfo (NodeListHolder nodes)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("getNodeInfo", true));
      int $result = $in.read_long ();
      // After a retry, the holder is filled by the repeated call, so the caller sees only the
      // final reply.
      nodes.value = NodeListHelper.read ($in);
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getNodeInfo (nodes);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * The service name goes out and the reply is returned as a string. Exec is the only declared
   * exception.
   */
  public String getIOR (String serviceName) throws Exec
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIOR", true);
      $out.write_string (serviceName);
      $in = _invoke ($out);
      return $in.read_string ();
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (ExecHelper.id ()))
        throw ExecHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getIOR (serviceName);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void startProcesses (ProcInfo[] processes, NodeInfo[] nodes) throws StartFailure
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The process list is written before the node list. The reply has no body, so a normal
      // return is the only sign of success, and StartFailure is the only declared exception.
      org.omg.CORBA.portable.OutputStream $out = _request ("startProcesses", true);
      ProcListHelper.write ($out, processes);
      NodeListHelper.write ($out, nodes);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (StartFailureHelper.id ()))
        throw StartFailureHelper.read ($in);
      else
        throw new org.omg.CORBA.UNKNOWN (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // A retry sends both lists again from the same arrays.
      startProcesses (processes, nodes);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * This call and the three after it come from the inherited interfaces listed in __ids. None
   * declares a user exception, so any ApplicationException becomes UNKNOWN with its ID.
   */
  public void ping ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("ping", true));
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // Each remarshal repeats the call by recursion, adding a stack frame per repeat.
      ping ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void destroy ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("destroy", true));
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      destroy ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void resetStats ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("resetStats", true));
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      resetStats ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public Statistics getStats ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      $in = _invoke (_request ("getStats", true));
      // Of these four calls, only getStats returns data: a Statistics struct decoded by its
      // helper.
      return StatisticsHelper.read ($in);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getStats ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/OpusEnv:1.0","IDL:dst.stsci.edu/OPUS/OPUS_API/Pingable:1.0","IDL:dst.stsci.edu/OPUS/OPUS_API/Gaugable:1.0"};

  public String[] _ids ()
  {
    // A copy is handed out, so changes made by a caller do not reach the shared static array.
    return (String[])__ids.clone ();
  }
} // class _OpusEnvStub
