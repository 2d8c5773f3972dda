// Stand-in for the IDE host: oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractURLChooserPropertyEditor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.inspector.propertyeditor;

public class AbstractURLChooserPropertyEditor {
    public AbstractURLChooserPropertyEditor() {}
}
