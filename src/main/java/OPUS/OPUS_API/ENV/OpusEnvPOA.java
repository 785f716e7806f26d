package OPUS.OPUS_API.ENV;

/**
 * Server side of OpusEnv. Subclasses supply the OpusEnvOperations methods, and _invoke turns each
 * incoming request into a call to one of them and writes the reply.
 */
public abstract class OpusEnvPOA extends org.omg.PortableServer.Servant
 implements OpusEnvOperations, org.omg.CORBA.portable.InvokeHandler
{
  public OpusEnv _this() 
  {
    // narrow returns the servant's object reference typed as OpusEnv.
    return OpusEnvHelper.narrow(super._this_object());
  }
  public OpusEnv _this(org.omg.CORBA.ORB orb) 
  {
    // Same as _this(), but for the given ORB.
    return OpusEnvHelper.narrow(super._this_object(orb));
  }
  /**
   * Maps each operation name in a request to its case number in _invoke. The names must match the
   * IDL operation names exactly, including the "_get_" prefix used for attribute reads. Each
   * number must match a case label.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("_get_PSF_DIR", new java.lang.Integer(0));
    _methods.put("getPathNames", new java.lang.Integer(1));
    _methods.put("getResourceNames", new java.lang.Integer(2));
    _methods.put("getPipelineNames", new java.lang.Integer(3));
    _methods.put("getPathValue", new java.lang.Integer(4));
    _methods.put("getResourceValue", new java.lang.Integer(5));
    _methods.put("getKeyValue", new java.lang.Integer(6));
    _methods.put("getPipeline", new java.lang.Integer(7));
    _methods.put("getFilePath", new java.lang.Integer(8));
    _methods.put("getNodeInfo", new java.lang.Integer(9));
    _methods.put("getIOR", new java.lang.Integer(10));
    _methods.put("startProcesses", new java.lang.Integer(11));
    _methods.put("ping", new java.lang.Integer(12));
    _methods.put("destroy", new java.lang.Integer(13));
    _methods.put("resetStats", new java.lang.Integer(14));
    _methods.put("getStats", new java.lang.Integer(15));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An operation name not in the table is rejected with BAD_OPERATION before any argument is
    // read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
// PSF DIR
// PUBLIC
// DESC: Returns PSF directory
// INPT: None
// OUTP: Returns name of PSF directory
// PRE:  None
// POST: None  
       case 0:
       {
            // This is an attribute read, so nothing is read from the input stream.
            java.lang.String uresult = PSF_DIR();
            out = $rh.createReply();
            out.write_string(uresult);
          break;
       }
// END PSF DIR

// PATHNAMES
// PUBLIC
// DESC: Returns a list of path keywords
// INPT: None
// OUTP: Returns names of path keywords
// PRE:  None
// POST: None  
       case 1:
       {
            // The holder takes the out parameter. The reply carries the int result first and then
            // the names, and the client reads them in the same order.
            OPUS.OPUS_API.ENV.ResourceNamesHolder paths = new OPUS.OPUS_API.ENV.ResourceNamesHolder();
            int  $result = 0;
            $result = getPathNames(paths);
            out = $rh.createReply();
            // A Java int goes on the wire as a 32-bit CORBA long.
            out.write_long($result);
            OPUS.OPUS_API.ENV.ResourceNamesHelper.write(out,paths.value);
          break;
       }
// END PATHNAMES

// RESOURCENAMES
// PUBLIC
// DESC: Returns a list of resource keywords
// INPT: None
// OUTP: Returns names of resource keywords
// PRE:  None
// POST: None  
       case 2:
       {
            OPUS.OPUS_API.ENV.ResourceNamesHolder names = new OPUS.OPUS_API.ENV.ResourceNamesHolder();
            int  $result = 0;
            $result = getResourceNames(names);
            out = $rh.createReply();
            out.write_long($result);
            OPUS.OPUS_API.ENV.ResourceNamesHelper.write(out,names.value);
          break;
       }
// END RESOURCENAMES

// PIPELINENAMES
// PUBLIC
// DESC: Returns a list of pipeline keywords
// INPT: None
// OUTP: Returns names of pipeline keywords
// PRE:  None
// POST: None  
       case 3:
       {
            OPUS.OPUS_API.ENV.ResourceNamesHolder names = new OPUS.OPUS_API.ENV.ResourceNamesHolder();
            int  $result = 0;
            $result = getPipelineNames(names);
            out = $rh.createReply();
            out.write_long($result);
            OPUS.OPUS_API.ENV.ResourceNamesHelper.write(out,names.value);
          break;
       }
// END PIPELINENAMES

// GETPATH
// PUBLIC
// DESC: Returns a path based on a keyword
// INPT: _pstr is a path keyword
// INPT: _kstr is a second string argument
// OUTP: Returns the path named by _pstr
// PRE:  _pstr must designate a valid path
// POST: None  
       case 4:
          try
          {
            // Arguments must be read in their IDL order. Swapping the two reads would swap _pstr
            // and _kstr without any error.
            java.lang.String _pstr=in.read_string();
            java.lang.String _kstr=in.read_string();
            java.lang.String uresult = getPathValue(_pstr, _kstr);
            // The reply is created only after the call returns, so a thrown exception can still
            // get an exception reply instead.
            out = $rh.createReply();
            out.write_string(uresult);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex)
         {
             // Only BadVal and NoEntry go back to the client as user exceptions. Any other
             // exception leaves _invoke and is handled by the ORB.
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
         }
          break;
// END GETPATH

// GETRESOURCE
// PUBLIC
// DESC: Returns a resource based on a keyword
// INPT: _rstr is a resource keyword
// INPT: _kstr is a second string argument
// OUTP: Returns the resource named by _rstr
// PRE:  _rstr must designate a valid resource
// POST: None  
       case 5:
          try
          {
            // Same argument order and exception handling as case 4.
            java.lang.String _rstr=in.read_string();
            java.lang.String _kstr=in.read_string();
            java.lang.String uresult = getResourceValue(_rstr, _kstr);
            out = $rh.createReply();
            out.write_string(uresult);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
         }
          break;
// END GETRESOURCE

// GETKEYWORDVALUE
// PUBLIC
// DESC: Returns a keyword value based on a keyword
// INPT: _rstr is a keyword
// INPT: _kstr is a second string argument
// OUTP: Returns the value named by _rstr
// PRE:  _rstr must designate a valid keyword value pair.
// POST: None  
       case 6:
          try
          {
            java.lang.String _rstr=in.read_string();
            java.lang.String _kstr=in.read_string();
            java.lang.String uresult = getKeyValue(_rstr, _kstr);
            out = $rh.createReply();
            out.write_string(uresult);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.NoEntry $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.NoEntryHelper.write(out, $ex);
         }
          break;
// END GETKEYWORDVALUE

// GETPIPELINE
// PUBLIC
// DESC: Returns the stage information for a pipeline
// INPT: _pstr is a pipeline keyword
// OUTP: Returns the structure of the pipeline designated by _pstr
// PRE:  _pstr must designate a valid pipeline
// POST: None  
       case 7:
          try
          {
            // If getPipeline throws BadVal, nothing from the pipeline is written and only the
            // exception reply is sent.
            OPUS.OPUS_API.ENV.StageInfo _pipe[] = null;
            java.lang.String _pstr=in.read_string();
            _pipe = getPipeline(_pstr);
            out = $rh.createReply();
            OPUS.OPUS_API.ENV.PipelineHelper.write(out,_pipe);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
         }
          break;
// END GETPIPELINE

// GETFILENAME
// PUBLIC
// DESC: Returns a fullpath filename from a relative path and filename keywords
// INPT: _fstr is a filename
// OUTP: Returns the name of the file in fstr prepended with the designated path
// PRE:  _fstr must contain both a filename keyword and the filename
// POST: None  
       case 8:
          try
          {
            java.lang.String _fstr=in.read_string();
            java.lang.String uresult = getFilePath(_fstr);
            out = $rh.createReply();
            out.write_string(uresult);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.BadVal $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.BadValHelper.write(out, $ex);
         }
          break;
// END GETFILENAME
// GETNODEINFO
// PUBLIC
// DESC: Returns a list of host nodes and their attributes
// INPT: None
// OUTP: Returns a list of name value pairs representing the node names and their attributes
// PRE:  None
// POST: None  
       case 9:
       {
            OPUS.OPUS_API.ENV.NodeListHolder nodes = new OPUS.OPUS_API.ENV.NodeListHolder();
            int  $result = 0;
            $result = getNodeInfo(nodes);
            out = $rh.createReply();
            out.write_long($result);
            OPUS.OPUS_API.ENV.NodeListHelper.write(out,nodes.value);
          break;
       }
// END GETNODEINFO
// GETIOR
// PUBLIC
// DESC: Returns a full IOR for a process.
// INPT: id is the object reference ID
// OUTP: Returns an IOR corresponding to the object named by id.
// POST: None  
       case 10:
          try
          {
            java.lang.String id=in.read_string();
            java.lang.String uresult = getIOR(id);
            out = $rh.createReply();
            out.write_string(uresult);
         }
         catch (OPUS.OPUS_API.EXCEPTIONS.Exec $ex)
         {
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.EXCEPTIONS.ExecHelper.write(out, $ex);
         }
          break;
// END GETIOR
// STARTPROCESSES
// PUBLIC
// DESC: Starts a list of processes.
// INPT: procList is a list of processes to start.
// INPT: nodeList is a node list to start the processes on.
// OUTP: None
// PRE: None
// POST: None
       case 11:
          try
          {
            // The process list comes before the node list on the wire. The node list is read in
            // the argument expression, so it is always read after procList.
            OPUS.OPUS_API.ENV.ProcInfo procList[] = OPUS.OPUS_API.ENV.ProcListHelper.read(in);
            startProcesses(procList, OPUS.OPUS_API.ENV.NodeListHelper.read(in));
            // startProcesses returns nothing, so the normal reply has no body.
            out = $rh.createReply();
         }
         catch (OPUS.OPUS_API.ENV.StartFailure $ex)
         {
             // StartFailure is in the ENV package, not EXCEPTIONS, and uses its own helper.
             out = $rh.createExceptionReply();
             OPUS.OPUS_API.ENV.StartFailureHelper.write(out, $ex);
         }
          break;
// ENDSTARTPROCESSES
// PING
// DESC: Confirms the existence of the object
// INPT: None
// OUTP: None
// PRE:  None
       case 12:
       {
          // No arguments and no result. An empty normal reply is the confirmation.
          ping();
          out = $rh.createReply();
       break;
       }
// END PING
// DESTROY
       case 13:
       {
          // The reply is sent only after destroy() returns without throwing.
          destroy();
          out = $rh.createReply();
       break;
       }
// ENDDESTROY
// RESETSTATS
// PUBLIC
// DESC: Resets the usage statistics
// INPT: None
// OUTP: Returns nothing
// PRE:  None
       case 14:
       {
          resetStats();
          out = $rh.createReply();
       break;
       }
// END RESETSTATS
// GETSTATISTICS
// PUBLIC
// DESC: Returns usage statistics
// INPT: None
// OUTP: Returns the usage statistics
// PRE:  None
// POST: None
       case 15:
       {
            OPUS.OPUS_API.Statistics  $result = null;
            $result = getStats();
            out = $rh.createReply();
            OPUS.OPUS_API.StatisticsHelper.write(out,$result);
          break;
       }
// END GETSTATISTICS
       default:
        // Reached only if _methods holds a number that has no case here.
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  }
  /**
   * Repository IDs this servant answers to, with OpusEnv's own ID first. Pingable and Gaugable
   * cover ping, resetStats and getStats.
   */
  private static String[] __ids = {
    "IDL:dst.stsci.edu/OPUS/OPUS_API/ENV/OpusEnv:1.0","IDL:dst.stsci.edu/OPUS/OPUS_API/Pingable:1.0","IDL:dst.stsci.edu/OPUS/OPUS_API/Gaugable:1.0"};
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Cloned so callers cannot change the shared static array.
    return (String[]) __ids.clone();
  }
} // class OpusEnvPOA
