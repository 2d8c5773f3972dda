// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentModule, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentModule {
    public DeploymentModule() {}
}
