// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor, the element table editor.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlTableEditor extends AbstractXmlTableEditor {
    public XmlTableEditor() { super(); }
}
