// Stand-in for the IDE host: oracle.bali.xml.gui.XmlGuiFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui;

public class XmlGuiFactory {
    public XmlGuiFactory() {}
}
