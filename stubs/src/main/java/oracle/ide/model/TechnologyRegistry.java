// Stand-in for the IDE host: oracle.ide.model.TechnologyRegistry, the known technologies, by key.
package oracle.ide.model;

public class TechnologyRegistry {
    public TechnologyRegistry() {}
    private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();
    public static oracle.ide.model.TechnologyRegistry getInstance() { return INSTANCE; }
    /** The id of the technology with the given key. */
    public oracle.ide.model.TechId getTechId(java.lang.String key) { return new TechId(key); }
}
