// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.DynamicDeployer, runs another sequence id, chosen by the factories when it runs.
package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;

public class DynamicDeployer extends AbstractDeployer {
    public DynamicDeployer(int sequenceId) { super(sequenceId); }
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        DeploymentManager.deploy(getSequenceId(), deployShell);
    }
}
