// Stand-in for the IDE host: oracle.binding.meta.criteria.SimpleRow, a row of a view criteria: its items.
package oracle.binding.meta.criteria;

public class SimpleRow {
    public SimpleRow() {}
    private java.util.List _items = new java.util.ArrayList();
    public SimpleRow(java.util.List items) { _items = items; }
    public java.util.List getItems() { return _items; }
}
