// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction, an entry of the deploy wizard's action list, holding the deploy command it runs.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public abstract class DeployAction {
    private oracle.jdeveloper.deploy.cmd.DeployCommand _deployCommand;

    public DeployAction() {}

    public void setDeployCommand(oracle.jdeveloper.deploy.cmd.DeployCommand deployCommand) { _deployCommand = deployCommand; }

    public oracle.jdeveloper.deploy.cmd.DeployCommand getDeployCommand() { return _deployCommand; }

    public abstract String getShortLabel();

    public String getDescription() { return getShortLabel(); }
}
