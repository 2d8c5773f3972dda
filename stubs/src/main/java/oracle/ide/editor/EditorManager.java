// Stand-in for the IDE host: oracle.ide.editor.EditorManager, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class EditorManager {
    public EditorManager() {}
}
