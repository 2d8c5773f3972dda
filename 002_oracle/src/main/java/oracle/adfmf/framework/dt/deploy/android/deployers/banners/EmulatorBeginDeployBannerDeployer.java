/*
 * Deploy step that logs a single info-level banner through the deploy shell's logger, built from
 * message key ADF-MBL-21515 with the workspace name and the Android profile name as arguments. Its
 * place in the deploy sequence is fixed by the AndroidDeployerSequenceId given to the constructor.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.banners;

import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class EmulatorBeginDeployBannerDeployer extends AbstractDeployer {
    /**
     * Only the integer form of the sequence-id constant is passed to the base deployer.
     */
    public EmulatorBeginDeployBannerDeployer(AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {

        Logger logger = deployShell.getLogger();
        AndroidProfile androidProfile =
            AndroidDeployUtil.getAndroidProfile(deployShell);
        Workspace workspace =
            deployShell.getContext().getWorkspace();

        // Unlike the full and partial emulator banners, no separate argument-free message is
        // logged before this one.
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-21515",
                                       McAppUtils.getWorkspaceName(workspace),
                                       androidProfile.getName());
        logger.info(msg);
    }
}
