package OPUS.MANAGERS;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/** Class to load a jar file and start any routines contained that
 *  implement the MGRBean interface
 */
class JarClassLoader extends URLClassLoader {
    private URL url ;
    private MGRFrame frame ;
    private JMenuItem thisMenuItem ;

    public JarClassLoader(URL url, MGRFrame frame) {
        super(new URL[] {url});
        MgrMsg.Info("JarClassLoader: url: " + url);
        this.url = url;
        this.frame = frame;
    }

    /** load the jar classes, and start the interfaces implementing MGRBean
     */
    public void loadClasses() throws IOException, InvocationTargetException, IllegalAccessException {
        // Wraps the file URL as a jar URL naming the archive root, e.g. file:/x/tools.jar becomes
        // jar:file:/x/tools.jar!/, so the connection yields the whole JarFile.
        URL u = new URL("jar", "",  url + "!/");
        JarURLConnection uc = (JarURLConnection)u.openConnection();
        JarFile jarFile = uc.getJarFile();
        Enumeration e = jarFile.entries();
        while (e.hasMoreElements()) {
            JarEntry je = (JarEntry)e.nextElement();
            String s = je.toString();
            // Any entry name containing ".class" qualifies. The name takes its dotted form, e.g.
            // "a/b/C.class" gives "a.b.C". pos > 0 skips names that start with ".class".
            int pos = s.indexOf(".class");
            if (pos > 0) {
                String className = DataManager.replaceAll(s.substring(0, pos), "/", ".");
                Class cl = null;
                try {
                    // The dotted name is looked up in the application class path first, then
                    // in the jar. On NoClassDefFoundError it is retried through the system class
                    // loader.
                    cl = loadClass(className);
                } catch (NoClassDefFoundError ncdfe) {
                    // retry through the system class loader with the dotted class name
                    ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                    try {
                        cl = classLoader.loadClass (className);
                    } catch (ClassNotFoundException exc) {
                        MgrMsg.Error("JarClassLoader: Class " + className + " not found: " + exc);
                        // Any entry that cannot be loaded ends the whole process, not just this
                        // tool.
                        System.exit(1);
                    }
                } catch (ClassNotFoundException err) {
                    MgrMsg.Error("JarClassLoader: Class " + className + " not found: " + err);
                    System.exit(1);
                }
                Class []interfaces = cl.getInterfaces();
                boolean isCommand = false;
                for (int i = 0; i < interfaces.length; i++) {
                    String interfaceName = interfaces[i].toString();
                    MgrMsg.Debug("JarClassLoader: Interface: " + interfaceName);
                    // A substring test on the interface's toString, e.g. "interface
                    // OPUS.MANAGERS.MGRBean". Only interfaces the class declares directly are
                    // seen, not ones inherited from a superclass.
                    if (interfaceName.indexOf("MGRBean") > 0) {
                        isCommand = true;
                    }
                }
                if (isCommand) {
                    MgrMsg.Debug("JarClassLoader: Instantiating: " + className);
                    thisMenuItem = null;
                    try {
                        // The class must be a JMenuItem with an accessible no-argument
                        // constructor. Otherwise a ClassCastException or IllegalAccessException
                        // reaches the caller.
                        thisMenuItem = (JMenuItem) cl.newInstance();
                    } catch (InstantiationException ie) {
                        MgrMsg.Error("JarClassLoader Cannot Instantiate: " + ie);
                        System.exit(1);
                    }

                    // See what preferred menu to place the menuItem, and set the frame for this class
                    Method mlist[] = cl.getDeclaredMethods();
                    // Only methods declared in the class itself are seen, and in no fixed order.
                    // setFrame may therefore run before or after the item is placed in a menu.
                    for (int i = 0; i < mlist.length; i++) {
                        String m = mlist[i].toString();
                        if (m.indexOf("getPreferredMenu") > 0) {
                            String prefMenu = (String)mlist[i].invoke(thisMenuItem);
                            MgrMsg.Debug("JarClassLoader: Preferred Menu: " + prefMenu);
                            setMenu(prefMenu);
                        } else if (m.indexOf("setFrame") > 0) {
                            Object args[] = new Object[1];
                            args[0] = frame;
                            mlist[i].invoke(thisMenuItem, args);
                            MgrMsg.Debug("JarClassLoader: setFrame done");
                        }
                    }
                }
            }
        }
    }

    /** find the jmenu
     * @param prefMenu the preferred menu name
     */
    private void setMenu(String prefMenu) {
        JMenu foundMenu = null;
        JMenu defaultFoundMenu = null;
        JMenuBar jMenuBar = frame.getJMenuBar();
        MgrMsg.Debug("JarClassLoader: got JMenuBar: " + jMenuBar);
        // A null preferred menu leaves the item out of every menu.
        if (prefMenu != null) {
            for (int i = 0; i < jMenuBar.getMenuCount(); i++) {
                JMenu menu = jMenuBar.getMenu(i);
                MgrMsg.Debug("JarClassLoader menu: " + menu.getText());
                if (menu.getText().equals(prefMenu)) {
                    foundMenu = menu;
                } else if (menu.getText().equals("Tools")) {
                    defaultFoundMenu = menu;
                }
            }
            // Falls back to the menu labelled "Tools" when no menu label equals prefMenu.
            if (foundMenu == null) {
                foundMenu = defaultFoundMenu;
            }
            foundMenu.add(thisMenuItem);
        }
        
    }
}
