// Stand-in for the IDE host: oracle.ide.controls.TabbedWindow, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class TabbedWindow {
    public TabbedWindow() {}
}
