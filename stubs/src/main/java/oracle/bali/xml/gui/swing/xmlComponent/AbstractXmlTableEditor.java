// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class AbstractXmlTableEditor {
    public AbstractXmlTableEditor() {}
}
