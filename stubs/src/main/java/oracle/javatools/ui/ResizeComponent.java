// Stand-in for the IDE host: oracle.javatools.ui.ResizeComponent, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class ResizeComponent extends javax.swing.JPanel {
    public ResizeComponent() {}
}
