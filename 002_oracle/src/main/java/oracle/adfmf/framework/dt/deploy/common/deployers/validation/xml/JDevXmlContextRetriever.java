package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Interface which is used to obtain XML documents associated with a JDeveloper 
 * context.
 */
interface JDevXmlContextRetriever {
    /**
     * Return relevant XML source nodes from the context.
     * 
     * @param context The JDeveloper context.
     * @param logger The logger.
     * 
     * @return The XML source nodes.
     * 
     * @throws DeployException On error.
     */
    public List<JDevXmlContext> getXmlDocuments(Context context, Logger logger) throws DeployException;
}
