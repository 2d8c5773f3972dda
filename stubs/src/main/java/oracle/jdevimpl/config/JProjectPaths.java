// Stand-in for the IDE host: oracle.jdevimpl.config.JProjectPaths, a plain placeholder the extension compiles against.
package oracle.jdevimpl.config;

public class JProjectPaths {
    private oracle.ide.model.Project _project;
    public JProjectPaths() {}
    public static JProjectPaths getInstance(oracle.ide.model.Project project) {
        JProjectPaths pp = new JProjectPaths();
        pp._project = project;
        return pp;
    }
    /** The project's output folder: classes beside the .jpr. */
    public oracle.ide.net.URLPath getAdditionalClassPath() {
        java.net.URL p = _project == null ? null : _project.getURL();
        return p == null ? new oracle.ide.net.URLPath() : new oracle.ide.net.URLPath(oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(p), "classes"));
    }
}
