/*
 * Supplies the default method-binding editor for mobile documents and swaps in the AMX method
 * binding panel as its embedded panel. supportsContext accepts any binding in a mobile document,
 * and createEmbeddedFacesMethodBindingPanel builds the panel that is used once the extension
 * applies.
 */
package oracle.adfmf.amx.dt.inspector.methodbinding;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.webapp.faces.FacesMethodBindingPanel;
import oracle.jdevimpl.webapp.faces.backingfile.MethodBinding;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector.methodbinding.DefaultMethodBindingPropertyEditorExtension;

import org.w3c.dom.Element;

public final class AMXDefaultMethodBindingPropertyEditorExtension 
    extends DefaultMethodBindingPropertyEditorExtension {

    private static final String _ID = "AMXDefaultMethodBindingPropertyEditorExtension";
    
    public Object getID() {
    return _ID;
  }
    
    public boolean supportsContext(JDevXmlContext xmlContext, 
                                   Element element, 
                                   MethodBinding binding, 
                                   boolean forceAction) {
        XMLSourceNode node = xmlContext.getIdeDocument();
        // Unlike the action-outcome extension, forceAction is ignored here, so both action and
        // non-action bindings in mobile documents are accepted.
        return AMXUtils.isMobileNode(node);
    }
    
    
    protected FacesMethodBindingPanel 
        createEmbeddedFacesMethodBindingPanel(Context context, 
                                               Element element, 
                                               String propertyName, 
                                               MethodBinding initialValue){
        // The constructor takes its arguments in a different order from this method's parameters,
        // with element and propertyName before context.
        return new AMXMethodBindingPanel(element,  propertyName , context, initialValue);          
    }
    
    
}
