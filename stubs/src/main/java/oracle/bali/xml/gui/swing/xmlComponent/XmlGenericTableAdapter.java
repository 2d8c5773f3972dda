// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlGenericTableAdapter, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlGenericTableAdapter extends oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter {
    public XmlGenericTableAdapter() {}
    public static class ElementTableModel extends javax.swing.table.DefaultTableModel {
        public ElementTableModel() {}
    }
    protected void configureGenericTable() { }
    protected void configureToolbar(oracle.javatools.ui.table.ReorderableTableWithTitleBar tablePanel) { }
}
