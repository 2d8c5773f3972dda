// Stand-in for the IDE host: oracle.javatools.ui.table.GenericTableModel, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public interface GenericTableModel {
}
