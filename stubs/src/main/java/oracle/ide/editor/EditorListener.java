// Stand-in for the IDE host: oracle.ide.editor.EditorListener, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public interface EditorListener {
}
