// Stand-in for the IDE host: oracle.ide.editor.EditorUtil, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class EditorUtil {
    public EditorUtil() {}
    // Opens the node's default editor.
    public static void openDefaultEditorInFrame(oracle.ide.model.Node node) { EditorManager.getEditorManager().openEditor(new OpenEditorOptions(oracle.ide.Context.newIdeContext(node))); }
}
