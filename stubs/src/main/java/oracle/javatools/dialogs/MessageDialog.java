// Stand-in for the IDE host: oracle.javatools.dialogs.MessageDialog, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class MessageDialog {
    public MessageDialog() {}
}
