// Stand-in for the IDE host: oracle.bali.xml.util.AttributeValueItem, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public interface AttributeValueItem {
}
