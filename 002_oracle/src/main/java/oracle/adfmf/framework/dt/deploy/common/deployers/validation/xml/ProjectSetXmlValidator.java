package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.BooleanResultTracker;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A {@code XmlValidator} implementation that adapts a {@link ProjectRetriever}
 * to perform project set based XML validation.
 * <p>
 * A {@code ProjectSetXmlValidator} uses the {@code ProjectXmlValidator} class
 * to perform validation that requires both a {@code Workspace} and a {@link Project}.
 *
 * @see ProjectRetriever
 */
final class ProjectSetXmlValidator implements XmlValidator {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate(Context ideContext, Logger logger) throws DeployException {
        // Which projects are validated depends only on the workspace and the retriever given at
        // construction.
        Workspace workspace = ideContext.getWorkspace();

        List<Project> projects = _projectRetriever.getProjects(workspace);
        return _validateAllXmlDocsInProjectSet(projects, ideContext, logger);
    }

    /**
     * Gets a {@code ProjectSetXmlValidator} instance.
     *
     * @param projectRetriever The {@code ProjectRetriever} instance to get a
     *                         set of {@code Project} objects.
     */
    public ProjectSetXmlValidator(ProjectRetriever projectRetriever) {
        _projectRetriever = projectRetriever;
    }

    private boolean _validateAllXmlDocsInProjectSet(List<Project> projects,
                                                    Context ideContext,
                                                    Logger logger) throws DeployException {
        BooleanResultTracker validationResultTracker = BooleanResultTracker.getInstance();

        // There is no early exit, so every project is validated and logs its findings even after
        // one fails. A DeployException from any project still ends the loop and skips the
        // remaining projects.
        for (Project project : projects) {
            boolean isValid = _validateAllXmlDocumentsInProject(project, ideContext, logger);
            validationResultTracker.setIntermediateResult(isValid);
        }

        return validationResultTracker.isFinalResultTrue();
    }

    private boolean _validateAllXmlDocumentsInProject(Project project, Context ideContext, Logger logger)
        throws DeployException {
        // A new validator is created for each project because each validator is bound to a single
        // project.
        ProjectXmlValidator validator = ProjectXmlValidator.getInstance(project);
        return validator.validate(ideContext, logger);
    }

    private final ProjectRetriever _projectRetriever;
}
