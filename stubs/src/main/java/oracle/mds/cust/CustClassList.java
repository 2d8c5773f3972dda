// Stand-in for the IDE host: oracle.mds.cust.CustClassList, the customization layers in the order they are applied (first on the base).
package oracle.mds.cust;

public class CustClassList {
    private final java.util.List<CustomizationClass> _items = new java.util.ArrayList<>();
    public CustClassList() {}
    public CustClassList(java.util.List<CustomizationClass> items) { _items.addAll(items); }
    public int size() { return _items.size(); }
    public CustomizationClass item(int i) { return _items.get(i); }
}
