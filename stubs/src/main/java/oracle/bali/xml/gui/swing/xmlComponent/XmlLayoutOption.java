// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlLayoutOption, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlLayoutOption {
    public XmlLayoutOption() {}
}
