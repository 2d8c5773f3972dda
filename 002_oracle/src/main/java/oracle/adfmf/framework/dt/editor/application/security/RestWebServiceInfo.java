/*
 * Holds a REST web service's name, credential store key and URL, and loads its configured client
 * policies when it is constructed.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import oracle.ide.model.Workspace;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;

/**
 * WebServiceInfo class for REST web services.
 */
public class RestWebServiceInfo extends WebServiceInfo {
    
    public RestWebServiceInfo(Workspace workspace, String name, 
                              String adfCredentialStoreKey, String url) {
        super(name, adfCredentialStoreKey);
        this._url = url;
        // Must run after _url is assigned, because deserialization uses the connection name and
        // this URL to locate the policies.
        _initConfiguredPoliciesForRest(workspace);
    }
    
    public String getURL() {
        return _url;
    }    
    
    private void _initConfiguredPoliciesForRest(Workspace workspace) {
        // Reads the policies stored for this connection name and URL, then passes them to the
        // inherited initPolicyURIs.
        IPolicyModel _model =
            MafRestPolicySerializer.deserializePolicies(workspace, getName(), this._url);
        initPolicyURIs(_model);
    }
    
    

    private String _url = null;
}
