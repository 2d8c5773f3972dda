package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.logging.Logger;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;

/**
 * An object that can validate an XML document or multiple XML documents.
 *
 * @see XmlValidatorFactory
 */
public interface XmlValidator {
    /**
     * Validates an XML document or XML documents based on the implementing class.
     *
     * @param ideContext The selected JDeveloper context instance.
     * @param logger     The {@code Logger} instance to use for logging.
     *
     * @return {@code true} if validation was successful, {@code false} otherwise.
     *
     * @throws DeployException Thrown if a problem occurred while validating.
     */
    boolean validate(Context ideContext, Logger logger) throws DeployException;
}
