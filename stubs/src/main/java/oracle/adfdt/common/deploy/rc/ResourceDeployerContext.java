// Stand-in for the IDE host: oracle.adfdt.common.deploy.rc.ResourceDeployerContext, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.rc;

public class ResourceDeployerContext {
    public ResourceDeployerContext() {}
}
