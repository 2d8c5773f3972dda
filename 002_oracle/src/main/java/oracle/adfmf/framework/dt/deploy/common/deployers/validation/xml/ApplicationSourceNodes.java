package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.share.dt.ConnectionXmlNode;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.ApplicationContent;

/**
 * Class which is responsible for retrieving Application level
 * XML Source Nodes.
 */

final class ApplicationSourceNodes {

    /**
     * @return An instance of this class.
     */    
    public static ApplicationSourceNodes getInstance() {
        // A fresh instance is returned on each call. The class holds no state.
        return new ApplicationSourceNodes();
    }
    
    /**
     * @return A list of all XML source files references by the ADF
     *         .adf/META-INF and META-INF descriptors.
     */    
    public List<XMLSourceNode> getApplicationXmlSourceNodes(Workspace workspace) {
        List<XMLSourceNode> xmlFileList = new ArrayList<XMLSourceNode>();
        
        ApplicationContent appContent = ApplicationContent.getInstance(workspace);
        
        // META-INF descriptors precede .adf/META-INF descriptors. A node found in both folders is
        // not de-duplicated.
        xmlFileList.addAll(_getApplicationDescriptors(appContent, appContent.getApplicationMetaInfURL()));
        xmlFileList.addAll(_getApplicationDescriptors(appContent, appContent.getADFMetaInfURL()));
        
        return xmlFileList;
    }
    
    /**
     * @return A list of all Application level files needed to 
     *         construct a .FAR file.
     */ 
    public List<XMLSourceNode> getApplicationXmlForFarSyncConfigImport(Workspace workspace) {
        List<XMLSourceNode> applicationXmlDocuments =
          getApplicationXmlSourceNodes(workspace);
        
        List<XMLSourceNode> syncConfigXmlDocumentsForFar = new ArrayList<XMLSourceNode>();
        
        for (XMLSourceNode currXmlNode : applicationXmlDocuments) {
            // The cast to Object lets this instanceof test compile even if ConnectionXmlNode is
            // not a declared subtype of XMLSourceNode. Removing the cast can break compilation.
            if ((Object) currXmlNode instanceof ConnectionXmlNode) {
                syncConfigXmlDocumentsForFar.add(currXmlNode);
            }
        }
        
        // The sync config node follows the connection nodes. getSyncConfigXmlNode scans the
        // descriptors again from scratch.
        syncConfigXmlDocumentsForFar.addAll(getSyncConfigXmlNode(workspace));
        
        return syncConfigXmlDocumentsForFar;
    }
    
    /**
     * @return A list holding the first Application level sync config
     *         XML node, or an empty list if there is none.
     */ 
    public List<XMLSourceNode> getSyncConfigXmlNode(Workspace workspace) {
        List<XMLSourceNode> applicationXmlDocuments = getApplicationXmlSourceNodes(workspace);
        
        List<XMLSourceNode> syncConfigXmlContainer = new ArrayList<XMLSourceNode>();
        
        for (XMLSourceNode currXmlNode : applicationXmlDocuments) {
            if (currXmlNode instanceof SyncConfigXmlNode) {
                syncConfigXmlContainer.add(currXmlNode);
                // Only the first match is kept, so any further sync config descriptor is ignored.
                break;
            }
        }
            
        return syncConfigXmlContainer;
    }
    
    /**
     * @return A list holding the first Application level MAF plugins
     *         XML node, or an empty list if there is none.
     */ 
    public List<XMLSourceNode> getApplicationXmlForFarMafPluginsImport(Workspace workspace) {
        List<XMLSourceNode> applicationXmlDocuments = getApplicationXmlSourceNodes(workspace);
        
        List<XMLSourceNode> mafPluginsXmlDocumentsForFar = new ArrayList<XMLSourceNode>();
        
        for (XMLSourceNode currXmlNode : applicationXmlDocuments) {
            if (currXmlNode instanceof MafPluginsXmlNode) {
                mafPluginsXmlDocumentsForFar.add(currXmlNode);
                // Only the first match is kept, so any further MAF plugins descriptor is ignored.
                break;
            }
        }
            
        return mafPluginsXmlDocumentsForFar;
    }
    
    private List<XMLSourceNode> _getApplicationDescriptors(ApplicationContent appContent, URL applicationFolder) {
        List<XMLSourceNode> xmlFileList = new ArrayList<XMLSourceNode>();
        
        // A null iterator is treated as a folder with no descriptors. Entries that are not
        // XMLSourceNode are skipped.
        Iterator descriptorIter = appContent.getDescriptors(applicationFolder);
        if (null != descriptorIter) {
            while (descriptorIter.hasNext()) {
                Object currObject = descriptorIter.next();
                if (currObject instanceof XMLSourceNode) {
                    xmlFileList.add((XMLSourceNode)currObject);
                }
            }
        }

        return xmlFileList;
    }

    /**
     * Constructor.  Made private to avoid instantiation.
     * Use the getInstance() class to create an instance.
     */
    private ApplicationSourceNodes() {
    }   
}
