// Stand-in for the IDE host: oracle.ide.model.DefaultDisplayable, a Displayable with a fixed label.
package oracle.ide.model;

public class DefaultDisplayable implements Displayable {
    private String label;
    public DefaultDisplayable() {}
    public DefaultDisplayable(String label) { this.label = label; }
    public String getShortLabel() { return label; }
    public String toString() { return getShortLabel(); }
}
