// Stand-in for the IDE host: oracle.bali.xml.dom.buffer.util.EncodingUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.buffer.util;

public class EncodingUtils {
    public EncodingUtils() {}
}
