package oracle.adfmf.amx.dt.editor.databinding;

import java.net.URL;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.ide.managers.ApplicationManager;
import oracle.adfdt.model.ide.managers.PageDefinitionManager;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.view.common.binding.action.BaseNodeToPageDefinitionAction;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * A ADFMF version of the design-time action to navigate from a UI ActiveNode to its declared pageDefinition.
 */
public class AMXNodeToPageDefinitionAction extends BaseNodeToPageDefinitionAction {

    private static final long serialVersionUID = 1L;

    /**
     * The node to navigate from is read from this context later, not when the action is built.
     */
    public AMXNodeToPageDefinitionAction(Context ideContext) {
        super(ideContext);
    }

    /**
     * Creates a new pageDefinition file for the current ActiveNode that needs to be made
     * 
     * @return newly created pageDefinition file
     */
    protected PageDefinition createNewContainer() {
        // The context must carry a project and a node. The node's URL identifies the page whose
        // definition is created.
        Context context = getIdeContext();
        Project project = context.getProject();
        URL documentUrl = context.getNode().getURL();

        // These find-or-create calls let a repeated invocation reuse an existing application and
        // usage instead of adding duplicates.
        Application app = ApplicationManager.findOrCreateApplication(context);

        PageDefinitionUsage pdUsage = PageDefinitionManager.findOrCreatePageDefinitionUsage(app, project, documentUrl);

        // Mappings are set from the project-relative page path before the definition is requested,
        // so the usage already has them when the definition is created.
        String normalizedPath = McAppUtils.getPageRelativePath(project, documentUrl);
        ADFBindingUtils.setupPageDefinitionMappingsFromPath(pdUsage, app, normalizedPath);

        return pdUsage.findOrCreatePageDefinition();
    }

    /**
     * Overrides superclass. Finds the PageDefinition corresponding to the current node.
     * 
     * @return PageDefinition
     */
    @Override
    protected PageDefinition findPageDefinition() {
        Context ideContext = getIdeContext();
        // The lookup uses the current node's XML context, which is wrapped in an AMX design-time
        // context below.
        JDevXmlContext jdevXmlContext = XMLSourceNode.getXmlContext(ideContext);
        return _getPageDefintion(jdevXmlContext);
    }
    
    /**
     * Used for section name message
     */
    protected String getCreatePageDefinitionDisplayMessage() {
        return MobileResourceUtils.getText("ACTION_GOTO_PAGEDEF_MSG_TITLE");
    }
    
    /**
     * Convenience method
     * 
     * @param context
     */
    private PageDefinition _getPageDefintion(XmlContext context) {
        // A new design-time context is built on every call, and nothing is kept between lookups.
        JDevDesignTimeContext dtContext = new AMXDesignTimeContext(context);
        return dtContext.findPageDefinition();
    }

}
