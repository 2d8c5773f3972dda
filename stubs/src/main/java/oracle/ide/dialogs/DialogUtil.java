// Stand-in for the IDE host: oracle.ide.dialogs.DialogUtil, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class DialogUtil {
    public DialogUtil() {}
}
