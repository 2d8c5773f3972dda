// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.AbstractDeployer, a deployer for one sequence id; subclasses do the work in deployImpl.
package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;

public abstract class AbstractDeployer implements Deployer {
    private final int sequenceId;
    private DeployShell shell;
    public AbstractDeployer(int sequenceId) { this.sequenceId = sequenceId; }
    public int getSequenceId() { return sequenceId; }
    public void deploy(int deploySequenceId, DeployShell deployShell) throws DeployException {
        shell = deployShell;
        deployImpl(deploySequenceId, deployShell);
    }
    protected abstract void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException;
    /** Stops the deployment when the shell was cancelled. */
    public void throwExceptionIfCancelEventReceived() throws DeployException {
        if (shell != null && shell.isCancelled()) throw new DeployException("Deployment cancelled");
    }
}
