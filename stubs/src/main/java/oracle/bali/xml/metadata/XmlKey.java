// Stand-in for the IDE host: oracle.bali.xml.metadata.XmlKey, a plain placeholder the extension compiles against.
package oracle.bali.xml.metadata;

public class XmlKey {
    public XmlKey() {}
}
