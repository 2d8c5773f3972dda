// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlGenericTableAdapter {
    public XmlGenericTableAdapter() {}
    public static class ElementTableModel {
        public ElementTableModel() {}
    }
}
