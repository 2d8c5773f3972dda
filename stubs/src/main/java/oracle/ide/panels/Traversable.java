// Stand-in for the IDE host: oracle.ide.panels.Traversable, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class Traversable {
    public Traversable() {}
}
