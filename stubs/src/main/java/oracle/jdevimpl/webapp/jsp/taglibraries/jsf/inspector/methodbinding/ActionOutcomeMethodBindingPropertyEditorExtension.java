// Stand-in for the IDE host: oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector.methodbinding.ActionOutcomeMethodBindingPropertyEditorExtension, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector.methodbinding;

public class ActionOutcomeMethodBindingPropertyEditorExtension {
    public ActionOutcomeMethodBindingPropertyEditorExtension() {}
    protected java.util.List<String> getActionOutcomes(oracle.bali.xml.gui.jdev.JDevXmlContext xmlContext) { return new java.util.ArrayList<String>(); }
}
