// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.BatchDeployer, runs its sequence ids in order through the factories.
package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;

public class BatchDeployer extends AbstractDeployer {
    private final int[] ids;
    public BatchDeployer(int sequenceId, int[] ids) { super(sequenceId); this.ids = ids == null ? new int[0] : ids.clone(); }
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        for (int id : ids) {
            throwExceptionIfCancelEventReceived();
            DeploymentManager.deploy(id, deployShell);
        }
    }
}
