// Stand-in for the IDE host: oracle.ide.controls.Toolbar, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class Toolbar {
    public Toolbar() {}
}
