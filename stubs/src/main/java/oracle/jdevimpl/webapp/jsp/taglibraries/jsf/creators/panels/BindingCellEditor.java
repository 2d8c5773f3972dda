// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.BindingCellEditor, a table cell editor using an EL text field.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels;

public class BindingCellEditor extends javax.swing.DefaultCellEditor {
    public BindingCellEditor(oracle.jdeveloper.el.ELTextFieldPanel panel) { super(panel.getTextField()); }
}
