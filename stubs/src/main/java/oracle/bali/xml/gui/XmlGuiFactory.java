// Stand-in for the IDE host: oracle.bali.xml.gui.XmlGuiFactory, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui;

public interface XmlGuiFactory {
    XmlGui createGui(oracle.bali.xml.model.XmlView view, oracle.bali.xml.model.XmlUsage usage);
}
