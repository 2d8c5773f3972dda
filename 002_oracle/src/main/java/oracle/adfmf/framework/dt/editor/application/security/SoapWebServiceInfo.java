/*
 * Holds a SOAP web service's name, credential store key and data-control definition, and loads its
 * configured client policies, one model per port, when it is constructed.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.util.List;

import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;

/**
 * WebServiceInfo class for SOAP web services.
 */
public class SoapWebServiceInfo extends WebServiceInfo {
    
    public SoapWebServiceInfo(Workspace workspace, String name, 
                              String adfCredentialStoreKey, WSDefinition wsDef) {
        super(name, adfCredentialStoreKey);
        this._wsDef = wsDef;
        // Must run after _wsDef is assigned, because the serializer is built from it.
        _initConfiguredPoliciesForSOAP(workspace);
    }

    public WSDefinition getWsDef() {
        return _wsDef;
    }
    
    private void _initConfiguredPoliciesForSOAP(Workspace workspace) {
        MafDCPolicySerializer _serializer = new MafDCPolicySerializer(_wsDef);
        List<Pair<java.lang.String, IPolicyModel>> pairs = _serializer.deserializePolicies(workspace);
        // Empties the inherited policyURIs before each port's policy model is passed to
        // initPolicyURIs in turn.
        policyURIs.clear();
        for (Pair<java.lang.String, IPolicyModel> p : pairs) {
            this.initPolicyURIs(p.getSecond());
        }
    }
    
    private WSDefinition _wsDef = null;
}
