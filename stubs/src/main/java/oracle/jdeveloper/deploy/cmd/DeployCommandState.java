// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.DeployCommandState, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd;

public class DeployCommandState {
    public DeployCommandState() {}
}
