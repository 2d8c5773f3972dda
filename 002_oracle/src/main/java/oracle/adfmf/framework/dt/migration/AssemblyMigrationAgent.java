/*
 * Migrates an application's web-service security setup in two independent passes. The first
 * rewrites attributes in the assembly XML: it collects the attributes to change under the model's
 * read lock, writes them all in one transaction task and then saves the document. The second gives
 * connections that have a credential store key but no security policy the default token client
 * policy, and writes each connection's policy model back. The single shared instance keeps no
 * per-call state, and a failure in either pass is logged without stopping the other pass.
 */
package oracle.adfmf.framework.dt.migration;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.editor.application.security.MafDCPolicySerializer;
import oracle.adfmf.framework.dt.editor.application.security.MafRestPolicySerializer;
import oracle.adfmf.framework.dt.editor.application.security.RestWebServiceInfo;
import oracle.adfmf.framework.dt.editor.application.security.SoapWebServiceInfo;
import oracle.adfmf.framework.dt.editor.application.security.WebServiceInfo;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.webservices.model.Service;
import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.util.ResourcePattern;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class AssemblyMigrationAgent {
    public static AssemblyMigrationAgent getInstance() {
        return _ASSEMBLY_AGENT;
    }
    
    public void migrate(Workspace application) {
        // Failures in the attribute pass are caught inside it, so the policy pass always runs
        // after it.
        _migrateAttributes(application);
        
        _addDefaultPolicyForConnections(application);
    }
    
    private void _migrateAttributes(Workspace application) {
        URL assemblyXmlUrl = McAppUtils.getWsmAssemblyXmlURL(application);
        XmlModel xmlModel = null;
        
        if (assemblyXmlUrl != null) {
            try {
                xmlModel = McAppUtils.getXmlModelFromXmlURL(assemblyXmlUrl);
                
                if (xmlModel != null) {
                    // Maps each existing appliesTo attribute to the value it should take.
                    Map<Attr, String> attrsToMigrateValues = new HashMap<Attr, String>();
                    // Maps the resource attribute, which may have just been created and not yet
                    // attached, to the root element it must be set on.
                    Map<Attr, Element> setAttrsToMigrate   = new HashMap<Attr, Element>();
                    // collect nodes to be migrated
                    _setNodesToToMigrate(xmlModel, attrsToMigrateValues, setAttrsToMigrate);
                    
                    // if no work, return
                    if (attrsToMigrateValues.isEmpty() && setAttrsToMigrate.isEmpty()) {
                        // When nothing differs from the target values, the file is neither changed
                        // nor saved, so a second run does nothing.
                        return;
                    }
                    
                    // update the assembly.xml file
                    _fixAttributes(attrsToMigrateValues, setAttrsToMigrate, xmlModel);
                    
                    _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24017"));
                }
            } catch (Exception e) {
                // Errors from reading the model, from the transaction or from saving are all
                // logged here and not rethrown.
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04819", e));
            }
        }
    }
    
    private void _setNodesToToMigrate(XmlModel xmlModel, Map<Attr, String> attrsToMigrateValues, Map<Attr, Element> setAttrsToMigrate) {
        // The read lock covers the whole DOM walk, and the finally block releases it even if
        // collecting throws.
        xmlModel.acquireReadLock();       
        
        try {
            Document document = xmlModel.getDocument();
            
            if (document != null) {
                _addResourceNodeToMigrate(document, setAttrsToMigrate);
                
                // collect the appliesTo attributes to be updated while holding the read lock
                _addAppliesToNodesToMigrate(document.getDocumentElement(), attrsToMigrateValues);
            }
        } finally {
            xmlModel.releaseReadLock();
        }
    }
    
    private void _addResourceNodeToMigrate(Document document, Map<Attr, Element> attrsToMigrate) {
        Element root = document.getDocumentElement();
        // The resource attribute is looked up by namespace on the root element only.
        Attr resAttr = root.getAttributeNodeNS("http://schemas.oracle.com/ws/2006/01/policy", "resource");
        
        if (resAttr == null) {
            // The new attribute is not attached here; it is attached to the root inside the
            // transaction, where the model records the write.
            resAttr = document.createAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "orawsp:resource");
        }
        
        // Only a value different from the target is queued: a missing attribute is created and
        // queued, and one already holding APPLICATION[generic] is skipped.
        if (!"APPLICATION[generic]".equals(resAttr.getValue())) {
            attrsToMigrate.put(resAttr, root);
        }
    }
    
    private void _addAppliesToNodesToMigrate(Element root, Map<Attr, String> attrsToMigrateValues) {
        // getElementsByTagNameNS searches every descendant of the root, so policySet elements at
        // any depth are included.
        NodeList nodeList = root.getElementsByTagNameNS("http://docs.oasis-open.org/ns/opencsa/sca/200912", "policySet");
        
        if (nodeList != null) {
            // collect data while reading nodelist
            for (int i = 0; i < nodeList.getLength(); i++) {
                Element node = (Element)nodeList.item(i);
                Attr appliesToAttr = node.getAttributeNodeNS(null, "appliesTo");

                // Only a non-namespaced appliesTo whose value equals the WS connection type
                // expression is changed; any other value is left alone.
                if (appliesToAttr != null && ((SubjectResourceType) ResourcePattern.SubjectType.WS_CONNECTION.getResourceType()).getTypeExpression().equals(appliesToAttr.getValue())) {
                    String newValue = ((SubjectResourceType) ResourcePattern.SubjectType.SA_SOAP_CLIENT.getResourceType()).getTypeExpression();

                    attrsToMigrateValues.put(appliesToAttr, newValue);
                }
            }
        }
    }
    
    /**
     * Writes happen only inside the transaction task and never during the read-locked walk, which
     * only collected the attributes.
     */
    private void _fixAttributes(final Map<Attr, String> attrsToMigrateValues, final Map<Attr, Element> setAttrsToMigrate, XmlModel xmlModel) throws IOException {
        FixedNameTransactionTask fixupTask = new FixedNameTransactionTask("Fix resource and appliesTo...") {
            @Override
            protected void performTask(AbstractModel model) throws XmlCommitException {
                // Values are set first, then the resource attribute gets its value and is attached
                // to its element.
                for (Map.Entry<Attr, String> entry : attrsToMigrateValues.entrySet()) {
                    entry.getKey().setValue(entry.getValue());
                }
                
                for (Map.Entry<Attr, Element> entry : setAttrsToMigrate.entrySet()) {
                    entry.getKey().setValue("APPLICATION[generic]");
                    // Attaching with setAttributeNodeNS adds a newly created attribute to the
                    // root; an attribute that was already there is the same node and is simply set
                    // again.
                    entry.getValue().setAttributeNodeNS(entry.getKey());
                }
            }
        };

        // The task commits the edits to the model, and saveDocument then writes them out; an
        // IOException from saving reaches the caller's catch.
        fixupTask.run(xmlModel);
        // save document
        XmlUtils.saveDocument(xmlModel);
    }
    
    // update default policy for all connections if not set already
    private void _addDefaultPolicyForConnections(Workspace application) {
        List<WebServiceInfo> webServices = new ArrayList<WebServiceInfo>();
        Map<String, Boolean> connLoginMap = new HashMap<String, Boolean>();
        // Fills the list of web services and the map from credential store key to a login flag,
        // both passed in as empty output parameters.
        MafConnectionUtil.initWebServicesForConnections(application, webServices, connLoginMap);
        
        for (WebServiceInfo webServiceInfo : webServices) {
            String key = webServiceInfo.getAdfCredentialStoreKey();
            
            // A connection without a credential store key gets no default policy.
            if (key == null || key.isEmpty()) {
                // ignore connections with no adf credential store key
                continue;
            }
            
            if (webServiceInfo instanceof RestWebServiceInfo) {
                boolean isLogin = connLoginMap.get(key).booleanValue();
                
                // A REST connection gets the default only when it is marked as login and has no
                // policy ids yet.
                if (isLogin && webServiceInfo.getPolicyIds().isEmpty()) {
                    // populate default policy for REST connection credential store
                    _populatePolicyForRest((RestWebServiceInfo) webServiceInfo, application);  
                }
            } else {
                // A SOAP connection is always passed on, because the empty-policy check is made
                // per port; a connection of any other type is skipped.
                if (webServiceInfo instanceof SoapWebServiceInfo) {
                    // populate default policy for SOAP connection credential store
                    _populatePolicyForSoap((SoapWebServiceInfo) webServiceInfo, application);
                }
            }
        }
    }
    
    // update default policy for REST connection
    private void _populatePolicyForRest(RestWebServiceInfo rest, Workspace application) {
        String alias = rest.getName();
        String url = rest.getURL();
        IPolicyModel polMod;
        
        try {
            // obtain policy model for the REST connection
            polMod = MafRestPolicySerializer.deserializePolicies(application, alias, url);
            
            // A null model means there is nothing to update, so nothing is written or logged.
            if (polMod != null) {
                _setDefaultPolicy(polMod);
                
                MafRestPolicySerializer.serialize((IPolicyClientModel) polMod, application, alias, url);
                
                _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24016", alias));
            }
        } catch (Exception e) {
            // A failure is logged for this connection only, and the loop goes on with the next
            // one.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04818", alias, e));
        }
    }
    
    // update default policy for SOAP connection ports if not set already
    private void _populatePolicyForSoap(SoapWebServiceInfo soap, Workspace application) {
        String wsName = soap.getName();
        
        try {
            WSDefinition wsDef = soap.getWsDef();
            MafDCPolicySerializer dcPolicyMan = new MafDCPolicySerializer(wsDef);
            // obtain list of port name pairs for each port in the SOAP connection
            List<Pair<String, IPolicyModel>> portPolicyPairs = dcPolicyMan.deserializePolicies(application);
            
            for (Pair<String, IPolicyModel> pair : portPolicyPairs) {
                IPolicyModel polMod = pair.getSecond();

                // Only ports with no security policies get the default; ports that already have
                // policies keep theirs.
                if (polMod.getSecurityPolicies().isEmpty()) {
                    _setDefaultPolicy(polMod);
                }
            }
            
            Service service = wsDef.getConnection().getModel().getService(wsDef.getServiceName());
            
            // The pairs for every port, changed or not, are serialized against the service found
            // under the definition's service name.
            dcPolicyMan.serialize(service, portPolicyPairs, application);
            
            _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24016", wsName));
        } catch (Exception e) {
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04818", wsName, e));
        }
    }
    
    // set the default policy of "oracle/wss_http_token_client_policy" to the policy model
    private void _setDefaultPolicy(IPolicyModel polMod) {
        // Arrays.asList returns a fixed-size list that holds the single default policy id.
        polMod.setSecurityPolicies(Arrays.asList(new String[] { "oracle/wss_http_token_client_policy" }));
    }
    
    /**
     * The private constructor leaves the static instance as the only one.
     */
    private AssemblyMigrationAgent() {
    }
    
    private static final AssemblyMigrationAgent _ASSEMBLY_AGENT = new AssemblyMigrationAgent();
    
    private static final Logger _LOGGER = Logger.getLogger(AssemblyMigrationAgent.class.getName());
}
