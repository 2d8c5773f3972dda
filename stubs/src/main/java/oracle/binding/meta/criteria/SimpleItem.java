// Stand-in for the IDE host: oracle.binding.meta.criteria.SimpleItem, a plain placeholder the extension compiles against.
package oracle.binding.meta.criteria;

public class SimpleItem {
    public SimpleItem() {}
    public String getName() { return null; }
}
