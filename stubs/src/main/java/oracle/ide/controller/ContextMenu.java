// Stand-in for the IDE host: oracle.ide.controller.ContextMenu, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class ContextMenu extends oracle.ide.controller.MenuManager {
    public ContextMenu() {}
    public void remove(javax.swing.JMenu a0) {}
    /** A menu item that runs the action. */
    public javax.swing.JMenuItem createMenuItem(oracle.ide.controller.IdeAction action) { return new javax.swing.JMenuItem(action); }
    public void add(javax.swing.JMenuItem a0, javax.swing.JMenu a1) {  }
    public void add(javax.swing.JMenu a0, float a1) {  }
    public void add(javax.swing.JMenuItem a0, float a1) {  }
    private oracle.ide.Context _context;
    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    private final java.util.Map<Class<?>, java.util.List<oracle.ide.controller.ContextMenuListener>> _listeners = new java.util.LinkedHashMap<>();
    public void addContextMenuListener(oracle.ide.controller.ContextMenuListener l, Class<?> forClass) { _listeners.computeIfAbsent(forClass, k -> new java.util.ArrayList<>()).add(l); }
    public java.util.List<oracle.ide.controller.ContextMenuListener> getContextMenuListeners(Class<?> forClass) { java.util.List<oracle.ide.controller.ContextMenuListener> l = _listeners.get(forClass); return l == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(l); }
}
