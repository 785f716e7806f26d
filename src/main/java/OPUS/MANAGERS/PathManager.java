package OPUS.MANAGERS;

/** Path manager of a manager frame; the PMG has none, only the type is used. */
public class PathManager {
}
