package OPUS.MANAGERS;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/** Plays a sound file on its own thread, so the window is not held up.
 *  A file that cannot be played is logged, not thrown.
 */
class SpaceMusic extends Thread {
    private String file;

    public SpaceMusic(String file) {
        this.file = file;
        start();
    }

    public void run() {
        try {
            AudioInputStream in = AudioSystem.getAudioInputStream(new File(file));
            Clip clip = AudioSystem.getClip();
            clip.addLineListener(e -> {
                if (e.getType() == LineEvent.Type.STOP) clip.close();
            });
            clip.open(in);
            clip.start();
        } catch (Exception e) {
            MgrMsg.Warning("SpaceMusic: cannot play " + file + ": " + e);
        }
    }
}
