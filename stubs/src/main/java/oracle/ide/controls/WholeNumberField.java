// Stand-in for the IDE host: oracle.ide.controls.WholeNumberField, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class WholeNumberField extends javax.swing.JTextField {
    public WholeNumberField() {}
    public WholeNumberField(int columns) { super(columns); }
    // The field's number; empty text reads as 0.
    public int getValue() { String t = getText().trim(); try { return t.isEmpty() ? 0 : Integer.parseInt(t); } catch (NumberFormatException e) { return 0; } }
    public void setValue(int a0) { setText(Integer.toString(a0)); }
}
