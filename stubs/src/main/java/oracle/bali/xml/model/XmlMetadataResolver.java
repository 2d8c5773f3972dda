// Stand-in for the IDE host: oracle.bali.xml.model.XmlMetadataResolver, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlMetadataResolver {
    public XmlMetadataResolver() {}
}
