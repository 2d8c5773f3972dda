// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlTextAreaEditor, a text area editor of a node value.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlTextAreaEditor extends XmlTextComponentEditor {
    public XmlTextAreaEditor() { super(); }
    protected javax.swing.text.JTextComponent createTextComponent() { return new javax.swing.JTextArea(3, 20); }
    public javax.swing.JTextArea getTextArea() { return (javax.swing.JTextArea) textComponent(); }
}
