// Stand-in for the IDE host: oracle.ide.controls.JComboCardPanel, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class JComboCardPanel extends javax.swing.JPanel {
    public JComboCardPanel() {}
    public void showSubPanel(javax.swing.JPanel a0) {}
    public JComboCardPanel(Object cards, javax.swing.AbstractButton switcher) { super(new java.awt.CardLayout()); }
}
