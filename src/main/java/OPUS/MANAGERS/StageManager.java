package OPUS.MANAGERS;

/** Stage manager of a manager frame; the PMG has none, only the type is used. */
public class StageManager {
}
