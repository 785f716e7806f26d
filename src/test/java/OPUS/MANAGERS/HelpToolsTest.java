/*
 * Tests how the manager frame loads menu tools from the jar named by the jarfile environment
 * value, and how Index and BrowserLauncher run the command named by browser. The first test
 * writes, compiles and jars two tool classes at run time. Each environment value is set just
 * around the call that reads it and removed afterwards, so later tests on the shared window do not
 * see it.
 */
package OPUS.MANAGERS;

import static org.junit.Assert.*;

import OPUS.TestHost;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;
import org.junit.Test;

/** Tools from the "jarfile" setting, and Index through BrowserLauncher. */
public class HelpToolsTest {

    static String tool(String name, String menu) {
        // The generated tool sets its own text to the frame's manager name when clicked. That text
        // can only appear if the frame called setFrame, and getPreferredMenu reports the menu
        // passed in.
        return "public class " + name + " extends javax.swing.JMenuItem implements OPUS.MANAGERS.MGRBean {\n"
            + "  OPUS.MANAGERS.MGRFrame frame;\n"
            + "  public " + name + "() { addActionListener(e -> setText(frame.getMgrName())); }\n"
            + "  public void setFrame(OPUS.MANAGERS.MGRFrame f) { frame = f; }\n"
            + "  public String getPreferredMenu() { return \"" + menu + "\"; }\n}\n";
    }

    static JMenuItem find(MGRFrame frame, String menu, String item) {
        // A tool is matched by its fully qualified class name, so the packaged one is
        // tools.OddTool. The method gives null when the menu or the item is missing.
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (bar.getMenu(i).getText().equals(menu))
                for (Component c : bar.getMenu(i).getMenuComponents())
                    if (c.getClass().getName().equals(item)) return (JMenuItem) c;
        return null;
    }

    @Test
    public void jarToolsGoToTheirMenuAndGetTheFrame() throws Exception {
        PMGFrame frame = TestHost.frame();
        File dir = Files.createTempDirectory("tools").toFile();
        Files.writeString(new File(dir, "HelpTool.java").toPath(), tool("HelpTool", "Help"));
        // a tool in a package, found in the jar alone
        Files.writeString(new File(dir, "OddTool.java").toPath(), "package tools;\n" + tool("OddTool", "NoSuchMenu"));
        // The directory or jar that holds MGRBean becomes the compile classpath, so the tool
        // sources can refer to MGRBean and MGRFrame.
        String cp = new File(MGRBean.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The compiler returns 0 on success, and -proc:none turns off annotation processing for
        // this compile.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-cp", cp,
            "-d", dir.getPath(), dir + "/HelpTool.java", dir + "/OddTool.java"));
        File jar = new File(dir, "tools.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // Jar entry names follow the package path, so OddTool's entry sits under tools/.
            for (String n : new String[] {"HelpTool.class", "tools/OddTool.class"}) {
                out.putNextEntry(new JarEntry(n));
                out.write(Files.readAllBytes(new File(dir, n).toPath()));
            }
        }
        EnvManager.setValue("jarfile", jar.getPath());
        SwingUtilities.invokeAndWait(frame::loadJarFile);
        EnvManager.removeValue("jarfile");
        // OddTool asks for a menu that does not exist, and the assertion expects it to land in
        // Tools.
        assertNotNull(find(frame, "Tools", "tools.OddTool"));
        JMenuItem help = find(frame, "Help", "HelpTool");
        // Clicking runs the tool's listener, which reads getMgrName from the frame it was given.
        SwingUtilities.invokeAndWait(help::doClick);
        assertEquals(frame.getMgrName(), help.getText());
    }

    @Test
    public void indexRunsTheBrowserCommandOnTheFaq() throws Exception {
        PMGFrame frame = TestHost.frame();
        File dir = Files.createTempDirectory("browser").toFile();
        File out = new File(dir, "url"), script = new File(dir, "browser.sh");
        // The script writes its first argument to a temporary file and then renames it, so the url
        // file only appears once it is complete.
        Files.writeString(script.toPath(), "#!/bin/sh\necho \"$1\" > " + out + ".tmp; mv " + out + ".tmp " + out + "\n");
        script.setExecutable(true);
        EnvManager.setValue("browser", script.getPath());
        SwingUtilities.invokeAndWait(() -> frame.actionPerformed(new ActionEvent(frame, 0, "Index")));
        EnvManager.removeValue("browser");
        // The browser runs as a separate process, so the test polls for up to 100 × 100 ms, that
        // is 10 seconds.
        for (int i = 0; i < 100 && !out.exists(); i++) Thread.sleep(100);
        assertEquals(frame.getFAQname(), Files.readString(out.toPath()).trim());
    }

    @Test(expected = IOException.class)
    public void missingBrowserCommandThrows() throws Exception {
        TestHost.attach();
        EnvManager.setValue("browser", "/no/such/browser");
        // The finally block removes the browser value even when openURL throws, so the bad command
        // does not leak into other tests.
        try {
            BrowserLauncher.openURL("file:/x.html");
        } finally {
            EnvManager.removeValue("browser");
        }
    }
}
