// Stand-in for the IDE host: oracle.ide.explorer.ExplorerManager, the structure explorer and its context menu.
package oracle.ide.explorer;

public class ExplorerManager {
    public ExplorerManager() {}
    private static final ExplorerManager _INSTANCE = new ExplorerManager();
    public static ExplorerManager getExplorerManager() { return _INSTANCE; }
    private final oracle.ide.controller.ContextMenu _menu = new oracle.ide.controller.ContextMenu();
    public oracle.ide.controller.ContextMenu getContextMenu() { return _menu; }
}
