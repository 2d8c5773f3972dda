// Stand-in for the IDE host: oracle.ide.controller.ContextMenu, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class ContextMenu extends oracle.ide.controller.MenuManager {
    public ContextMenu() {}
    /** A menu item that runs the action. */
    public javax.swing.JMenuItem createMenuItem(oracle.ide.controller.IdeAction action) { return new javax.swing.JMenuItem(action); }
    private final java.util.List<javax.swing.JMenuItem> _items = new java.util.ArrayList<>();
    /** Adds the item to the menu (a submenu when given). */
    public void add(javax.swing.JMenuItem item, javax.swing.JMenu menu) { if (menu != null) menu.add(item); else if (!_items.contains(item)) _items.add(item); }
    public void add(javax.swing.JMenu menu, float section) { if (!_items.contains(menu)) _items.add(menu); }
    public void add(javax.swing.JMenuItem item, float section) { if (!_items.contains(item)) _items.add(item); }
    public void remove(javax.swing.JMenuItem item) { _items.remove(item); }
    /** The items added to the menu, in order. */
    public java.util.List<javax.swing.JMenuItem> getItems() { return new java.util.ArrayList<>(_items); }
    private oracle.ide.Context _context;
    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    private final java.util.Map<Class<?>, java.util.List<oracle.ide.controller.ContextMenuListener>> _listeners = new java.util.LinkedHashMap<>();
    public void addContextMenuListener(oracle.ide.controller.ContextMenuListener l, Class<?> forClass) { _listeners.computeIfAbsent(forClass, k -> new java.util.ArrayList<>()).add(l); }
}
