// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlURLPropertyEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

public class XmlURLPropertyEditor {
    public XmlURLPropertyEditor() {}
}
