// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.ProfileDeployCmd, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd;

public class ProfileDeployCmd {
    public ProfileDeployCmd() {}
}
