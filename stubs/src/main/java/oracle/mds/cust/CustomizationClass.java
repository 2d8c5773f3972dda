// Stand-in for the IDE host: oracle.mds.cust.CustomizationClass, one customization layer (its name) and the layer value the session reads.
package oracle.mds.cust;

public class CustomizationClass {
    private final String _name;
    private final String _value;
    public CustomizationClass(String name, String value) { _name = name; _value = value; }
    public String getName() { return _name; }
    public String getValue() { return _value; }
}
