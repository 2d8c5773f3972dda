package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A {@code JDevXmlContextRetriever} implementation that retrieves the JDeveloper XML
 * context objects of all the XML documents of a project.
 */
class ProjectJdevXmlContextRetriever implements JDevXmlContextRetriever {
    /**
     * Gets a {@code ProjectJdevXmlContextRetriever} instance.
     *
     * @param project The active JDeveloper project instance
     *                {@code Project} instance.
     * @return An instance of {@code ProjectJdevXmlContextRetriever}.
     */
    public static ProjectJdevXmlContextRetriever getInstance(Project project) {
        // The project is fixed here. The project held by the context passed to getXmlDocuments is
        // never consulted.
        return new ProjectJdevXmlContextRetriever(project);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JDevXmlContext> getXmlDocuments(Context ideContext, Logger logger) throws DeployException {
        // Only the workspace is taken from the IDE context. The documents always come from the
        // project given at construction.
        Workspace workspace = ideContext.getWorkspace();
        return _getAllXmlContextsInProject(workspace, _project, logger);
    }

    /**
     * Gets a {@code List} of JDeveloper XML context objects of all of the XML
     * documents of a project.
     *
     * @param workspace The selected JDeveloper workspace {@code Workspace}
     *                  instance.
     * @param project   The active JDeveloper project {@code Project} instance.
     * @return The {@code List} of JDeveloper XML context objects
     *         (a {@code JDevXmlContext} instances of a project).
     */
    private List<JDevXmlContext> _getAllXmlContextsInProject(Workspace workspace, Project project,
                                                             Logger logger) throws DeployException {
        // The index lookup runs before the conversion, so a DeployException from the index stops
        // before any node is converted.
        List<XMLSourceNode> projectXmlDocuments = _getProjectXmlSourceNodes(workspace, project, logger);

        JdevXmlContextConverter converter = JdevXmlContextConverter.getInstance();
        return converter.projectXmlToJdevXmlContextList(workspace, project, projectXmlDocuments);
    }

    /**
     * Gets a {@code List} of XML source objects of all the XML documents of a project.
     *
     * @param workspace The selected JDeveloper workspace {@code Workspace}
     *                  instance.
     * @param project   The active JDeveloper project {@code Project} instance.
     * @param logger    The {@code Logger} instance to use for logging.
     * @return A {@code List} of XML source objects of all the XML documents of a project.
     * @throws DeployException Thrown if a problem occurs while using the IDE index.
     */
    private List<XMLSourceNode> _getProjectXmlSourceNodes(Workspace workspace,
                                                          Project project,
                                                          Logger logger) throws DeployException {
        // The index query is limited to files whose extension matches the filter, so only these
        // document types reach validation.
        QueryCriteria criteria = new QueryCriteria();
        criteria.put("file.extension", _CRITERIA_FILTER);

        return DeployFileUtils.getProjectXmlSourceNodesFromIndex(workspace, project, criteria, logger);
    }

    private final Project _project;
    /**
     * The extensions to query are listed in one string, separated by a pipe, and each keeps its
     * leading dot. To add a type, append "|" followed by the dotted extension.
     */
    private static final String _CRITERIA_FILTER = ".xml|.amx|.dcx|.xlf|.cpx";

    private ProjectJdevXmlContextRetriever(Project project) {
        _project = project;
    }
}
