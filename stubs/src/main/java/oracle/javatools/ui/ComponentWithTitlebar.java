// Stand-in for the IDE host: oracle.javatools.ui.ComponentWithTitlebar, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class ComponentWithTitlebar extends javax.swing.JPanel {
    public ComponentWithTitlebar() {}
    public ComponentWithTitlebar(java.awt.Component content, java.awt.Component titlebar, Object unused) { super(new java.awt.BorderLayout()); if (titlebar != null) add(titlebar, java.awt.BorderLayout.NORTH); add(content, java.awt.BorderLayout.CENTER); }
}
