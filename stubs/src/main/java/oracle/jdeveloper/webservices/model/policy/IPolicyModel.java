// Stand-in for the IDE host: oracle.jdeveloper.webservices.model.policy.IPolicyModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.model.policy;

public interface IPolicyModel {
    public static class ServiceType {
        public static final ServiceType SOAP_MOBILE = new ServiceType(), REST_MOBILE = new ServiceType();
        public ServiceType() {}
    }
    default void setSecurityPolicies(java.util.List<java.lang.String> a0) {  }
    default java.util.List getSecurityPolicies() { return new java.util.ArrayList(); }
}
