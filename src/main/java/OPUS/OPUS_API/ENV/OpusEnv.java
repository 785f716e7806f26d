package OPUS.OPUS_API.ENV;

import OPUS.OPUS_API.Gaugable;
import OPUS.OPUS_API.Pingable;

/**
 * Interface definition: OpusEnv.
 */

public interface OpusEnv extends OpusEnvOperations, Pingable, Gaugable
{
} // interface OpusEnv
