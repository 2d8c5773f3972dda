// Stand-in for the IDE host: oracle.bali.xml.gui.base.inspector.editors.BooleanEditor, a plain placeholder the extension compiles against.
package oracle.bali.xml.gui.base.inspector.editors;

public class BooleanEditor extends java.beans.PropertyEditorSupport {
    public BooleanEditor() {}
}
