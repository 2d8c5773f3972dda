// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentProfiles, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentProfiles {
    public DeploymentProfiles() {}
}
