// Stand-in for the IDE host: oracle.binding.meta.criteria.SimpleRow, a plain placeholder the extension compiles against.
package oracle.binding.meta.criteria;

public class SimpleRow {
    public SimpleRow() {}
    public java.util.List getItems() { return null; }
}
