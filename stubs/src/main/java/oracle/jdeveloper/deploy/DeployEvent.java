// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeployEvent {
    private DeployShell _shell;
    private Deployer _deployer;
    public DeployEvent() {}
    /** An event of deployer, run in shell. */
    public DeployEvent(DeployShell shell, Deployer deployer) { _shell = shell; _deployer = deployer; }
    public DeployShell getShell() { return _shell; }
    public Deployer getDeployer() { return _deployer; }
}
