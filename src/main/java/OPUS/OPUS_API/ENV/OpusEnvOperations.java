/*
 * Declares the operations an OpusEnv object offers beyond those inherited from PingableOperations
 * and GaugableOperations: lookups of paths, resources, keys and pipelines, node listing, service
 * references and process startup. Holder parameters carry results back to the caller.
 */
package OPUS.OPUS_API.ENV;

import OPUS.OPUS_API.EXCEPTIONS.BadVal;
import OPUS.OPUS_API.EXCEPTIONS.Exec;
import OPUS.OPUS_API.EXCEPTIONS.NoEntry;
import OPUS.OPUS_API.GaugableOperations;
import OPUS.OPUS_API.PingableOperations;

/**
 * Interface definition: OpusEnv.
 */

public interface OpusEnvOperations extends PingableOperations, GaugableOperations
{
  /* operations  */
  String PSF_DIR();

  /* init functions  */
  int getPathNames(ResourceNamesHolder pathNames);
  int getResourceNames(ResourceNamesHolder resourceNames);
  int getPipelineNames(ResourceNamesHolder pipelineNames);

  /* accessor functions  */
  String getPathValue(String pName, String group) throws BadVal, NoEntry;
  String getResourceValue(String rName, String key) throws BadVal, NoEntry;
  String getKeyValue (String key, String group) throws BadVal, NoEntry;
  StageInfo[] getPipeline(String pName) throws BadVal;
  String getFilePath(String fileName) throws BadVal;
  /**
   * The NodeInfo array comes back through the holder's value field rather than the return value.
   */
  int getNodeInfo(NodeListHolder nodes);
  String getIOR(String serviceName) throws Exec;

  /* process functions  */
  void startProcesses(ProcInfo[] processes, NodeInfo[] nodes) throws StartFailure;

} // interface OpusEnvOperations
