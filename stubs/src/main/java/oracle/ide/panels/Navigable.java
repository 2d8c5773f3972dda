// Stand-in for the IDE host: oracle.ide.panels.Navigable, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class Navigable {
    public Navigable() {}
}
