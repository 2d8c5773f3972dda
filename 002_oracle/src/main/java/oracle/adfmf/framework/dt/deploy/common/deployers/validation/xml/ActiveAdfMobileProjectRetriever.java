/*
 * Returns the workspace's active project in a one-element list when that project has the "MAF"
 * technology, and an empty list otherwise. Callers can therefore iterate the result just as they
 * would a list of several projects.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.McTechnologyUtils;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Class which is used to retrieve the active ADF Mobile project associated
 * with the currently open Workspace.
 */

final class ActiveAdfMobileProjectRetriever implements ProjectRetriever{

    /**
     * Constructor.
     */
    public ActiveAdfMobileProjectRetriever() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Project> getProjects(Workspace workspace) {
        return _getActiveProject(workspace);
    }

    private List<Project> _getActiveProject(Workspace workspace) {
        // The list is created empty up front, so every path returns a list and none returns null.
        List<Project> techProjects = new ArrayList<Project>();
        Project activeProject = workspace.getActiveProject();
        
        if (McTechnologyUtils.hasTechnology(activeProject, MAF_TECHNOLOGY)) {
            if (null != activeProject) {
                techProjects.add(activeProject);
            }
        }
        
        return techProjects;
    }
    
    private static final String MAF_TECHNOLOGY = "MAF";
}
