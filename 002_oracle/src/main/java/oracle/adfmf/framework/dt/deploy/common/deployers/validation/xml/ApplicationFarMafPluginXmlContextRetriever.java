/*
 * Collects the application-level MAF plugins XML node needed for FAR import from the context's
 * workspace and wraps it in JDevXmlContext objects. ApplicationSourceNodes keeps only the first
 * matching node, so the result holds zero or one context.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.util.List;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * Class which is used to retrieve all FAR MAF Plugin XML files associated
 * with the currently open Workspace.
 */
public class ApplicationFarMafPluginXmlContextRetriever implements 
  JDevXmlContextRetriever {

    @Override
    public List<JDevXmlContext> getXmlDocuments(final Context ideContext,
                                                final Logger logger) {
        // The workspace is read from the IDE context, and the same context is handed to the
        // converter along with the nodes.
        final Workspace workspace = ideContext.getWorkspace();
        final List<XMLSourceNode> appXmlDocumentsForFar =
            ApplicationSourceNodes.getInstance().getApplicationXmlForFarMafPluginsImport(workspace);
        final JdevXmlContextConverter converter =
            JdevXmlContextConverter.getInstance();
        return converter.toJdevXmlContextList(ideContext,
                                              appXmlDocumentsForFar);
    }
}
