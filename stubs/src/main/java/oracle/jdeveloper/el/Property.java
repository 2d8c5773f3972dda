// Stand-in for the IDE host: oracle.jdeveloper.el.Property, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class Property implements oracle.ide.model.Displayable {
    public Property() {}
    public java.util.List getComponentTypeExtraProperties() { return java.util.Collections.emptyList(); }
    public String getComponentType() { return null; }
    public String getType() { return null; }
    public String getShortLabel() { return null; }
    public String getLongLabel() { return getShortLabel(); }
    public javax.swing.Icon getIcon() { return null; }
}
