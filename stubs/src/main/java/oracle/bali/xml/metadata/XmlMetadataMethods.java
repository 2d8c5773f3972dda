// Stand-in for the IDE host: oracle.bali.xml.metadata.XmlMetadataMethods, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class XmlMetadataMethods {
    public XmlMetadataMethods() {}
}
