package OPUS.MANAGERS;

/** Sound class provides a static method to play a sound from a file */

class MGRSound {

  public MGRSound() {}

  public static void play(String fileName) {
      // fileName is a configuration key, not a path. An unset key plays nothing.
      String soundFile = EnvManager.getValue(fileName);
      MgrMsg.Debug("SoundFile: " + soundFile);
      if (soundFile != null) {
          new SpaceMusic(soundFile);
      }
  }
  
  /** play a sound, then wait 6 seconds for the sound to finish.
   * @param fileName the name of the file to play
   */
  public static void playWait(String fileName) {
      play(fileName);
      // A fixed 6000 ms wait regardless of sound length. Interruption ends the wait early and is
      // swallowed.
      try { Thread.sleep(6000); } catch (InterruptedException e) {}
  }
  

}
