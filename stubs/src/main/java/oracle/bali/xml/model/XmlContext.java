// Stand-in for the IDE host: oracle.bali.xml.model.XmlContext, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlContext {
    public XmlContext() {}
}
