// Stand-in for the IDE host: oracle.bali.xml.dom.util.DomUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.util;

public class DomUtils {
    public DomUtils() {}
}
