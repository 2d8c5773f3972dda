// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectUtil, a project's Java source root (src/ beside the project file).
package oracle.jdeveloper.model;

public class JProjectUtil {
    public JProjectUtil() {}
    public static java.net.URL getProjectBasePath(oracle.ide.model.Project a0) {
        if (a0 == null || a0.getURL() == null) return null;
        return oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(a0.getURL()), "src");
    }
}
