/*
 * Deploy step that asks the shared AdbServerManager instance to start the ADB server, passing the
 * Android options of the profile found in the deploy shell, the shell's logger, this deployer and
 * whether the deployment targets an emulator.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbServerManager;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class MaybeStartupAdbServerDeployer extends AbstractDeployer {

    public MaybeStartupAdbServerDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        final AndroidProfile androidProfile =
            AndroidDeployUtil.getAndroidProfile(deployShell);
        // The flag is read from the shell on each run rather than stored, so it follows the
        // current deployment target.
        boolean isEmulatorDeployment =
                AndroidDeployUtil.isEmulatorDeployment(deployShell);
        AdbServerManager.getInstance().start(androidProfile.getAndroidOptions(),
                                             deployShell.getLogger(), this,
                                             isEmulatorDeployment);
    }
}
