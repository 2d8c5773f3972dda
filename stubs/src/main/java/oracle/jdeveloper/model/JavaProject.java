// Stand-in for the IDE host: oracle.jdeveloper.model.JavaProject, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JavaProject {
    public JavaProject() {}
}
