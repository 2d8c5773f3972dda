// Stand-in for the IDE host: oracle.jdevimpl.webservices.ide.WsmAssemblyNode, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webservices.ide;

public class WsmAssemblyNode extends oracle.bali.xml.addin.XMLSourceNode {
    public WsmAssemblyNode() {}
}
