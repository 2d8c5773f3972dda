// Stand-in for the IDE host: oracle.ide.navigator.NavigatorManager, the application navigator and its context menu.
package oracle.ide.navigator;

public class NavigatorManager {
    public NavigatorManager() {}
    private static final NavigatorManager _APP = new NavigatorManager();
    public static NavigatorManager getApplicationNavigatorManager() { return _APP; }
    private final oracle.ide.controller.ContextMenu _menu = new oracle.ide.controller.ContextMenu();
    public oracle.ide.controller.ContextMenu getContextMenu() { return _menu; }
    public void addContextMenuListener(oracle.ide.controller.ContextMenuListener l, Class<?> forClass) { _menu.addContextMenuListener(l, forClass); }
}
