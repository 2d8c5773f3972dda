// Stand-in for the IDE host: oracle.ide.editor.OpenEditorOptions, a plain placeholder the extension compiles against.
package oracle.ide.editor;

public class OpenEditorOptions {
    public OpenEditorOptions() {}
    public OpenEditorOptions(oracle.ide.Context context) {}
    public OpenEditorOptions(oracle.ide.Context context, Class editorClass) {}
}
