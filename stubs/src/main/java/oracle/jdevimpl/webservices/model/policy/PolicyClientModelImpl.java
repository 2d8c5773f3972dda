// Stand-in for the IDE host: oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webservices.model.policy;

public class PolicyClientModelImpl implements oracle.jdeveloper.webservices.model.policy.IPolicyClientModel {
    public PolicyClientModelImpl() {}
}
