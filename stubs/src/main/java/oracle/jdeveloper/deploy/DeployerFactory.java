// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployerFactory, makes the deployer for a sequence id (null when the id is not its own).
package oracle.jdeveloper.deploy;

public interface DeployerFactory {
    Deployer newDeployer(int deploySequenceId, DeployShell deployShell);
}
