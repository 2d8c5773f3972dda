// Stand-in for the IDE host: oracle.jdeveloper.audit.model.FileDependency, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.model;

public class FileDependency {
    public FileDependency() {}
}
