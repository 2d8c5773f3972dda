// Stand-in for the IDE host: oracle.jdeveloper.model.PathsConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class PathsConfiguration {
    private oracle.ide.model.Project _project;
    public PathsConfiguration() {}
    public static PathsConfiguration getInstance(oracle.ide.model.Project project) {
        PathsConfiguration pc = new PathsConfiguration();
        pc._project = project;
        return pc;
    }
    /** The project's Java source folder: src beside the .jpr. */
    public oracle.ide.model.ContentSet getJavaContentSet() {
        return new oracle.ide.model.ContentSet(JProjectUtil.getProjectBasePath(_project));
    }
    public static final String JAVA_CONTENT_SET_KEY = "JAVA_CONTENT_SET_KEY";
}
