// Stand-in for the IDE host: oracle.jdeveloper.webservices.model.policy.IPolicyClientModel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webservices.model.policy;

public class IPolicyClientModel {
    public IPolicyClientModel() {}
}
