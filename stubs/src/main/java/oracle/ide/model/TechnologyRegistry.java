// Stand-in for the IDE host: oracle.ide.model.TechnologyRegistry, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class TechnologyRegistry {
    public TechnologyRegistry() {}
    public static oracle.ide.model.TechnologyRegistry getInstance() { return null; }
    public oracle.ide.model.TechId getTechId(java.lang.String a0) { return null; }
}
