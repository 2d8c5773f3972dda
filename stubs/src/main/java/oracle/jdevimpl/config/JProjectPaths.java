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
        java.net.URL out = oracle.jdeveloper.model.JavaProject.getInstance(_project).getOutputDirectory();
        return out == null ? new oracle.ide.net.URLPath() : new oracle.ide.net.URLPath(out);
    }
}
