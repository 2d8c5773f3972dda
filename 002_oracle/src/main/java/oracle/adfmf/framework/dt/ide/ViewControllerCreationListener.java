package oracle.adfmf.framework.dt.ide;

import oracle.jdeveloper.template.wizard.TemplateCreationEvent;
import oracle.jdeveloper.template.wizard.TemplateCreationListener;

/**
 * Initializes the view controller project created from the MAF view controller project template.
 */
public final class ViewControllerCreationListener implements TemplateCreationListener {
    /**
     * Selects, among the projects created by the template wizard, the one made from the MAF view
     * controller template.
     */
    private static final String _VIEW_CONTROLLER_TEMPLATE_ID = "mafViewControllerProjectTemplate";

    public void onCreate(TemplateCreationEvent tce) {
        FrameworkProjectBuilder.initViewControllerProject(tce.getWorkspace(), 
                                                          tce.getProjectForTemplate(_VIEW_CONTROLLER_TEMPLATE_ID));
    }
}
