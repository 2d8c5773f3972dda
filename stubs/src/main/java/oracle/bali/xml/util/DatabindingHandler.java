// Stand-in for the IDE host: oracle.bali.xml.util.DatabindingHandler, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public class DatabindingHandler {
    public DatabindingHandler() {}
}
