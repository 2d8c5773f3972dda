// Stand-in for the IDE host: oracle.javatools.dialogs.DialogUtil, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class DialogUtil {
    public DialogUtil() {}
}
