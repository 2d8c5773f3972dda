// Stand-in for the IDE host: oracle.ide.editor.EditorListener, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public interface EditorListener {
    void editorOpened(Editor editor);
    void editorActivated(Editor editor);
    void editorDeactivated(Editor editor);
    void editorClosed(Editor editor);
}
