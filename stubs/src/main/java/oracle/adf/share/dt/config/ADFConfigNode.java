// Stand-in for the IDE host: oracle.adf.share.dt.config.ADFConfigNode, a plain placeholder the extension compiles against.
package oracle.adf.share.dt.config;

public class ADFConfigNode extends oracle.bali.xml.addin.XMLSourceNode {
    public ADFConfigNode() {}
    public void save() {  }
}
