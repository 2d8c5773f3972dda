// Stand-in for the IDE host: oracle.jdeveloper.webservices.model.policy.PolicyModelUtil, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.model.policy;

public class PolicyModelUtil {
    public PolicyModelUtil() {}
}
