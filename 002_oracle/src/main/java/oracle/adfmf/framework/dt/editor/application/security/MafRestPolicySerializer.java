package oracle.adfmf.framework.dt.editor.application.security;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdtinternal.model.adapter.webservice.utils.WSMPolicyUtil;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.model.policy.PolicyModelUtil;
import oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * Util class exposing methods to serialize and deserialize the client
 * security policies associate with a Rest data control. After saving the
 * security policies the method MafConnectionUtil
 * .updateWsmAssemblyResourceAttr is called.
 */
public class MafRestPolicySerializer {

    /**
     * Serialize the IPolicyClientModel.
     */
    public static void serialize(IPolicyClientModel model, Workspace ws,
                                 String connName, String url) throws Exception {
        // The pattern includes PATH=url, so policies are keyed by both connection name and URL.
        // Changing either one reads and writes a different entry.
        ResourcePattern rp = createResourcePattern(connName, url);
        // Preemptive mode is set before the model is written.
        MafConnectionUtil.setPreemptiveTrue(model);
        PolicyModelUtil.populateWsmAssembly(model,
                                            WSMPolicyUtil.getADFAppMetaInfLocationType(ws),
                                            rp);
        MafConnectionUtil.updateWsmAssemblyResourceAttr(ws);
    }

    /**
     * Read the client policies configured for the given REST connection
     * into a new policy model.
     */
    public static IPolicyModel deserializePolicies(Workspace ws,
                                                   String connName,
                                                   String connUrl) {
        PolicyClientModelImpl impl = new PolicyClientModelImpl();
        ResourcePattern rp = createResourcePattern(connName, connUrl);
        // Uses the same pattern as serialize, so a round trip with an identical name and URL
        // returns the saved policies.
        PolicyModelUtil.populatePolicyModel(impl,
                                            WSMPolicyUtil.getADFAppMetaInfLocationType(ws),
                                            rp, true);
        return impl;
    }

    /**
     * Create the Resource Path based on attributes shared between
     * WSM::REST_CLIENT and Connection
     */
    public static ResourcePattern createResourcePattern(String connName) {
        return new ResourcePattern(_getRestClientTerms(connName));
    }

    /**
     * Create a resource path based on the attributes associated with rest
     * connection.
     */
    public static ResourcePattern createResourcePattern(String connName,
                                                        String connUrl) {
        // Adds PATH=connUrl to the shared terms. For example, "RestConn" gives SUBJECT_TYPE,
        // MODULE=RestConn and PATH.
        Map<String, String> terms = _getRestClientTerms(connName);
        terms.put(ResourcePattern.Term.PATH.toString(), connUrl);
        return new ResourcePattern(terms);
    }

    /**
     * returns a map of common resource path attributes for both the REST
     * data control and the REST service connection
     */
    private static Map<String, String> _getRestClientTerms(String connName) {
        // A fresh mutable map is built on each call, so callers can add terms without affecting
        // other patterns.
        Map<String, String> terms = new HashMap<String, String>();

        terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(),
                  ResourcePattern.SubjectType.SA_REST_CLIENT.toString());
        terms.put(ResourcePattern.Term.MODULE.toString(), connName);
        return terms;
    }
}
