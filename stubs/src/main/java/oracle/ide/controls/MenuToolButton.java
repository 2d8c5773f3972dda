// Stand-in for the IDE host: oracle.ide.controls.MenuToolButton, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class MenuToolButton {
    public MenuToolButton() {}
}
