package oracle.adfmf.framework.dt.migration;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.connection.ConnectionsParser;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigAttributeName;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigConstants;
import oracle.adfmf.framework.dt.syncconfig.SyncConfigElementName;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains methods to migrate Mobile elements in the sync-config.xml file for an 
 * existing ADF Mobile application (.amx).
 */
public final class SyncConfigMigrationAgent {
    private SyncConfigMigrationAgent() {
    }
    
    public static SyncConfigMigrationAgent getInstance(){
        return _SYNCCONFIG_AGENT;
    }
    
    /**
     * Create sync-config.xml if needed otherwise migrate sync url if there are any.
     * @param workspace the Workspace 
     */
    public void migrate(Workspace workspace){
        URL syncConfigUrl = McAppUtils.getApplicationSyncConfigXmlUrl(workspace);
        // A missing file is created fresh and needs no URL migration. Only an existing file has
        // its URLs rewritten.
        if (!URLFileSystem.exists(syncConfigUrl)){
            if (McAppUtils.addSyncConfigXmlFile(workspace)){
                _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24003"));
            }
        } else {
            // Failures are logged, not rethrown, so migration of the other settings can continue.
            try {
                XmlModel syncModel = McAppUtils.getXmlModelFromXmlURL(syncConfigUrl);
                if (syncModel != null){
                    _migrateSyncUrl(syncModel, workspace);
                }
                
            } catch (Throwable e){
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04816", e));
            }
        }
    }
    
    /**
     * Migrate sync urls if any.
     * @param model the sync-config.xml model
     * @param workspace the Workspace
     * @throws Throwable 
     */
    private void _migrateSyncUrl(XmlModel model, Workspace workspace) throws Throwable {
        // Nodes are collected under a read lock before the write transaction begins.
        Map<Node, String> nodesToMigrate = _getNodesToMigrateUrl(model);
        
        // If nothing needs migrating, no transaction is started and the file is not saved.
        if (nodesToMigrate.isEmpty()){
            return;
        }
        
        ConnectionsParser connsParser = ConnectionsParser.getInstance();
        // The parser is a shared instance, so the workspace must be set before
        // findOrCreateConnection is called.
        connsParser.setWorkspace(workspace);
        model.startTransaction("migrates sync-config.xml settings...");
        
        try {
            
            for(Map.Entry<Node, String> entry: nodesToMigrate.entrySet()){
                Node node = entry.getKey();
                String value = node.getNodeValue();
                String connId = entry.getValue();
            
                if (value.startsWith(_HTTP_PREFIX) || value.startsWith(_HTTPS_PREFIX)){
                    // The suggested id is only a proposal; the parser's returned id is what gets
                    // written. A null or empty result keeps the original URL.
                    connId = connsParser.findOrCreateConnection(value, connId);
                    if (connId != null && !connId.isEmpty()){
                        node.setNodeValue(connId);
                    }
                }
            }
            
            // The commit and save happen only after every node is processed. Any failure rolls
            // back the whole transaction and is rethrown to migrate, which logs it.
            model.commitTransaction();
            XmlUtils.saveDocument(model);
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24014"));
        } catch (Throwable e){
            model.rollbackTransaction();
            throw e;
        }
    }
    
    /**
     * Get the base uri nodes whose values need to be migrated.
     * @param model the sync-config.xml model
     * @return the node or attribute map which maps old uri with connection name
     */
    private Map<Node, String> _getNodesToMigrateUrl(XmlModel model){
        // Keys are DOM nodes in a HashMap, so the processing order is not defined.
        Map<Node, String>  nodesToMigrate = new HashMap<Node, String>();
        
        model.acquireReadLock();
        
        try {
            Element root =
             model.getDocument().getDocumentElement();
            if (root != null){
                _addBaseUriElementText(root, nodesToMigrate);
                _addBaseUriAttribute(root, nodesToMigrate);
            }
            
        } finally {
            model.releaseReadLock();
        }
        
        return nodesToMigrate;
    }
    
    /**
     * Get Text node of base_uri element.
     * @param root the root element
     * @param nodesToMigrate to add the to-be-updated Text node with default connection id
     */
    private void _addBaseUriElementText(Element root,  Map<Node, String> nodesToMigrate){
        Element baseUriElem =
            XmlUtils.getFirstNamedChildElement(root, SyncConfigConstants.SYNC_CONFIG_XML_NAMESPACE.getValue(), SyncConfigElementName.BASE_URI.getElementName());
        if (baseUriElem != null){
            Node child = baseUriElem.getFirstChild();
            // The text is migrated only when it is the element's first child. Any other first
            // child leaves the base_uri unchanged.
            if (child != null && child.getNodeType() == Node.TEXT_NODE){
                // The top-level base_uri always uses the fixed id SyncService_base_connection.
                nodesToMigrate.put(child, _BASE_CONN_ID);
            }
        }
    }
    
    /**
     * Get the base uri attribute nodes of the server group elements.
     * @param root the root element
     * @param nodesToMigrate to add the to-be-updated Attribute node with server group id as connection id
     */
    private void _addBaseUriAttribute(Element root,  Map<Node, String> nodesToMigrate){
        NodeList serverGroupNodes =
            root.getElementsByTagNameNS(SyncConfigConstants.SYNC_CONFIG_XML_NAMESPACE.getValue(), SyncConfigElementName.SERVER_GROUP.getElementName());
        Element serverGroupElem = null;
        Attr baseUriAttr = null;
        
        for(int index = 0; index < serverGroupNodes.getLength(); index++){
            serverGroupElem = (Element)serverGroupNodes.item(index);
            baseUriAttr =
                serverGroupElem.getAttributeNodeNS(null, SyncConfigAttributeName.BASE_URI.getName());
            if (baseUriAttr != null){
               // The proposed id is the group id plus a suffix, for example "hr" becomes
               // "hr_base_connection".
               String connId = serverGroupElem.getAttributeNS(null, SyncConfigAttributeName.ID.getName()) + _CONN_ID_SUFFIX;
               nodesToMigrate.put(baseUriAttr, connId);
            }
        }
    }
    
    private static final SyncConfigMigrationAgent _SYNCCONFIG_AGENT = new SyncConfigMigrationAgent();
    private static final Logger _LOGGER = Logger.getLogger(SyncConfigMigrationAgent.class.getName());
    private static final String _HTTP_PREFIX = "http://";
    private static final String _HTTPS_PREFIX = "https://";
    private static final String _CONN_ID_SUFFIX = "_base_connection";
    private static final String _BASE_CONN_ID = "SyncService_base_connection";
}
