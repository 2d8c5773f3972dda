// Stand-in for the IDE host: oracle.bali.xml.util.AttributeValueItem, a value offered for an attribute in the inspector.
package oracle.bali.xml.util;

public interface AttributeValueItem {
    String getDisplayText();
    default javax.swing.Icon getIcon() { return null; }
    /** The value to set when the item is chosen. */
    String selectValue() throws java.beans.PropertyVetoException;
}
