// Stand-in for the IDE host: oracle.jdeveloper.model.JavaProject, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JavaProject {
    public JavaProject() {}
    public static oracle.jdeveloper.model.JavaProject getInstance(oracle.ide.model.Project a0) { return null; }
    public java.lang.String getDefaultPackage() { return null; }
    public java.net.URL getOutputDirectory() { return null; }
}
