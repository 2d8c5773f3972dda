// Stand-in for the IDE host: oracle.javatools.ui.table.TableToolbar, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public class TableToolbar {
    public TableToolbar() {}
}
