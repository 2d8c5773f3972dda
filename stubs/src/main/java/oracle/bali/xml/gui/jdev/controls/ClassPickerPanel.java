// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.controls.ClassPickerPanel, a text field and button to choose a Java class.
package oracle.bali.xml.gui.jdev.controls;

public class ClassPickerPanel extends javax.swing.JPanel {
    public ClassPickerPanel() {}
    private final javax.swing.JTextField _field = new javax.swing.JTextField(20);
    private final javax.swing.JButton _button = new javax.swing.JButton("...");
    public ClassPickerPanel(oracle.ide.model.Project project, Object filter) { super(new java.awt.BorderLayout()); add(_field, java.awt.BorderLayout.CENTER); add(_button, java.awt.BorderLayout.EAST); }
    public void setClassName(String name) { String old = _field.getText(); _field.setText(name == null ? "" : name); firePropertyChange("className", old, _field.getText()); }
    public String getClassName() { return _field.getText(); }
    public java.awt.Component getButtonComponent() { return _button; }
    public java.awt.Component getLabelComponent() { return _field; }
}
