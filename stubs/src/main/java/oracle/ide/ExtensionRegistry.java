// Stand-in for the IDE host: oracle.ide.ExtensionRegistry, the loaded extensions: by id, their jar, class loader, system folder and hooks.
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.*;
import javax.ide.extension.DeferredElementVisitorHook;
import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;

public class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
    private final Map<String, Extension> extensions = new LinkedHashMap<>();
    private final Map<ElementName, DeferredElementVisitorHook> hooks = new HashMap<>();
    private final oracle.ide.extension.RoleManager roleManager = new oracle.ide.extension.RoleManager();

    public ExtensionRegistry() {}
    public static ExtensionRegistry getExtensionRegistry() { return INSTANCE; }

    public synchronized void addExtension(Extension e) { extensions.put(e.getID(), e); }
    public synchronized Extension findExtension(String id) { return extensions.get(id); }
    public synchronized Collection<Extension> getExtensions() { return new ArrayList<>(extensions.values()); }
    /** The jar (or classes folder) the extension's classes come from. */
    public File getExtensionJAR(Extension e) { return e == null ? null : e.getJarFile(); }
    public ClassLoader getClassLoader(String id) {
        Extension e = findExtension(id);
        return e != null ? e.getClassLoader() : Thread.currentThread().getContextClassLoader();
    }
    /** The extension's folder under the IDE system folder (made when missing). */
    public URL getSystemDirectory(String id) {
        File f = new File(Ide.getSystemDirectory(), id);
        f.mkdirs();
        return oracle.ide.net.URLFactory.newDirURL(f);
    }
    /** The hook registered for an element name (made on first use). */
    public synchronized DeferredElementVisitorHook getHook(ElementName name) { return hooks.computeIfAbsent(name, n -> new DeferredElementVisitorHook()); }
    public oracle.ide.extension.RoleManager getRoleManager() { return roleManager; }
}
