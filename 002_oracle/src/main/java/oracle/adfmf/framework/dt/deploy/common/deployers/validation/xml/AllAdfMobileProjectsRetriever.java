package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;

import oracle.adfmf.common.util.McTechnologyUtils;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Class which is used to return all JDeveloper projects which are of type MAF.
 */

final class AllAdfMobileProjectsRetriever implements ProjectRetriever {
    
    /**
     * Constructor.
     */
    public AllAdfMobileProjectsRetriever() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Project> getProjects(Workspace workspace) {
        // Returns every project in the workspace with the "MAF" technology id, the same id the
        // active-project retriever checks.
        return McTechnologyUtils.getTechnologyProjects(workspace, MAF_TECHNOLOGY);
    }
    
    private static final String MAF_TECHNOLOGY = "MAF";
}
