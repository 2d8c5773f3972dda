// Stand-in for the IDE host: oracle.ide.editor.Editor, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class Editor {
    public Editor() {}
}
