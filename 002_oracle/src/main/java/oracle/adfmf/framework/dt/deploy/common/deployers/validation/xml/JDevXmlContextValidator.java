package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Class which is responsible for validating XML documents which
 * are obtained using JDev specific classes.
 */

abstract class JDevXmlContextValidator implements XmlValidator {

    /**
     * Constructor.
     */
    public JDevXmlContextValidator() {
    }

    /**
     * Validation method.
     * 
     * @param ideContext An instance of Context.
     * @param logger An instance of the Java logger.
     * 
     * @return TRUE if the validation method provides no errors, FALSE otherwise.
     * 
     * @throws DeployException On error.
     */
    @Override
    public boolean validate(Context ideContext, Logger logger) throws DeployException {
        
        // The start is logged before the documents are fetched, so it appears even when fetching
        // throws DeployException.
        logStartOfValidation(logger);
        
        // An empty list validates as true.
        List<JDevXmlContext> xmlDocuments = getXmlDocumentsToValidate(ideContext, logger);
        
        // Every document is checked even after one fails, so all errors are logged in a single
        // run.
        return _validateXmlDocuments(xmlDocuments, logger);
    }
    
    /**
     * Log the start of the validation.
     * 
     * @param logger The logger.
     */    
    protected abstract void logStartOfValidation(Logger logger);

    /**
     * Return the nodes to validate.
     * 
     * @param ideContext The context.
     * @param logger     The logger.
     * 
     * @return The nodes to validate
     * 
     * @throws DeployException On error.
     */    
    protected abstract List<JDevXmlContext> getXmlDocumentsToValidate(Context ideContext, Logger logger) throws DeployException;
    
    
    private boolean _validateXmlDocuments(List<JDevXmlContext> xmlDocuments, Logger logger) throws DeployException {

        JDevXmlContextValidatorUtil util = JDevXmlContextValidatorUtil.getInstance();
        
        return util.validateXmlDocuments(xmlDocuments, logger);
    }
}
