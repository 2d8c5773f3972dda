// Stand-in for the IDE host: oracle.jdevimpl.webapp.inspector.propertyeditor.AbstractURLChooserPropertyEditor, a property editor whose value is chosen in a URL chooser.
package oracle.jdevimpl.webapp.inspector.propertyeditor;

public abstract class AbstractURLChooserPropertyEditor extends java.beans.PropertyEditorSupport {
    public AbstractURLChooserPropertyEditor() {}
    private oracle.ide.Context _context;
    public oracle.ide.Context getContext() { return _context; }
    public void setContext(oracle.ide.Context context) { _context = context; }
    protected abstract oracle.ide.net.URLChooser createURLChooser();
    protected void dialogClosing(oracle.ide.net.URLChooser chooser) throws java.beans.PropertyVetoException { setValue(String.valueOf(chooser.getSelectedURL())); }
}
