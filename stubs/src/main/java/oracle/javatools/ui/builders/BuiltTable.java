// Stand-in for the IDE host: oracle.javatools.ui.builders.BuiltTable, holds a built Swing table and the panel around it.
package oracle.javatools.ui.builders;

public class BuiltTable<T> {
    private javax.swing.JTable _table;
    private javax.swing.JComponent _gui;

    public BuiltTable() {}

    // The built table and the panel (label, toolbar, scrolled table) that holds it.
    public BuiltTable(javax.swing.JTable table, javax.swing.JComponent gui) {
        _table = table;
        _gui = gui;
    }

    public javax.swing.JTable getTable() { return _table; }

    public javax.swing.JComponent getGUI() { return _gui; }
}
