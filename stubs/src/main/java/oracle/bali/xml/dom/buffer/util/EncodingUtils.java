// Stand-in for the IDE host: oracle.bali.xml.dom.buffer.util.EncodingUtils, finds the encoding attribute of a text's XML declaration.
package oracle.bali.xml.dom.buffer.util;

public class EncodingUtils {
    public EncodingUtils() {}
    private static final java.util.regex.Pattern ENCODING = java.util.regex.Pattern.compile("^\\uFEFF?\\s*<\\?xml\\s[^?]*?\\bencoding\\s*=\\s*([\"'])([^\"']*)\\1");
    /** The value of the located attribute. */
    public static java.lang.String getAttributeValue(oracle.javatools.buffer.TextBuffer a0, oracle.bali.xml.dom.buffer.locator.AttributeLocator a1) {
        return a1 == null ? null : a0.getString(a1.getValueStart(), a1.getValueEnd() - a1.getValueStart());
    }
    /** Where the XML declaration's encoding value is, or null when the text declares none. */
    public static oracle.bali.xml.dom.buffer.locator.AttributeLocator getEncodingAttributeLocator(oracle.javatools.buffer.TextBuffer a0) {
        java.util.regex.Matcher m = ENCODING.matcher(a0.getText());
        return m.find() ? new oracle.bali.xml.dom.buffer.locator.AttributeLocator(m.start(2), m.end(2)) : null;
    }
}
