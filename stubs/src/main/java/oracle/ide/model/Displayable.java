// Stand-in for the IDE host: oracle.ide.model.Displayable, something with labels and an icon.
package oracle.ide.model;

public interface Displayable {
    String getShortLabel();
    default String getLongLabel() { return getShortLabel(); }
    default javax.swing.Icon getIcon() { return null; }
    default String getToolTipText() { return getLongLabel(); }
}
