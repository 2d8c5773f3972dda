// Stand-in for the IDE host: oracle.javatools.ui.table.GenericTable, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public class GenericTable {
    public GenericTable() {}
}
