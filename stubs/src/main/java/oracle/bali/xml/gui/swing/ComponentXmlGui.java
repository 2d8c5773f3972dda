// Stand-in for the IDE host: oracle.bali.xml.gui.swing.ComponentXmlGui, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing;

public class ComponentXmlGui extends oracle.bali.xml.gui.XmlGui {
    public ComponentXmlGui() {}
    public ComponentXmlGui(oracle.bali.xml.model.XmlView view) { super(view); }
    public java.lang.Object getComponent() { return null; }
}
