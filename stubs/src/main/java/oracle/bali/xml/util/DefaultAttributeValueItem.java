// Stand-in for the IDE host: oracle.bali.xml.util.DefaultAttributeValueItem, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public class DefaultAttributeValueItem {
    public DefaultAttributeValueItem() {}
}
