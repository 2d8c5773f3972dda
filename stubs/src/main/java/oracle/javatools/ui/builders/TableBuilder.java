// Stand-in for the IDE host: oracle.javatools.ui.builders.TableBuilder, a plain placeholder the extension compiles against.
package oracle.javatools.ui.builders;

public class TableBuilder<T> {
    public TableBuilder() {}
}
