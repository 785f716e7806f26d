package OPUS.OPUS_API;

/**
 * Interface definition: Gaugable, a server that keeps usage statistics.
 */
public interface GaugableOperations
{
  void resetStats();
  Statistics getStats();
} // interface GaugableOperations
