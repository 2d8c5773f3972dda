// Stand-in for the IDE host: oracle.ide.controller.ContextMenu, a context menu: opened on a context, its listeners add the items; an action's item runs it on that context.
package oracle.ide.controller;

public class ContextMenu extends oracle.ide.controller.MenuManager {
    public ContextMenu() {}
    /** A menu item that runs the action: its controllers on the menu's context (an action without controllers runs itself). */
    public javax.swing.JMenuItem createMenuItem(oracle.ide.controller.IdeAction action) {
        return new javax.swing.JMenuItem(action) {
            protected void fireActionPerformed(java.awt.event.ActionEvent e) { if (action.getControllers().isEmpty()) super.fireActionPerformed(e); else action.performAction(_context); }
        };
    }
    private final java.util.List<javax.swing.JMenuItem> _items = new java.util.ArrayList<>();
    /** Adds the item to the menu (a submenu when given). */
    public void add(javax.swing.JMenuItem item, javax.swing.JMenu menu) { if (menu != null) menu.add(item); else if (!_items.contains(item)) _items.add(item); }
    /**
     * The section is ignored, so items keep the order they were added in, unlike the IDE, which
     * groups them by section.
     */
    public void add(javax.swing.JMenu menu, float section) { if (!_items.contains(menu)) _items.add(menu); }
    public void add(javax.swing.JMenuItem item, float section) { if (!_items.contains(item)) _items.add(item); }
    public void remove(javax.swing.JMenuItem item) { _items.remove(item); }
    /** The items added to the menu, in order. */
    public java.util.List<javax.swing.JMenuItem> getItems() { return new java.util.ArrayList<>(_items); }
    private oracle.ide.Context _context;
    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    private java.util.List<oracle.ide.controller.ContextMenuListener> _shown = new java.util.ArrayList<>();
    /** Closes the menu: the listeners it was shown with are told. */
    public void hide() { for (oracle.ide.controller.ContextMenuListener l : _shown) l.menuWillHide(this); _shown.clear(); }
    private final java.util.Map<Class<?>, java.util.List<oracle.ide.controller.ContextMenuListener>> _listeners = new java.util.LinkedHashMap<>();
    public void addContextMenuListener(oracle.ide.controller.ContextMenuListener l, Class<?> forClass) { _listeners.computeIfAbsent(forClass, k -> new java.util.ArrayList<>()).add(l); }
    /** Opens the menu on a context: the items go, then the listeners registered for the class of its node or element, and the others given, add theirs; their actions are updated. */
    public void show(oracle.ide.Context context, java.util.List<oracle.ide.controller.ContextMenuListener> others) {
        _items.clear();
        _context = context;
        java.util.Set<oracle.ide.controller.ContextMenuListener> ls = new java.util.LinkedHashSet<>();
        for (java.util.Map.Entry<Class<?>, java.util.List<oracle.ide.controller.ContextMenuListener>> e : _listeners.entrySet())
            if (e.getKey().isInstance(context.getNode()) || e.getKey().isInstance(context.getElement())) ls.addAll(e.getValue());
        ls.addAll(others);
        _shown = new java.util.ArrayList<>(ls);
        for (oracle.ide.controller.ContextMenuListener l : ls) l.menuWillShow(this);
        for (javax.swing.JMenuItem i : _items) if (i.getAction() instanceof IdeAction) ((IdeAction) i.getAction()).updateAction(context);
    }
}
