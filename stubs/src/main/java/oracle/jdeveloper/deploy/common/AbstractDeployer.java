// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.AbstractDeployer, a deployer for one sequence id; subclasses do the work in deployImpl.
package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;

public abstract class AbstractDeployer implements Deployer, oracle.jdeveloper.deploy.spi.ProgressListener {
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
    private volatile boolean cancelEventReceived;
    /** Records a cancel event of the deployment this deployer takes part in. */
    public void handleEvent(oracle.jdeveloper.deploy.spi.ProgressEvent event) {
        if (event != null && oracle.jdeveloper.deploy.spi.ProgressEvent.CANCEL_EVENT_TYPE.equals(event.getType())) cancelEventReceived = true;
    }
    public void throwExceptionIfCancelEventReceived() throws DeployException {
        if (cancelEventReceived || (shell != null && shell.isCancelled())) throw new DeployException("Deployment cancelled");
    }
}
