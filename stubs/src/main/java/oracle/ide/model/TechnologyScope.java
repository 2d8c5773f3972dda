// Stand-in for the IDE host: oracle.ide.model.TechnologyScope, the technologies a project uses.
package oracle.ide.model;

public class TechnologyScope {
    private final java.util.Set<String> keys = new java.util.LinkedHashSet<>();
    public TechnologyScope() {}
    public boolean contains(oracle.ide.model.TechId id) { return id != null && keys.contains(id.getKey()); }
    public void setTechnologyKeys(java.lang.String[] technologyKeys) {
        keys.clear();
        if (technologyKeys != null) for (String k : technologyKeys) if (k != null) keys.add(k);
    }
    public java.lang.String[] getTechnologyKeys() { return keys.toArray(new String[0]); }
}
