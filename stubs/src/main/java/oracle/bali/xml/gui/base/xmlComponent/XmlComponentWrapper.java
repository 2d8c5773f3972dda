// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.base.xmlComponent;

public class XmlComponentWrapper {
    public XmlComponentWrapper() {}
}
