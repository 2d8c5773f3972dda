// Stand-in for the IDE host: oracle.jdevimpl.webservices.model.policy.PolicyClientModelImpl, a client's policy URIs and their overridden properties.
package oracle.jdevimpl.webservices.model.policy;

public class PolicyClientModelImpl implements oracle.jdeveloper.webservices.model.policy.IPolicyClientModel {
    public PolicyClientModelImpl() {}
    private java.util.List<String> _policies = new java.util.ArrayList<>();
    private final java.util.Map<String, java.util.Map<String, String>> _configData = new java.util.LinkedHashMap<>();
    // The policy URIs attached to the client, and each policy's overridden properties.
    public java.util.List<String> getSecurityPolicies() { return _policies; }
    public void setSecurityPolicies(java.util.List<String> policies) { _policies = policies == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(policies); }
    public java.util.Map getPolicyConfigData(String policy) { java.util.Map<String, String> m = _configData.get(policy); return m == null ? new java.util.LinkedHashMap<String, String>() : new java.util.LinkedHashMap<>(m); }
    public void setPolicyConfigData(String policy, java.util.Map<String, String> data) { _configData.put(policy, new java.util.LinkedHashMap<>(data)); }
}
