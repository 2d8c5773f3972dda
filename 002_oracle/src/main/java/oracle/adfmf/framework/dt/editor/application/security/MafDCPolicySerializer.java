/*
 * Moves the client security policies of a SOAP data control's ports between policy models and the
 * WSM assembly stored at the application META-INF location of a workspace. Both directions address
 * each port through the same resource pattern, built from the connection's JNDI name, the service
 * name and the port's local name, so policies written by serialize are the ones
 * deserializePolicies reads back. MafDCPolicyEditor and SoapWebServiceInfo call
 * deserializePolicies, and the editor passes its edited pairs back to serialize.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdtinternal.model.adapter.webservice.utils.WSMPolicyUtil;
import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfinternal.model.adapter.webservice.WSModel;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.webservices.model.policy.IPolicyClientModel;
import oracle.jdeveloper.webservices.model.policy.IPolicyModel;
import oracle.jdeveloper.webservices.model.policy.PolicyModelUtil;
import oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * The class which serializes and deserializes the WS security policies
 * associated with the Data control.  This class uses the "WSM" API
 * provided by JDEV.
 */
public class MafDCPolicySerializer {

    /**
     * The definition supplies the connection, the service name and the port names used by both
     * directions.
     */
    public MafDCPolicySerializer(WSDefinition dcDefn) {
        this._dcDef = dcDefn;
    }

    /**
     * Serialize the policies associated with the given ports into the WSM
     * assembly of the workspace.
     * @param pairs - port name  and the policies associated with a port.
     * @param ws - Workspace associated with the data control
     */
    public void serialize(Service service,
                          List<Pair<String, IPolicyModel>> pairs,
                          Workspace ws) {
        // Each pair is written separately, and the assembly resource attribute is refreshed after
        // each one.
        for (Pair<String, IPolicyModel> p : pairs) {
            // The cast requires every model to be a client model; the models built by
            // deserializePolicies are PolicyClientModelImpl instances.
            IPolicyClientModel pModel = (IPolicyClientModel)p.getSecond();
            // Passed to MafConnectionUtil.setPreemptiveTrue before the model is written, so the
            // stored policies include that change.
            MafConnectionUtil.setPreemptiveTrue(pModel);
            // The pair's first element must be a port name of the given service, because the
            // port's local name goes into the resource pattern.
            Port port = service.getPort(p.getFirst());
            PolicyModelUtil.populateWsmAssembly(pModel,
                                                WSMPolicyUtil.getADFAppMetaInfLocationType(ws),
                                                createResourcePattern(_dcDef.getConnection().getJndiName().toString(),
                                                                                                                              service.getName().toString(),
                                                                                                                              port.getName().getLocalPart())
                                                                                                                                      );
            MafConnectionUtil.updateWsmAssemblyResourceAttr(ws);
        }
    }

    /**
     * Utility method used to deserialize the policies from the flat files.
     */
    public List<Pair<java.lang.String, IPolicyModel>> deserializePolicies(Workspace ws) {
        // The port names are the keys of the definition's data-control operations, so the pairs
        // follow that key set's iteration order.
        Set<String> ports = _dcDef.getDCOperations().keySet();
        List<Pair<java.lang.String, IPolicyModel>> pairs =
            new ArrayList<Pair<java.lang.String, IPolicyModel>>();

        WSModel model = _dcDef.getModel();
        Service service = model.getService(_dcDef.getServiceName());
        int i = 0;
        for (String portName : ports) {
            Port port = service.getPort(portName);
            PolicyClientModelImpl impl = new PolicyClientModelImpl();
            // Fills a fresh client model from the WSM assembly for this port's resource pattern,
            // which is built exactly as in serialize.
            PolicyModelUtil.populatePolicyModel(impl,
                                                WSMPolicyUtil.getADFAppMetaInfLocationType(ws),
                                                createResourcePattern(_dcDef.getConnection().getJndiName().toString(),
                                                                      service.getName().toString(),
                                                                      port.getName().getLocalPart()),
                                                                            true);           
            // A raw Pair is built here; the list is typed as pairs of a port name and its policy
            // model.
            pairs.add(new Pair(portName, impl));
        }
        return pairs;
    }

    /**
     * The pattern holds four terms. For example, connection "C", service "S" and port "P" give
     * MODULE = "C", SUBJECT_TYPE = the SOAP client subject type, REFERENCE = "S" and PORT = "P".
     */
    public static ResourcePattern createResourcePattern(String connName,
                                                        String service,
                                                        String port) {
        Map<String, String> terms = new HashMap<String, String>();
        terms.put(ResourcePattern.Term.MODULE.toString(), connName);
        terms.put(ResourcePattern.Term.SUBJECT_TYPE.toString(),
                  ResourcePattern.SubjectType.SA_SOAP_CLIENT.toString());
        terms.put(ResourcePattern.Term.REFERENCE.toString(), service);
        terms.put(ResourcePattern.Term.PORT.toString(), port);
        ResourcePattern resourcePattern = new ResourcePattern(terms);
        return resourcePattern;
    }

    /**
     * Set once in the constructor and read by both directions.
     */
    private WSDefinition _dcDef = null;

}
