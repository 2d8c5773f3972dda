// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors.XmlTreePropertyEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.jdev.xmlComponent.propertyEditors;

public class XmlTreePropertyEditor {
    public XmlTreePropertyEditor() {}

    /** The tree view of the editor: a view of the elements under a root key. */
    public class XmlTreePropertyEditorView extends oracle.bali.xml.model.XmlView {
        public XmlTreePropertyEditorView(oracle.bali.xml.metadata.XmlKey rootKey, oracle.bali.xml.metadata.XmlKey childKey,
                                         oracle.bali.xml.metadata.XmlKey... childKeys) {}
    }
}
