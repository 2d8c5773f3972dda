// Stand-in for the IDE host: oracle.ide.editor.OpenEditorOptions, what to open: a context's node, in a given editor class or its registered editors.
package oracle.ide.editor;

public class OpenEditorOptions {
    public OpenEditorOptions() {}
    private oracle.ide.Context _context;
    private Class<?> _editorClass;
    public OpenEditorOptions(oracle.ide.Context context) { _context = context; }
    public OpenEditorOptions(oracle.ide.Context context, Class editorClass) { _context = context; _editorClass = editorClass; }
    public oracle.ide.Context getContext() { return _context; }
    public Class<?> getEditorClass() { return _editorClass; }
}
