package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A very simple {@code XmlValidator} implementation that uses a {@code JDevXmlContextRetriever}
 * to get the JDeveloper XML context objects to validate.
 * <p>
 * A {@code SimpleXmlValidator} uses a {@code JDevXmlContextValidator}
 * to perform the validation.
 *
 * @see JDevXmlContextRetriever
 * @see JDevXmlContextValidator
 */
final class SimpleXmlValidator extends JDevXmlContextValidator {
    /**
     * Gets a {@code SimpleXmlValidator} instance.
     *
     * @param xmlDocumentRetriever         The {@code JDevXmlContextRetriever}
     *                                     implementation to use to get the JDeveloper
     *                                     XML context objects to validate
     * @param messageToLogAtStartOfValidation The message to log at the start of
     *                                     validation.
     */
    public SimpleXmlValidator(JDevXmlContextRetriever xmlDocumentRetriever,
                              String messageToLogAtStartOfValidation) {

        // Both values are stored as given. The message is never resolved again, so it stays fixed
        // for the life of this validator.
        _jdevXmlContextRetriever = xmlDocumentRetriever;
        _messageToLogAtStartOfValidation = messageToLogAtStartOfValidation;
    }

    /**
     * Logs the message to use at the start of validation.
     *
     * @param logger The {@code Logger} instance to use for logging.
     */
    @Override
    protected void logStartOfValidation(Logger logger) {
        // The stored message is logged verbatim at info level. Its text is whatever the caller
        // resolved when this validator was constructed.
        logger.info(_messageToLogAtStartOfValidation);
    }

    /**
     * Gets a {@code List} of JDeveloper XML context objects to validate.
     *
     * @param ideContext The selected JDeveloper context instance.
     * @param logger     The {@code Logger} instance to use for logging.
     * @return A {@code List} of XML source objects to validate.
     * @throws DeployException Thrown if a problem occurred while retrieving
     *                         the JDeveloper XML objects to validate.
     */
    @Override
    protected List<JDevXmlContext> getXmlDocumentsToValidate(Context ideContext,
                                                             Logger logger) throws DeployException {
        // The retriever alone decides which documents are validated, and any exception it throws
        // propagates unchanged.
        return _jdevXmlContextRetriever.getXmlDocuments(ideContext, logger);
    }

    private final JDevXmlContextRetriever _jdevXmlContextRetriever;
    private final String _messageToLogAtStartOfValidation;
}
