// Stand-in for the IDE host: oracle.bali.xml.dom.XmlDeclarationInfo, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo {
    public XmlDeclarationInfo() {}
}
