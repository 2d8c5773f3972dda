package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * Class which is used to retrieve all XML files associated with the
 * Application level (such as referenced connection.xml files)
 * which are needed for Far import.
 */

final class ApplicationFarSyncConfigXmlContextRetriever implements JDevXmlContextRetriever  {

    /**
     * Constructor.
     */
    public ApplicationFarSyncConfigXmlContextRetriever() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JDevXmlContext> getXmlDocuments(Context ideContext, Logger logger) {
        
        Workspace workspace = ideContext.getWorkspace();
        
        // Connection descriptors come first, then at most one sync config descriptor. The logger
        // is not used.
        List<XMLSourceNode> appXmlDocumentsForFar = ApplicationSourceNodes.getInstance().getApplicationXmlForFarSyncConfigImport(workspace);
                
        JdevXmlContextConverter converter = JdevXmlContextConverter.getInstance();
        
        return converter.toJdevXmlContextList(ideContext, appXmlDocumentsForFar);
    }
}
