// Stand-in for the IDE host: oracle.bali.xml.grammar.util.AttributeValueUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.grammar.util;

public class AttributeValueUtils {
    public AttributeValueUtils() {}
}
