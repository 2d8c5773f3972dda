// Stand-in for the IDE host: oracle.bali.ewt.dialog.DialogHeader, a plain placeholder the extension compiles against.
package oracle.bali.ewt.dialog;

public class DialogHeader extends javax.swing.JPanel {
    public DialogHeader() {}
    /**
     * In this stub the description and image are ignored and the header shows nothing, unlike the
     * IDE's DialogHeader, which displays them.
     */
    public DialogHeader(String description, java.awt.Image image) {}
}
