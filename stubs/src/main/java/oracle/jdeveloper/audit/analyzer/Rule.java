// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.Rule, an audit rule by id (enabled unless switched off).
package oracle.jdeveloper.audit.analyzer;

public class Rule {
    private final String id;
    private boolean enabled = true;
    public Rule() { this(""); }
    public Rule(String id) { this.id = id; }
    public String getId() { return id; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String toString() { return id; }
}
