// Stand-in for the IDE host: oracle.ide.editor.EditorUtil, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class EditorUtil {
    public EditorUtil() {}
}
