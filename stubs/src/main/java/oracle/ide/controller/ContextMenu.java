// Stand-in for the IDE host: oracle.ide.controller.ContextMenu, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class ContextMenu {
    public ContextMenu() {}
}
