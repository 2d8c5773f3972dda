package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * An object that can get a {@code List} of {@code Project} instances.
 */
interface ProjectRetriever {
    /**
     * Gets a {@code List} of {@code Project} instances.
     *
     * @param workspace  The selected JDeveloper workspace {@code Workspace} instance.
     */
    List<Project> getProjects(Workspace workspace);
}
