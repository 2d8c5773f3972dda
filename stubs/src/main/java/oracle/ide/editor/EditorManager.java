// Stand-in for the IDE host: oracle.ide.editor.EditorManager, keeps the editors and editor addins registered for node types.
package oracle.ide.editor;

public class EditorManager {
    public EditorManager() {}
    private static final EditorManager _INSTANCE = new EditorManager();
    public static EditorManager getEditorManager() { return _INSTANCE; }
    private final ContextMenuHolder _menu = new ContextMenuHolder();
    private static final class ContextMenuHolder { final oracle.ide.controller.ContextMenu menu = new oracle.ide.controller.ContextMenu(); }
    public oracle.ide.controller.ContextMenu getContextMenu() { return _menu.menu; }
    private final java.util.Map<Object, Class<?>[]> _addins = new java.util.LinkedHashMap<>();
    public void register(Object editorAddin, Class<?>[] nodeClasses) { _addins.put(editorAddin, nodeClasses); }
    private final java.util.Map<Class<?>, Class<?>> _preferred = new java.util.LinkedHashMap<>();
    public void registerPreferredLayoutListener(Class<?> nodeClass, Class<?> editorClass, String layoutName, Object listener) { _preferred.put(nodeClass, editorClass); }
    public Class<?> getPreferredEditor(Class<?> nodeClass) { return _preferred.get(nodeClass); }
    private final java.util.Map<Class<?>, java.util.List<Class<?>>> _editors = new java.util.LinkedHashMap<>();
    private final java.util.List<Editor> _open = new java.util.ArrayList<>();
    private Editor _current;
    private final java.util.Map<Editor, javax.swing.JFrame> _windows = new java.util.HashMap<>();
    /** The active editor (the last one opened that is still open), or null. */
    public Editor getCurrentEditor() { return _current; }
    /** An editor class registered for a node class (the extension manifest's editor entries). */
    public void registerEditor(Class<?> nodeClass, Class<?> editorClass) { _editors.computeIfAbsent(nodeClass, k -> new java.util.ArrayList<>()).add(editorClass); }
    /** The editor classes registered for a node's class or its supertypes. */
    public java.util.List<Class<?>> getEditorClasses(Object node) {
        java.util.List<Class<?>> l = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Class<?>, java.util.List<Class<?>>> e : _editors.entrySet()) if (e.getKey().isInstance(node)) l.addAll(e.getValue());
        return l;
    }
    /**
     * Opens the context's node in the given editor class (or its first registered one; an editor already open on
     * the node in that class is activated): the editor gets the context, opens, observes the node, builds its GUI, the listeners
     * hear editorOpened, the editor is shown (with a display, in a window of its own, its fixed top margin above its GUI, as the IDE's editor area shows it) and
     * the listeners hear editorActivated.
     */
    public Editor openEditor(OpenEditorOptions options) {
        oracle.ide.Context ctx = options.getContext();
        Class<?> c = options.getEditorClass();
        if (c == null) { java.util.List<Class<?>> l = getEditorClasses(ctx.getNode()); if (l.isEmpty()) return null; c = l.get(0); }
        for (Editor e : _open) if (e.getClass() == c && e.getContext() != null && e.getContext().getNode() == ctx.getNode()) return e;
        Editor e;
        try { java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor(); k.setAccessible(true); e = (Editor) k.newInstance(); }
        catch (ReflectiveOperationException x) { throw new IllegalStateException("cannot make editor " + c.getName() + ": " + x, x); }
        e.setContext(ctx);
        e.open();
        if (ctx.getNode() != null) ctx.getNode().attach(e);
        java.awt.Component gui = e.getGUI();
        _open.add(e);
        if (gui != null && !java.awt.GraphicsEnvironment.isHeadless()) {
            javax.swing.JFrame w = new javax.swing.JFrame(ctx.getNode() == null ? c.getSimpleName() : ctx.getNode().getShortLabel());
            java.awt.Component top = e.getFixedTopMargin();
            if (top != null) w.add(top, java.awt.BorderLayout.NORTH);
            w.add(gui);
            w.setSize(800, 600);
            w.setVisible(true);
            _windows.put(e, w);
        }
        for (EditorListener l : _listeners) l.editorOpened(e);
        e.editorShown();
        _current = e;
        for (EditorListener l : _listeners) l.editorActivated(e);
        return e;
    }
    /** The open editors, in the order they opened. */
    public java.util.List<Editor> getEditors() { return new java.util.ArrayList<>(_open); }
    /** Closes an open editor: hidden (its window closed), deactivated, no longer observing its node, the listeners hear editorClosed, then it closes. */
    public void closeEditor(Editor e) {
        if (!_open.remove(e)) return;
        if (_current == e) _current = _open.isEmpty() ? null : _open.get(_open.size() - 1);
        e.editorHidden();
        javax.swing.JFrame w = _windows.remove(e);
        if (w != null) w.dispose();
        for (EditorListener l : _listeners) l.editorDeactivated(e);
        if (e.getContext().getNode() != null) e.getContext().getNode().detach(e);
        for (EditorListener l : _listeners) l.editorClosed(e);
        e.close();
    }
    private final java.util.List<EditorListener> _listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    // Listeners told when editors open, activate and close.
    public void addEditorListener(EditorListener l) { _listeners.add(l); }
    public void removeEditorListener(EditorListener l) { _listeners.remove(l); }
}
