// Stand-in for the IDE host: oracle.bali.xml.dom.buffer.util.EncodingUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.buffer.util;

public class EncodingUtils {
    public EncodingUtils() {}
    public static java.lang.String getAttributeValue(oracle.javatools.buffer.TextBuffer a0, oracle.bali.xml.dom.buffer.locator.AttributeLocator a1) { return null; }
    public static oracle.bali.xml.dom.buffer.locator.AttributeLocator getEncodingAttributeLocator(oracle.javatools.buffer.TextBuffer a0) { return null; }
}
