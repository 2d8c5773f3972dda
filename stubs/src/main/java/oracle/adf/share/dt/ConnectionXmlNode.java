// Stand-in for the IDE host: oracle.adf.share.dt.ConnectionXmlNode, a plain placeholder the extension compiles against.
package oracle.adf.share.dt;

public class ConnectionXmlNode extends oracle.bali.xml.addin.XMLSourceNode {
    public ConnectionXmlNode() {}
}
