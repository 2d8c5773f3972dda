// Stand-in for the IDE host: oracle.jdeveloper.audit.model.Dependency, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.model;

public class Dependency {
    public Dependency() {}
}
