// Stand-in for the IDE host: oracle.javatools.dialogs.MessagePanel, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class MessagePanel {
    public MessagePanel() {}
}
