// Stand-in for the IDE host: oracle.ide.util.MenuSpec, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class MenuSpec {
    public MenuSpec() {}
    private String _label;
    // A menu item's label, icon and help topic.
    public MenuSpec(String label, javax.swing.Icon icon, String helpId) { _label = label; }
    public String getLabel() { return _label; }
}
