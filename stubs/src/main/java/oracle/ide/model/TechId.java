// Stand-in for the IDE host: oracle.ide.model.TechId, the id of a technology (e.g. "MAF") a project can use.
package oracle.ide.model;

public class TechId {
    private final String key;
    public TechId() { this(""); }
    public TechId(String key) { this.key = key == null ? "" : key; }
    public String getKey() { return key; }
    public boolean equals(Object o) { return o instanceof TechId && ((TechId) o).key.equals(key); }
    public int hashCode() { return key.hashCode(); }
    public String toString() { return key; }
}
