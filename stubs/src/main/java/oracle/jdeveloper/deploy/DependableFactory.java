// Stand-in for the IDE host: oracle.jdeveloper.deploy.DependableFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DependableFactory {
    public DependableFactory() {}
}
