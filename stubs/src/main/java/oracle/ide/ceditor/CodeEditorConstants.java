// Stand-in for the IDE host: oracle.ide.ceditor.CodeEditorConstants, a plain placeholder the extension compiles against.
package oracle.ide.ceditor;

public class CodeEditorConstants {
    public CodeEditorConstants() {}
    public static final int UNDO_WRAPPER_MSG = 100;
}
