// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentConstants, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentConstants {
    public DeploymentConstants() {}
}
