package oracle.adfmf.framework.dt.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.connection.adfmf.LoginConnection;
import oracle.adf.model.connection.adfmf.LoginConnectionConfig;
import oracle.adf.model.connection.rest.RestConnection;
import oracle.adf.model.connection.url.URLConnectionProxy;
import oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.application.security.MafRestPolicySerializer;
import oracle.adfmf.framework.dt.editor.application.security.RestWebServiceInfo;
import oracle.adfmf.framework.dt.editor.application.security.SoapWebServiceInfo;
import oracle.adfmf.framework.dt.editor.application.security.WebServiceInfo;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.binding.meta.DataControlDefinition;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class MafConnectionUtil {
    /**
     * Element name of each connection entry in connections.xml.
     */
    public static final String _ATTR_REFERENCE = "Reference";
    public static final String _ATTR_NAME = "name";
    public static final String _ATTR_CLASSNAME = "className";

    /**
     * Sets adfCredentialStoreKey on the Reference in connections.xml whose name equals
     * connectionId. Does nothing when connections.xml does not exist.
     */
    public static void updateADFCredentialStoreKey(Workspace workspace, String connectionId, String adfCredentialStoreKey) {
        URL connectionsXmlUrl = McAppUtils.getConnectionsXmlURL(workspace);
        //Verify connections.xml exists before trying to parse it
        if (URLFileSystem.exists(connectionsXmlUrl)) {
            try {
                //Construct the IDE Node for connections.xml from the URL of it
                Node node = NodeFactory.findOrCreate(connectionsXmlUrl);
                if (node != null) {
                    //Construct the XMLModel for the node obtained above
                    Context ideContext = new Context(null, workspace, null, node);
                    XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                    XmlModel model = xmlContext.getModel();
                    //Update the value of adfCredentialStoreKey through a transaction task so that
                    //JDeveloper can see the change
                    new FixedNameTransactionTask("Update the adfCredentialStoreKey attribute.") {
                        protected void performTask(AbstractModel abstractModel) throws XmlCommitException {
                            Document doc = abstractModel.getDocument();
                            Element root = doc.getDocumentElement();
                            NodeList childNodes = root.getChildNodes();
                            if (childNodes != null) {
                                for (int i = 0; i < childNodes.getLength(); i++) {
                                    org.w3c.dom.Node child = childNodes.item(i);
                                    if (child instanceof Element && MafConnectionUtil._ATTR_REFERENCE.equals(child.getNodeName())) {
                                        String name = ((Element)child).getAttribute(MafConnectionUtil._ATTR_NAME);
                                        if (connectionId.equals(name)) {
                                            ((Element)child).setAttribute("adfCredentialStoreKey", adfCredentialStoreKey);
                                            // Only the first Reference with a matching name is
                                            // updated.
                                            break;
                                        }
                                    }
                                }
                            }
                            
                        }
                    }.run(model);
                    // Called whether or not a matching Reference was found.
                    node.save();
                }
            } catch (Exception e) {
                // Errors are logged, not rethrown, so the caller cannot tell whether the key was
                // written.
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02035", connectionsXmlUrl.toString(), e));
            }
        } 
    }

    /*
     * Makes sure the resource attribute of wsm-assembly.xml is "APPLICATION[generic]".
     * Errors are logged and otherwise ignored.
     */
    public static void updateWsmAssemblyResourceAttr(Workspace workspace) {
         URL wsmAssemblyXmlUrl = McAppUtils.getWsmAssemblyXmlURL(workspace);
         boolean updateRequired = false;
         if (URLFileSystem.exists(wsmAssemblyXmlUrl)) {
             try {
                 //Construct the IDE Node for wsm-assembly.xml from the URL of it
                 Node node = NodeFactory.findOrCreate(wsmAssemblyXmlUrl);
                 if (node == null) {
                     return;
                 }
                 //Construct the XMLModel for the node obtained above
                 Context ideContext = new Context(null, workspace, null, node);
                 XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                 XmlModel model = xmlContext.getModel();
                // wsm-assembly.xml has top level element "wsm-assembly"
                // we need to check resource attribute value to see if it equals "APPLICATION[generic]"
                model.acquireReadLock();
                try {
                    Element wsmAssembly = model.getDocument().getDocumentElement();
                    // Only a root whose local name is wsm-assembly is examined. Otherwise no
                    // update is made.
                    if (null != wsmAssembly && "wsm-assembly".equals(wsmAssembly.getLocalName())) {
                                                    String resource =
                                                        wsmAssembly.getAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "resource");
                        // A missing attribute reads as an empty string, so it also triggers the
                        // update.
                        if (!"APPLICATION[generic]".equals(resource)) {
                            updateRequired = true;
                        }
                    }
                } finally {
                    model.releaseReadLock();
                }
                if (updateRequired) {
                    //Update resource attribute through a transaction task so that JDeveloper can see the change
                    new FixedNameTransactionTask("Update the wsm-assembly resource attribute.") {
                        protected void performTask(AbstractModel abstractModel) throws XmlCommitException {
                            Element wsmAssembly = abstractModel.getDocument().getDocumentElement();
                            if (null != wsmAssembly) {
                            // note that the namespace "http://schemas.oracle.com/ws/2006/01/policy"
                            // has prefix "orawsp"
                                wsmAssembly.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "orawsp:resource", "APPLICATION[generic]");                           
                            }                          

                        }
                    }.run(model);
                    // Saves the node so the transaction's change is written to disk.
                    node.save();
                }
             } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02035", wsmAssemblyXmlUrl.toString(), e));
             }
        } 
    }

    /**
     * Defaults preemptive=true on each attached policy that supports it. Does nothing when the
     * model has no security policies.
     */
    public static void setPreemptiveTrue(IPolicyClientModel pModel) {
        // For basic auth policy, we should set preemptive=true config property by default
        // unless the preemptive property is already set
        List<String> policies = pModel.getSecurityPolicies();
        if (policies ==null || policies.isEmpty() ) {
           return;
        }
        for (String policy : policies) {
            // Only the basic-auth style policies listed in _POLICY_SUPPORT_PREEMPTIVE get the
            // default.
            if (_POLICY_SUPPORT_PREEMPTIVE.contains(policy)) {
                // Edits a copy of the config data. The change reaches the model only through
                // setPolicyConfigData below.
                Map<String, String> propMap = new HashMap<String, String>();
                propMap.putAll(pModel.getPolicyConfigData(policy));
                // An existing value of "false" in any case, or exactly "true", is kept. Any other
                // value, including "TRUE" or an absent key, is replaced by "true".
                if (!(propMap.containsKey("preemptive") && 
                    ("false".equalsIgnoreCase(propMap.get("preemptive") ) || "true".equals(propMap.get("preemptive")) ) ) ) {
                    propMap.put("preemptive", "true");
                    pModel.setPolicyConfigData(policy, propMap);
                }
            }
        }
    }
    
    /**
     * Returns the web service definition of the first data control in the workspace whose
     * connection name equals pConnName. Returns null when there is none.
     */
    public static WSDefinition getWSDefinition(String pConnName, Workspace pOffboardingEditor) {
        Context pcontext = new Context();
        pcontext.setWorkspace(pOffboardingEditor);
        List<DataControl> offboardingWSDCs = McAppUtils.getDefinedDataControlsInWorkspace(pcontext);
        for (DataControl nextDataControl : offboardingWSDCs) {
            if (nextDataControl instanceof JUDTAdapterDataControl) {
                JUDTAdapterDataControl mdf = (JUDTAdapterDataControl)nextDataControl;
                DataControlDefinition def = mdf.getNativeDataControlDefinition();
                if (def instanceof AbstractDefinition) {
                    AbstractDefinition abstDef = (AbstractDefinition)def;
                    if (abstDef instanceof WSDefinition) {

                        if (pConnName.equals(((WSDefinition)abstDef).getConnectionName())) {
                            /* We found data controls based on a WS connection we need to reference */
                            return (WSDefinition)abstDef;
                        }
                    }
                }
            }
        } 
        return null;     
    }
    
    /**
     * Returns, in document order, the names of Reference elements whose className is in
     * supportedClassName. Duplicate names are kept. The list is empty when connections.xml is
     * missing or its node cannot be created.
     */
    public static List<String> getConnectionIds(final Workspace workspace, final Set<String> supportedClassName) {
        //The list of connection ids of the supported classes available from connections.xml
        List<String> connIdList = new ArrayList<String>();

        //Fetch the connections.xml file.
        URL connectionsXmlUrl = McAppUtils.getConnectionsXmlURL(workspace);
        Node node = null;
        if (URLFileSystem.exists(connectionsXmlUrl)) {
            try {
                node = NodeFactory.findOrCreate(connectionsXmlUrl);
            } catch (Exception ignore) {
                //Swallowed, no connection ids are returned
                node = null;
            } 
        }
        
        //Sanity check
        if (node != null) {
            //Construct the XMLModel for the node obtained above
            Context ideContext = new Context(null, workspace, null, node);
            XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
            XmlModel model = xmlContext.getModel();
            // Read lock only; this method never modifies the document.
            model.acquireReadLock();
            try {
                org.w3c.dom.Node rootNode = model.getDocument().getDocumentElement();
                NodeList childNodes = rootNode.getChildNodes();
                if (childNodes != null) {
                  for (int i = 0; i < childNodes.getLength(); i++) {
                      org.w3c.dom.Node child = childNodes.item(i);
                      if (child instanceof Element && MafConnectionUtil._ATTR_REFERENCE.equals(child.getNodeName())) {
                          String name = ((Element)child).getAttributeNS(null, MafConnectionUtil._ATTR_NAME);
                          String className = ((Element)child).getAttributeNS(null, MafConnectionUtil._ATTR_CLASSNAME);
                          // References with a blank name are skipped even when their class is
                          // supported.
                          if (name != null && name.trim().length() > 0) {
                            if(supportedClassName.contains(className)) {
                              connIdList.add(name);
                            }
                          }
                      }
                  }
                }
            } finally {
                model.releaseReadLock();
            }
        }
        return connIdList;
    }
    
    /**
     * Parse connections.xml and add instances of RestWebServiceInfo or SoapWebServiceInfo for each connection
     * depending on the connection type to the given list. Login connections are recorded in loginConnMap.
     * @param workspace
     * @param webServices
     * @param loginConnMap
     */
    public static void initWebServicesForConnections(final Workspace workspace, final List<WebServiceInfo> webServices, final Map<String,Boolean> loginConnMap) {
        if (webServices == null) {
            return;
        }
        // get lookup context
        RescatContext ctx = RescatContextRegistry.getInstance().getWorkspaceContext(workspace);
        if (ctx != null) {
            AdfJndiContext connCtx = ctx.getConnectionContext();
            if (connCtx == null) {
                return;
            }
            
            URL connectionsXmlUrl = McAppUtils.getConnectionsXmlURL(workspace);
            if (URLFileSystem.exists(connectionsXmlUrl)) {
                XmlModel model = null;
                try {
                    /* get the XmlModel for the connections.xml */
                    model = McAppUtils.getXmlModelFromXmlURL(connectionsXmlUrl);
                    if (model != null) {
                        _parseConnections(connCtx, model, workspace, webServices, loginConnMap);
                    }
                } catch(Exception e) {
                    _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00004", connectionsXmlUrl.toString(), e));
                }
            }
        }
    }
        
    /**
     * Handle parsing of connections.xml and creating a web service info entry for each connection entry within it.
     * @param connCtx
     * @param model
     * @param workspace
     * @param webServices
     */
    private static void _parseConnections(AdfJndiContext connCtx, XmlModel model, Workspace workspace, List<WebServiceInfo> webServices, Map<String,Boolean> loginConnMap) throws NamingException {
        if (model == null || connCtx == null || webServices == null) {
            return;
        }
        //get the connection entry's from wsm-assembly.xml
        Map<String,String> connInfoFromAssemblyXml = _getConnectionUrlsFromAssembly(workspace);
        try {
            /* get the read lock for the model */
            model.acquireReadLock();
            /* get root node of the model */
            org.w3c.dom.Node rootNode = model.getDocument().getDocumentElement();
            /* get children nodes of rootNode */
            NodeList childNodes = rootNode.getChildNodes();
            /* get each child node of root node */
            if (childNodes != null) {
                for(int i = 0; i < childNodes.getLength(); i++) {
                    org.w3c.dom.Node child = childNodes.item(i);
                    if (child instanceof Element) {
                        // Each REST connection may write wsm-assembly.xml through
                        // _verifyUpdateAttachToValueInAssembly while the read lock on
                        // connections.xml is held.
                        _parseEachConnection((Element)child, connCtx, workspace, webServices, loginConnMap, connInfoFromAssemblyXml);
                    }
                }
            }
        } finally {
            model.releaseReadLock();
        }
    }
    
    /************************************************************************
     * Parse each connection element within the connections.xml
     ************************************************************************/
    private static void _parseEachConnection(Element child, AdfJndiContext connCtx, Workspace workspace, List<WebServiceInfo> webServices, Map<String,Boolean> loginConnMap, Map<String,String> connInfoFromAssemblyXml) throws NamingException {
        // Elements other than Reference are ignored.
        if(MafConnectionUtil._ATTR_REFERENCE.equals(child.getNodeName())) {
            /* get the name attribute */
            String connName = child.getAttributeNS(null, MafConnectionUtil._ATTR_NAME);
            String storeKey = child.getAttributeNS(null, "adfCredentialStoreKey");

            if(connName != null && !connName.trim().isEmpty()) {
                /* obtain connection object for the connection named in this config
                to determine connection type of the web service */
                Object connObj = connCtx.lookup(connName);
                if (connObj instanceof RestConnection) {
                    RestConnection restConn = (RestConnection)connObj;
                    
                    String url = restConn.getResourcePatternURL().toExternalForm();
                    // Null when wsm-assembly.xml has no REST policy set for this connection.
                    _verifyUpdateAttachToValueInAssembly(workspace, connName,
                                                         connInfoFromAssemblyXml.get(connName), url);
                    /* create offline rest web service info & put in list */
                    webServices.add(new RestWebServiceInfo(workspace, connName, storeKey, url));
                }
                else if (connObj instanceof URLConnectionProxy) {
                    URLConnectionProxy restConn = (URLConnectionProxy)connObj;                   
                    String url = restConn.getURL().toExternalForm();
                    _verifyUpdateAttachToValueInAssembly(workspace, connName,
                                                         connInfoFromAssemblyXml.get(connName), url);
                    /* create offline rest web service info & put in list */
                    webServices.add(new RestWebServiceInfo(workspace, connName, storeKey, url));
                }
                else if(connObj instanceof WebServiceConnectionImpl) {
                    //Fetch the web service definition for this connection. Skip it if it does not exist.
                    WSDefinition mDCDef = getWSDefinition(connName, workspace);
                    if (mDCDef == null) {
                      // Only this connection is skipped; the caller continues with the next
                      // element.
                      return;
                    }
                    /* create soap web service info & put in list */
                    webServices.add(new SoapWebServiceInfo(workspace, connName, storeKey, mDCDef));
                } else if(loginConnMap != null && connObj instanceof LoginConnection) {
                  boolean isIncludeBasicAuthHeader = false;
                    LoginConnectionConfig loginConnConfig = ((LoginConnection)connObj).getLoginConnectionConfiguration();
                  if(loginConnConfig != null) {
                                isIncludeBasicAuthHeader = loginConnConfig.includeBasicAuthHeader();
                            }
                  // A login connection without a configuration is recorded as false.
                  loginConnMap.put(connName, isIncludeBasicAuthHeader);
                }
            }
        }
    }

    /*
     * Reads the attachTo attributes of the REST client policy sets in wsm-assembly.xml
     * and maps each connection name to its url parameter, or to an empty string
     * when the attachTo value has no url parameter.
     */
    private static Map<String,String> _getConnectionUrlsFromAssembly(Workspace workspace) {
        Map<String,String> connUrlMap = new HashMap<String,String>();
        
        //Fetch the wsm-assembly.xml file.
        URL assemblyXmlUrl = McAppUtils.getWsmAssemblyXmlURL(workspace);
        if (URLFileSystem.exists(assemblyXmlUrl)) {
            XmlModel model = null;
            try {
                /* get the XmlModel for the wsm-assembly.xml */
                model = McAppUtils.getXmlModelFromXmlURL(assemblyXmlUrl);
                if (model != null) {
                    try {
                        /* get the read lock for the model */
                        model.acquireReadLock();
                        /* get root node of the model */
                        org.w3c.dom.Node assemblyElement = model.getDocument().getDocumentElement();
                        NodeList policySetList = assemblyElement.getChildNodes();
                        if (policySetList != null) {
                            for (int i = 0; i < policySetList.getLength(); i++) {
                                org.w3c.dom.Node policySet = policySetList.item(i);
                                if (policySet instanceof Element) {
                                    //Only extract out info from policy sets corresponding to REST connections.
                                    String appliesTo = ((Element)policySet).getAttributeNS(null, "appliesTo");
                                    // Exact comparison, so only policy sets whose appliesTo is
                                    // exactly SA_REST_CLIENT() are read.
                                    if (_SA_REST_CLIENT.equals(appliesTo)) {
                                        String attachTo = ((Element)policySet).getAttributeNS(null, "attachTo");
                                        if (attachTo != null && !attachTo.isEmpty()) {
                                            String connName = attachTo.substring(attachTo.indexOf(_LEFT_PARENTHESIS) + 2,attachTo.indexOf(_RIGHT_PARENTHESIS));
                                            String url = "";
                                            if (attachTo.indexOf(_LEFT_PARENTHESIS) != attachTo.lastIndexOf(_LEFT_PARENTHESIS)) {
                                                url= attachTo.substring(attachTo.lastIndexOf(_LEFT_PARENTHESIS) + 2,attachTo.lastIndexOf(_RIGHT_PARENTHESIS));
                                            }
                                            // A later policy set for the same connection name
                                            // replaces an earlier entry.
                                            connUrlMap.put(connName, url);
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        model.releaseReadLock();
                    }
                }
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00004", assemblyXmlUrl.toString(), e));
            }
        }
        return connUrlMap;
    }

    /**
     * Rewrites the attachTo of the REST client policy set for connName so it carries newURL.
     * Errors are logged and otherwise ignored.
     */
    private static void _verifyUpdateAttachToValueInAssembly(Workspace workspace, String connName,
                                                             String oldURL, String newURL) {         
        // Only need to handle the case where the new URL is non empty and 
        // different from the old
        if (newURL == null || newURL.isEmpty() || newURL.equals(oldURL)) {
            return;
        }
        // determine old and new 'attachTo' values for the policy set element for the connection
        final String oldAttachTo;
        // With no recorded url, the existing attachTo is expected to carry only the connection
        // name. This matches entries parsed with url "" in _getConnectionUrlsFromAssembly.
        if(oldURL == null || oldURL.isEmpty()) {
        	oldAttachTo = 
                MafRestPolicySerializer.createResourcePattern(connName).getAttachToExpression();
        } else {
        	oldAttachTo = 
                MafRestPolicySerializer.createResourcePattern(connName, oldURL).getAttachToExpression();
        }
        final String newAttachTo =
            MafRestPolicySerializer.createResourcePattern(connName, newURL).getAttachToExpression();
        
        URL assemblyXmlUrl = McAppUtils.getWsmAssemblyXmlURL(workspace);
        //Verify wsm-assembly.xml exists before trying to parse it
        if (URLFileSystem.exists(assemblyXmlUrl)) {
            try {
                //Construct the IDE Node for wsm-assembly.xml from the URL of it
                Node node = NodeFactory.findOrCreate(assemblyXmlUrl);
                if (node != null) {
                    //Construct the XMLModel for the node obtained above
                    Context ideContext = new Context(null, workspace, null, node);
                    XmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
                    XmlModel model = xmlContext.getModel();
                    //Update the value of attachTo through a transaction task so that
                    //JDeveloper can see the change
                    new FixedNameTransactionTask("Update the attachTo attribute value in wsm-assembly.xml.") {
                        protected void performTask(AbstractModel abstractModel) throws XmlCommitException {
                            org.w3c.dom.Node assemblyElement = abstractModel.getDocument().getDocumentElement();
                            NodeList policySetList = assemblyElement.getChildNodes();
                            if (policySetList != null) {
                                for (int i = 0; i < policySetList.getLength(); i++) {
                                    org.w3c.dom.Node policySet = policySetList.item(i);
                                    if (policySet instanceof Element) {
                                        //Only extract out info from policy sets corresponding to REST connections.
                                        String appliesTo = ((Element)policySet).getAttributeNS(null, "appliesTo");
                                        if (_SA_REST_CLIENT.equals(appliesTo)) {
                                            String attachTo = ((Element)policySet).getAttributeNS(null, "attachTo");
                                            if (attachTo != null && !attachTo.isEmpty()) {
                                                // Requires an exact string match with the
                                                // serializer's expression. If no policy set matches,
                                                // nothing changes, though the node below is still
                                                // saved.
                                                if(oldAttachTo.equals(attachTo)) {
                                                    ((Element)policySet).setAttributeNS(null, "attachTo", newAttachTo);
                                                    // Only the first matching policy set is rewritten.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }.run(model);
                    node.save();
                }
            } catch (Exception e) {
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02035", assemblyXmlUrl.toString(), e));
            }
        } 
    }

    /**
     * Client policies for which setPreemptiveTrue defaults the preemptive property.
     */
    private static final Set<String> _POLICY_SUPPORT_PREEMPTIVE = new HashSet<String>();
    
    static {
      MafConnectionUtil    ._POLICY_SUPPORT_PREEMPTIVE.add("oracle/http_basic_auth_over_ssl_client_policy");
      MafConnectionUtil    ._POLICY_SUPPORT_PREEMPTIVE.add("oracle/wss_http_token_client_policy");
      MafConnectionUtil    ._POLICY_SUPPORT_PREEMPTIVE.add("oracle/wss_http_token_over_ssl_client_policy");
    }
  /**
   * appliesTo value that marks a policy set as belonging to a REST connection.
   */
  private static final String _SA_REST_CLIENT = "SA_REST_CLIENT()";
  /**
   * Both delimiters are two characters long, which is why the url and name parsing adds 2 to the
   * start index.
   */
  private static final String _LEFT_PARENTHESIS = "('";
  private static final String _RIGHT_PARENTHESIS = "')";
  private static final Logger _LOGGER = Logger.getLogger(MafConnectionUtil.class.getName());

}
