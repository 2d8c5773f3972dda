// Stand-in for the IDE host: oracle.ide.model.TechnologyScopeConfiguration, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyScopeConfiguration {
    public TechnologyScopeConfiguration() {}
    public static oracle.ide.model.TechnologyScopeConfiguration getInstance(oracle.ide.model.Project a0) { return null; }
    public oracle.ide.model.TechnologyScope getTechnologyScope() { return null; }
    public void setTechnologyScope(oracle.ide.model.TechnologyScope a0) {  }
}
