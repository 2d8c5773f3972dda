// Stand-in for the IDE host: oracle.bali.xml.util.NodeCreator, a plain placeholder the extension compiles against.
package oracle.bali.xml.util;

public interface NodeCreator {
}
