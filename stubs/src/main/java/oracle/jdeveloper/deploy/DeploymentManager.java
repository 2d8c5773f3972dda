// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentManager {
    public DeploymentManager() {}
}
