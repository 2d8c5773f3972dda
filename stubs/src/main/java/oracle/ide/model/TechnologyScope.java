// Stand-in for the IDE host: oracle.ide.model.TechnologyScope, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyScope {
    public TechnologyScope() {}
    public boolean contains(oracle.ide.model.TechId a0) { return false; }
    public void setTechnologyKeys(java.lang.String[] a0) {  }
}
