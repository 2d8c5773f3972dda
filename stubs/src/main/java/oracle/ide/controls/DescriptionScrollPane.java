// Stand-in for the IDE host: oracle.ide.controls.DescriptionScrollPane, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class DescriptionScrollPane extends javax.swing.JScrollPane {
    public DescriptionScrollPane() {}
    public void setEnabled(boolean a0) {  }
    public void setText(java.lang.String a0) {  }
    public void setBackground(java.awt.Color a0) {  }
    public void setVisible(boolean a0) {  }
    public javax.swing.JComponent getLabelComponent() { return this; }
}
