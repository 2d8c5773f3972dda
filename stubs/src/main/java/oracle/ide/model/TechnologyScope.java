// Stand-in for the IDE host: oracle.ide.model.TechnologyScope, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyScope {
    public TechnologyScope() {}
}
