package OPUS.OPUS_API.BB;

import OPUS.OPUS_API.Gaugable;
import OPUS.OPUS_API.Pingable;

/**
 * Interface definition: Blackboard.
 */
public interface Blackboard extends BlackboardOperations, Pingable, Gaugable {
} // interface Blackboard
