// Stand-in for the IDE host: oracle.bali.xml.util.DefaultAttributeValueItem, one value offered for an attribute.
package oracle.bali.xml.util;

public class DefaultAttributeValueItem implements AttributeValueItem {
    public DefaultAttributeValueItem() {}
    private String _value;
    public DefaultAttributeValueItem(String value) { _value = value; }
    public String getValue() { return _value; }
    public String toString() { return _value; }
    public String getDisplayText() { return _value; }
    public String selectValue() { return _value; }
}
