// Stand-in for the IDE host: oracle.bali.xml.gui.XmlGui, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui;

public class XmlGui {
    public XmlGui() {}
}
