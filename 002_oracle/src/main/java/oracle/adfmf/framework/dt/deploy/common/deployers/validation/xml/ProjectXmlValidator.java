package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A {@code XmlValidator} implementation that validates the JDeveloper XML context
 * objects of all the XML documents of the passed-in project.
 * <p>
 * A {@code ProjectXmlValidator} uses a {@code JDevXmlContextValidator}
 * to perform the validation.
 *
 * @see ProjectJdevXmlContextRetriever
 * @see JDevXmlContextValidator
 */
final class ProjectXmlValidator extends JDevXmlContextValidator {
    /**
     * Gets a {@code ProjectXmlValidator} instance.
     */
    public static ProjectXmlValidator getInstance(Project project) {
        // Each call returns a new validator bound to the given project, and that project cannot be
        // changed afterwards.
        return new ProjectXmlValidator(project);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<JDevXmlContext> getXmlDocumentsToValidate(Context ideContext,
                                                             Logger logger) throws DeployException {
        // The IDE context is passed on only to supply the workspace. The documents always come
        // from the bound project.
        return _getAllXmlDocumentsFromProject(ideContext, logger);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void logStartOfValidation(Logger logger) {
        _logStartOfXmlValidationForProject(_project, logger);
    }

    /**
     * Logs the start of XML validation.
     *
     * @param project The project {@code Project} instance to validate.
     * @param logger  The {@code Logger} instance to use for logging.
     */
    private void _logStartOfXmlValidationForProject(Project project, Logger logger) {
        final String MsgId = "ADF-MBL-22001";
        // The message argument is the file name taken from the project's URL, so the log names the
        // project being validated rather than its full path.
        String msg = MobileResourceUtils.getMsg(MsgId, URLFileSystem.getName(project.getURL()));

        logger.info(msg);
    }

    /**
     * Gets a {@code List} of JDeveloper XML context objects of all the XML
     * documents of the passed-in project.
     *
     * @param ideContext The selected JDeveloper context instance.
     * @param logger     The {@code Logger} instance to use for logging.
     * @return A {@code List} of JDeveloper XML context objects of all the
     *         XML documents of the passed-in project.
     * @throws DeployException Thrown if a problem occurred while retrieving
     *                         the JDeveloper XML context objects.
     */
    private List<JDevXmlContext> _getAllXmlDocumentsFromProject(Context ideContext, Logger logger)
        throws DeployException {
        // The retriever is built on each call, so every validation queries the IDE index again and
        // sees the project's current files.
        JDevXmlContextRetriever retriever = ProjectJdevXmlContextRetriever.getInstance(_project);
        return retriever.getXmlDocuments(ideContext, logger);
    }

    /**
     * Package-private and final, and set only by the constructor.
     */
    final Project _project;

    private ProjectXmlValidator(Project project) {
        _project = project;
    }
}
