// Stand-in for the IDE host (ADF design time): oracle.adfdt.common.deploy.impl.AdfLibraryDeployer, an archive deployer for ADF library jars that tells the registered library-deployer listeners.
package oracle.adfdt.common.deploy.impl;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

public class AdfLibraryDeployer extends ArchiveDeployer {
    public AdfLibraryDeployer(int deploySequenceId, DeployShell deployShell) { super(deploySequenceId, deployShell); }

    /** The library-deployer listeners are told before the archive is built (they may add entries), and after the deployment. */
    @Override
    public void deploy(int deploySequenceId, DeployShell deployShell) throws DeployException {
        java.util.List<oracle.adfdt.common.deploy.rc.LibraryDeployerListener> listeners = new java.util.ArrayList<>();
        for (launcher.Launcher.Entry e : launcher.Launcher.getEntries())
            if (e.instance instanceof oracle.adfdt.common.deploy.rc.LibraryDeployerListener) listeners.add((oracle.adfdt.common.deploy.rc.LibraryDeployerListener) e.instance);
        oracle.jdeveloper.deploy.DeployEvent event = new oracle.jdeveloper.deploy.DeployEvent(deployShell, this);
        oracle.adfdt.common.deploy.rc.ResourceDeployerContext context = new oracle.adfdt.common.deploy.rc.ResourceDeployerContext();
        try {
            for (oracle.adfdt.common.deploy.rc.LibraryDeployerListener l : listeners) l.deployerPrepared(new java.util.HashMap<>(), null, context, event);
            super.deploy(deploySequenceId, deployShell);
        } catch (oracle.jdeveloper.deploy.VetoableDeployException ex) {
            throw new DeployException(ex.getMessage(), ex);
        } finally {
            for (oracle.adfdt.common.deploy.rc.LibraryDeployerListener l : listeners) l.deployerFinished(event);
        }
    }

    @Override
    public void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        super.deployImpl(deploySequenceId, deployShell);
    }
}
