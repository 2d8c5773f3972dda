// Stand-in for the IDE host: oracle.ide.controller.MenuManager, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class MenuManager {
    public MenuManager() {}
}
