// Stand-in for the IDE host: oracle.javatools.dialogs.MessagePanel, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs;

public class MessagePanel extends javax.swing.JPanel {
    public MessagePanel() {}
    public void setMessageType(int a0) {  }
    /**
     * Ignored in this stub, unlike the IDE's panel, which shows the text.
     */
    public void setMessageText(java.lang.String a0) {  }
}
