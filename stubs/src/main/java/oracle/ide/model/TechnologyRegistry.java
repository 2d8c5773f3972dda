// Stand-in for the IDE host: oracle.ide.model.TechnologyRegistry, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyRegistry {
    public TechnologyRegistry() {}
}
