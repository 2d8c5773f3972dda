// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter, the default adapter of element tables.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlGenericTableAdapter extends oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter {
    public XmlGenericTableAdapter() {}
    public XmlGenericTableAdapter(AbstractXmlTableEditor editor) { super(editor); }
}
