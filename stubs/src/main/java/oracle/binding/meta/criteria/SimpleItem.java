// Stand-in for the IDE host: oracle.binding.meta.criteria.SimpleItem, an item of a view criteria row: the attribute it queries.
package oracle.binding.meta.criteria;

public class SimpleItem {
    public SimpleItem() {}
    private String _name;
    public SimpleItem(String name) { _name = name; }
    public String getName() { return _name; }
}
