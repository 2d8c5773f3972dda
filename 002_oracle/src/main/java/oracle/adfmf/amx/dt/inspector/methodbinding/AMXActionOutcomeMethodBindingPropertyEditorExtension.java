/*
 * Supplies the outcome dropdown for action method bindings in mobile documents, using the outcomes
 * that TaskFlowUtil finds for the current XML context. supportsContext limits the extension to
 * mobile documents where forceAction is set, and getActionOutcomes then provides the outcome list.
 * getID returns a fixed string that identifies the extension.
 */
package oracle.adfmf.amx.dt.inspector.methodbinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.adfmf.common.util.TaskFlowUtil;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdevimpl.webapp.faces.backingfile.MethodBinding;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector.methodbinding.ActionOutcomeMethodBindingPropertyEditorExtension;

import org.w3c.dom.Element;

/**
 * Extends the default outcome dropdown to include the possible action
 * outcomes found through the task flow
 */
public final class AMXActionOutcomeMethodBindingPropertyEditorExtension 
    extends ActionOutcomeMethodBindingPropertyEditorExtension {
  
    private static final String _ID = "AMXActionOutcomeMethodBindingPropertyEditorExtension";
    
    public Object getID() {
    return _ID;
  }
    
    public boolean supportsContext(JDevXmlContext xmlContext, 
                                   Element element, 
                                   MethodBinding binding, 
                                   boolean forceAction) {
        XMLSourceNode node = xmlContext.getIdeDocument();
        return AMXUtils.isMobileNode(node) && forceAction; //only for action bindings of mobile documents
    }
    
    @Override
    protected List<String> getActionOutcomes(JDevXmlContext xmlContext){
        Collection<String> detected = TaskFlowUtil.getPossibleActionOutcomes(xmlContext);
        // Copies the detected outcomes into a new ArrayList because the overridden method must
        // return a List, whatever Collection type the utility returns.
        return new ArrayList<String>(detected);
    }

}
