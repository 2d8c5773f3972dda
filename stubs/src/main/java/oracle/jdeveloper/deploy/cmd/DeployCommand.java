// Stand-in for the IDE host: oracle.jdeveloper.deploy.cmd.DeployCommand, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy.cmd;

public class DeployCommand {
    public DeployCommand() {}
    public interface Callback {
    }
}
