// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.controls.ClassPickerPanel, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.controls;

public class ClassPickerPanel extends javax.swing.JPanel {
    public ClassPickerPanel() {}
}
