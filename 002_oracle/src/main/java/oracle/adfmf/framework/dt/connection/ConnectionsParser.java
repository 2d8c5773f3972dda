package oracle.adfmf.framework.dt.connection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.Reference;

import oracle.adf.model.connection.rest.RestConnection;
import oracle.adf.model.connection.url.URLConnection;
import oracle.adf.model.connection.webservice.api.WebServiceConnection;
import oracle.adf.share.jndi.AdfJndiContext;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry;
import oracle.jdevimpl.connection.url.model.URLConnInfo;

/**
 * Provides access to the connections defined for the mobile application workspace.
 * It using the API for get and store the connection definitions. 
 * Implemented as Singleton having an instance of AdfJndiContext for getting/setting the connections.
 */
public final class ConnectionsParser {
    
    /**
     * Returns the only instance of ConnectionsParser
     * @return
     */
    public static ConnectionsParser getInstance() {
        // There is one instance for all callers. The connection context it holds comes from the
        // last setWorkspace call that found a registry context.
        return _instance;
    }

    /**
     * Sets the workspace used for the parser
     * 
     * @param workspace
     */
    public void setWorkspace(Workspace workspace) {
        RescatContext ctx = RescatContextRegistry.getInstance().getWorkspaceContext(workspace);
        // With no context for the workspace, _connCtx is left unchanged, so it may still point at
        // an earlier workspace.
        if (ctx != null) {
            _connCtx = ctx.getConnectionContext();
        }
    }
    
    /**
     * Checks if connection with the given name has been defined for the mobile application
     * @param connRef
     * @return true if the connection has been defined, otherwise false
     * @throws NamingException
     */
    public boolean isConnRefDefined(String connRef) throws NamingException {
        if (_connCtx != null) {
            // The context is reloaded before every check so that connections added since the last
            // call are seen.
            _connCtx.reload();
            Map<String, Reference> refMap = _connCtx.getReferenceMap();
            // A null reference map counts as "not defined", the same as a missing context.
            if (refMap != null)
                return refMap.containsKey(connRef);
        }
        return false;
    }

    /**
     * Find existing or create new connectio for URL. 
     * If the connection does not exist a new connection is created and stored into JNDI using the connIdToCreate.
     * @param value the URL value of the connection
     * @param connIdToCreate the connection identifier for newly created connection
     * @return
     * @throws NamingException exception by contacting JNDI
     * @throws MalformedURLException exception by parsing the URL of the connection
     */
    public String findOrCreateConnection(String value, String connIdToCreate) throws NamingException,
                                                                                    MalformedURLException {
        // With no context nothing is looked up or created, and the caller gets null.
        if (_connCtx == null)
            return null;
        // Unlike isConnRefDefined, this path does not reload the context before searching.
        String connId = _findConnection(value);
        if (connId == null) {
            _createConnection(connIdToCreate, value);
            connId = connIdToCreate;
        }
        return connId;
    }

    /**
     * Find connection with the given URL. Lookup is done using the available reference map for JNDI.
     * Only RestConnection, URLConnection and WebServiceConnection are considered for search.
     * 
     * @param value
     * @return the connection identifier or null if connection is not found
     * @throws NamingException
     * @throws MalformedURLException
     */
    private String _findConnection(String value) throws NamingException, MalformedURLException {
        Map<String, Reference> referenceMap = _connCtx.getReferenceMap();
        // If several connections share the URL, the first one in the map's iteration order wins.
        for (String connId : referenceMap.keySet()) {
            Object conn = _connCtx.lookup(connId);
            if (conn != null) {
                URL url = null;
                if (conn instanceof RestConnection)
                    url = ((RestConnection) conn).getURL();
                else if (conn instanceof URLConnection)
                    url = ((URLConnection) conn).getURL();
                else if (conn instanceof WebServiceConnection) {
                    url = ((WebServiceConnection) conn).getWsdlUrl();
                    url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getPath());
                }
                if (url != null && url.toString().equals(value)) {
                    return connId;
                }
            }
        }
        return null;
    }

    /**
     * Create new connection and store it into JNDI using the available API
     * @param connIdToCreate the identifier by which the connection will be stored in JNDI
     * @param value the URL pointing to the server holding the data
     * @throws NamingException
     */
    private void _createConnection(String connIdToCreate, String value) throws NamingException {
        URLConnInfo connInfo = new URLConnInfo();
        connInfo.setConnectionId(connIdToCreate);
        connInfo.setUrlPath(value);
        // The created connection has authentication type "None".
        connInfo.setAuthType("None");
        URLConnection unsecuredURLConnObj = connInfo.createConnObj();
        _connCtx.bind(connIdToCreate, unsecuredURLConnObj);
    }
    
    /** constructor */
    private ConnectionsParser() {
    }

    /** instance of this class */
    private static final ConnectionsParser _instance = new ConnectionsParser();

    /** JNDI for getting the connection definitions and storing new ones */
    private AdfJndiContext _connCtx = null;
}
