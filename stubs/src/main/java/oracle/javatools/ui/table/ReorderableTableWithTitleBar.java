// Stand-in for the IDE host: oracle.javatools.ui.table.ReorderableTableWithTitleBar, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public class ReorderableTableWithTitleBar extends javax.swing.JPanel {
    public ReorderableTableWithTitleBar() {}
}
