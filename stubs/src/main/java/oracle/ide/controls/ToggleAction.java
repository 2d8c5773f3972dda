// Stand-in for the IDE host: oracle.ide.controls.ToggleAction, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class ToggleAction extends oracle.ide.controller.IdeAction {
    public ToggleAction() {}
    public ToggleAction(String name, javax.swing.Icon icon) { super(-1, name); putValue(SMALL_ICON, icon); }
}
