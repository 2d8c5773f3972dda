/*
 * Is a deployment step that sends the application files straight to the application already
 * installed on the emulator, without building an archive. The sequence id given at construction
 * identifies the step to the base deployer. deployImpl hands the transfer to a partial-deploy file
 * sender, together with Android file utilities bound to the current deploy shell.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick;

import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.patchconfig.AndroidPartialDeployAppFileSender;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer that skips building the archive and, instead,
 * directly sends the application files
 * to the application installed on the emulator.<p>
 */
public class SendAppFilesToEmulatorDeployer extends AbstractDeployer {
    public SendAppFilesToEmulatorDeployer(final AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(final int deploySequenceId, 
            final DeployShell deployShell) throws DeployException {
        // The file utilities are obtained per deploy shell, so the sender works against the
        // current deployment's profile and paths.
        final AndroidFileUtils fileUtils = AndroidFileUtils.getInstance(deployShell);
        final AndroidPartialDeployAppFileSender fileSender = new AndroidPartialDeployAppFileSender();
        fileSender.sendAppFilesToInstalledApplication(deployShell, fileUtils);
    }
}
