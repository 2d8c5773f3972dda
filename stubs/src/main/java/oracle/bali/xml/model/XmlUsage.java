// Stand-in for the IDE host: oracle.bali.xml.model.XmlUsage, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlUsage {
    public XmlUsage() {}
}
