// Stand-in for the IDE host: oracle.jdeveloper.model.JavaProject, a project's Java settings: its output folder (classes/ beside the project file) and default package (from its settings).
package oracle.jdeveloper.model;

public class JavaProject {
    private final oracle.ide.model.Project project;
    public JavaProject() { this(null); }
    private JavaProject(oracle.ide.model.Project project) { this.project = project; }
    public static oracle.jdeveloper.model.JavaProject getInstance(oracle.ide.model.Project project) { return new JavaProject(project); }
    public java.lang.String getDefaultPackage() { return project == null ? null : project.getProperties().getString("defaultPackage"); }
    public java.net.URL getOutputDirectory() {
        if (project == null || project.getURL() == null) return null;
        return oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(project.getURL()), "classes");
    }
}
