// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.BindingCellEditor, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels;

public class BindingCellEditor {
    public BindingCellEditor() {}
}
