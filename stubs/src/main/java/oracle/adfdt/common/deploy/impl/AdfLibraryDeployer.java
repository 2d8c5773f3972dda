// Stand-in for the IDE host (ADF design time): oracle.adfdt.common.deploy.impl.AdfLibraryDeployer, an archive deployer for ADF library jars.
package oracle.adfdt.common.deploy.impl;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

public class AdfLibraryDeployer extends ArchiveDeployer {
    public AdfLibraryDeployer(int deploySequenceId, DeployShell deployShell) { super(deploySequenceId, deployShell); }

    @Override
    public void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        super.deployImpl(deploySequenceId, deployShell);
    }
}
