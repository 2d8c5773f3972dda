// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.ProfileDeployCmdState, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd;

public class ProfileDeployCmdState {
    public ProfileDeployCmdState() {}
}
