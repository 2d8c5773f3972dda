// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlTableEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlTableEditor {
    public XmlTableEditor() {}
    protected oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter createTableAdapter() { return null; }
    protected void setTableCellEditors() { }
    public java.awt.Component getXmlComponent() { return null; }
    public void dispose() { }
    protected void setupTable() { }
}
