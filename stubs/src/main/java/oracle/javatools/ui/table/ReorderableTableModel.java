// Stand-in for the IDE host: oracle.javatools.ui.table.ReorderableTableModel, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public interface ReorderableTableModel {
}
