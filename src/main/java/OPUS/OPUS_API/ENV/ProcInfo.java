/*
 * Record describing one process to start, with name, path, authKey and commandLine strings;
 * OpusEnvPOA decodes arrays of these for startProcesses through ProcListHelper.
 */
package OPUS.OPUS_API.ENV;

// IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/ProcInfo:1.0

public final class ProcInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String procName = null;
  public String path = null;
  public String authKey = null;
  public String commandLine = null;

  public ProcInfo ()
  {
  } // ctor

  public ProcInfo (String _procName, String _path, String _authKey, String _commandLine)
  {
    procName = _procName;
    path = _path;
    authKey = _authKey;
    commandLine = _commandLine;
  } // ctor

} // class ProcInfo
