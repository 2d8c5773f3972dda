// Stand-in for the IDE host: oracle.bali.xml.model.XmlView, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlView {
    public XmlView() {}
}
