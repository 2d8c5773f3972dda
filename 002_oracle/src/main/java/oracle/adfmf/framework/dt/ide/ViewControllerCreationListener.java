package oracle.adfmf.framework.dt.ide;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.ide.model.Project;
import oracle.jdeveloper.template.wizard.TemplateCreationEvent;
import oracle.jdeveloper.template.wizard.TemplateCreationListener;

/**
 * Initializes the application controller project made by the MAF application template, then the
 * view controller project created from the MAF view controller project template.
 */
public final class ViewControllerCreationListener implements TemplateCreationListener {
    /**
     * Selects, among the projects created by the template wizard, the one made from the MAF view
     * controller template.
     */
    private static final String _VIEW_CONTROLLER_TEMPLATE_ID = "mafViewControllerProjectTemplate";

    public void onCreate(TemplateCreationEvent tce) {
        Project appControllerProject = tce.getProjectForTemplate(ADFMobileConstants.MAF_APPLICATION_TEMPLATE_ID);
        if (appControllerProject != null) {
            FrameworkProjectBuilder.initAppControllerProject(tce.getWorkspace(), appControllerProject);
        }
        FrameworkProjectBuilder.initViewControllerProject(tce.getWorkspace(), 
                                                          tce.getProjectForTemplate(_VIEW_CONTROLLER_TEMPLATE_ID));
    }
}
