// Stand-in for the IDE host: oracle.jdeveloper.webservices.model.policy.IPolicyClientModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.model.policy;

public interface IPolicyClientModel extends oracle.jdeveloper.webservices.model.policy.IPolicyModel {
    default java.util.List<java.lang.String> getSecurityPolicies() { return null; }
    default java.util.Map getPolicyConfigData(java.lang.String a0) { return null; }
    default void setPolicyConfigData(java.lang.String a0, java.util.Map<java.lang.String,java.lang.String> a1) {  }
}
