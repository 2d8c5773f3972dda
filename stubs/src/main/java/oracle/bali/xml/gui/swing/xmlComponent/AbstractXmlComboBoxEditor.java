// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlComboBoxEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.swing.xmlComponent;

public class AbstractXmlComboBoxEditor<T> {
    public AbstractXmlComboBoxEditor() {}
}
