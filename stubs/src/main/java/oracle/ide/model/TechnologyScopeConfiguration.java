// Stand-in for the IDE host: oracle.ide.model.TechnologyScopeConfiguration, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyScopeConfiguration {
    public TechnologyScopeConfiguration() {}
}
