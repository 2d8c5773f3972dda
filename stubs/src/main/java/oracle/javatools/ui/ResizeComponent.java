// Stand-in for the IDE host: oracle.javatools.ui.ResizeComponent, a panel around a component that the user may resize.
package oracle.javatools.ui;

public class ResizeComponent extends javax.swing.JPanel {
    public ResizeComponent() {}
    // A panel around a component that the user may resize.
    public ResizeComponent(javax.swing.JComponent component) { super(new java.awt.BorderLayout()); add(component, java.awt.BorderLayout.CENTER); }
}
