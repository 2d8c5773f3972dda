// Stand-in for the IDE host: oracle.bali.xml.model.dependency.DependencyContext, a plain placeholder the extension compiles against.
package oracle.bali.xml.model.dependency;

public class DependencyContext {
    public DependencyContext() {}
}
