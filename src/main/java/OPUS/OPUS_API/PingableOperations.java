package OPUS.OPUS_API;

/**
 * Interface definition: Pingable, the operations every server object answers.
 */
public interface PingableOperations
{
  /* confirms the object exists */
  void ping();
  void destroy();
} // interface PingableOperations
