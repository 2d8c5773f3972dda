// Stand-in for the IDE host: oracle.jdeveloper.el.ELTextFieldPanel, a text field for an EL expression with a button for the EL builder.
package oracle.jdeveloper.el;

public class ELTextFieldPanel extends javax.swing.JPanel {
    public ELTextFieldPanel() {}
    public void setBindingButtonText(String text) { _button.setText(text); }
    public void sizeToFitBindingButon() {}
    private final javax.swing.JTextField _field = new javax.swing.JTextField();
    private final javax.swing.JButton _button = new javax.swing.JButton();
    /**
     * The context, node and type are ignored and the button has no action, so pressing it opens no
     * EL builder as the IDE's panel does.
     */
    public ELTextFieldPanel(oracle.ide.Context context, org.w3c.dom.Node node, ELType type) { super(new java.awt.BorderLayout()); add(_field, java.awt.BorderLayout.CENTER); add(_button, java.awt.BorderLayout.EAST); }
    public javax.swing.JTextField getTextField() { return _field; }
}
