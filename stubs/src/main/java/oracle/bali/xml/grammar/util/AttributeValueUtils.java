// Stand-in for the IDE host: oracle.bali.xml.grammar.util.AttributeValueUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar.util;

public class AttributeValueUtils {
    public AttributeValueUtils() {}
    /** The enumerated values of a simple type (xsd:enumeration facets), in schema order. */
    public static java.util.Set<String> getAttributeValues(oracle.bali.xml.grammar.SimpleType type) { java.util.Set<String> values = new java.util.LinkedHashSet<>(); org.w3c.dom.NodeList l = type.getDefinition().getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "enumeration"); for (int i = 0; i < l.getLength(); i++) values.add(((org.w3c.dom.Element) l.item(i)).getAttribute("value")); return values; }
}
