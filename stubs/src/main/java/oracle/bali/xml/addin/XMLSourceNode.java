// Stand-in for the IDE host: oracle.bali.xml.addin.XMLSourceNode, a plain placeholder the extension compiles against.
package oracle.bali.xml.addin;

public class XMLSourceNode {
    public XMLSourceNode() {}
}
