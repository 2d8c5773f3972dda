// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.XmlHeaderOption, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.xmlComponent;

public class XmlHeaderOption {
    public XmlHeaderOption() {}
}
