// Stand-in for the IDE host: oracle.adf.share.dt.config.ADFConfigNode, the application's adf-config.xml as an XML file node.
package oracle.adf.share.dt.config;

public class ADFConfigNode extends oracle.bali.xml.addin.XMLSourceNode {
    public ADFConfigNode() {}
}
