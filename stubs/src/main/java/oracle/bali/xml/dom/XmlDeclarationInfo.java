// Stand-in for the IDE host: oracle.bali.xml.dom.XmlDeclarationInfo, the version, encoding and standalone of an XML declaration.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo {
    public static final String VERSION_1_0 = "1.0";
    private String version, encoding;
    private Boolean standalone;
    public XmlDeclarationInfo() {}
    public XmlDeclarationInfo(String version, String encoding, Boolean standalone) { this.version = version; this.encoding = encoding; this.standalone = standalone; }
    public String getVersion() { return version; }
    public Boolean getStandalone() { return standalone; }
}
