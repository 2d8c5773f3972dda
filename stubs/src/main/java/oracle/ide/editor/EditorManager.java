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
    public oracle.ide.editor.Editor openEditor(oracle.ide.editor.OpenEditorOptions options) { return null; }
    private final java.util.List<EditorListener> _listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    // Listeners told when editors open, activate and close.
    public void addEditorListener(EditorListener l) { _listeners.add(l); }
    public void removeEditorListener(EditorListener l) { _listeners.remove(l); }
}
