// Stand-in for the IDE host: oracle.bali.xml.gui.swing.ComponentXmlGui, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing;

public class ComponentXmlGui {
    public ComponentXmlGui() {}
    public java.lang.Object getComponent() { return null; }
}
