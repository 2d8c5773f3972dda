package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * Class which is used to retrieve all XML files associated with the
 * Application (JDeveloper) level.  These would be contained in the 
 * .adf/META-INF folder as well as the META-INF folder.
 */

final class ApplicationJdevXmlContextRetriever implements JDevXmlContextRetriever {

    /**
     * Constructor.
     */
    public ApplicationJdevXmlContextRetriever() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JDevXmlContext> getXmlDocuments(Context ideContext, Logger logger) {
        
        Workspace workspace = ideContext.getWorkspace();
        
        // Covers both the META-INF and the .adf/META-INF descriptors, with META-INF first.
        List<XMLSourceNode> applicationXmlDocuments = ApplicationSourceNodes.getInstance().getApplicationXmlSourceNodes(workspace);

        JdevXmlContextConverter converter = JdevXmlContextConverter.getInstance();
        
        return converter.toJdevXmlContextList(ideContext, applicationXmlDocuments);
    }
}
