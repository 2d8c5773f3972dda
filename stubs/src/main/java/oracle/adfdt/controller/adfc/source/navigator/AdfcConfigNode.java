// Stand-in for the IDE host: oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode, a plain placeholder the extension compiles against.
package oracle.adfdt.controller.adfc.source.navigator;

public class AdfcConfigNode extends oracle.bali.xml.addin.XMLSourceNode {
    public AdfcConfigNode() {}
}
