// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.ApplicationManager, gives the binding registry (DataBindings.cpx) of the context's project.
package oracle.adfdt.model.ide.managers;

public class ApplicationManager {
    public ApplicationManager() {}
    /** The registry of the context's project (written on its first change), or null without a project folder. */
    public static oracle.adfdt.model.objects.Application findOrCreateApplication(oracle.ide.Context a0) {
        java.io.File dir = projectDir(a0);
        return dir == null ? null : new oracle.adfdt.model.objects.Application(dir);
    }
    /** The folder of the context's project; without one, the nearest folder above the node that holds a .jpr file. */
    public static java.io.File projectDir(oracle.ide.Context c) {
        if (c == null) return null;
        if (c.getProject() != null && c.getProject().getURL() != null) return new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(c.getProject().getURL())).getParentFile();
        java.net.URL u = c.getNode() == null ? null : c.getNode().getURL();
        for (java.io.File d = u == null ? null : new java.io.File(oracle.ide.net.URLFileSystem.getPlatformPathName(u)).getParentFile(); d != null; d = d.getParentFile()) {
            String[] jpr = d.list((f, n) -> n.endsWith(".jpr"));
            if (jpr != null && jpr.length > 0) return d;
        }
        return null;
    }
}
