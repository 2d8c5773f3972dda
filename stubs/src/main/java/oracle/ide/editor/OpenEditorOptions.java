// Stand-in for the IDE host: oracle.ide.editor.OpenEditorOptions, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class OpenEditorOptions {
    public OpenEditorOptions() {}
}
