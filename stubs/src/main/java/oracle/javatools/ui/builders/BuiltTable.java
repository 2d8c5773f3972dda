// Stand-in for the IDE host: oracle.javatools.ui.builders.BuiltTable, a plain placeholder the extension compiles against.
package oracle.javatools.ui.builders;

public class BuiltTable<T> {
    public BuiltTable() {}
}
