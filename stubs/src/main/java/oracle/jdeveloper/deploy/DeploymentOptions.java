// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentOptions, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentOptions {
    public DeploymentOptions() {}
}
