package OPUS.MANAGERS;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

/** Opens a URL in the user's browser: the command named by the
 *  "browser" setting, else the desktop's default browser.
 */
public class BrowserLauncher {

    public static void openURL(String url) throws IOException {
        String browser = EnvManager.getValue("browser");
        if (browser != null) {
            Runtime.getRuntime().exec(new String[] {browser, url});
        } else if (Desktop.isDesktopSupported()
                   && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI.create(url));
        } else {
            throw new IOException("no browser setting and no desktop browser");
        }
    }
}
