// Stand-in for the IDE host: oracle.ide.controls.Toolbar, a Swing tool bar.
package oracle.ide.controls;

public class Toolbar extends javax.swing.JToolBar {
    public Toolbar() {}
}
