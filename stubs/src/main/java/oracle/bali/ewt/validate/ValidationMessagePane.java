// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessagePane, the pane that shows validation messages.
package oracle.bali.ewt.validate;

public class ValidationMessagePane extends javax.swing.JLabel {
    public ValidationMessagePane() {}
}
