/*
 * Deploy step that logs two info-level messages through the deploy shell's logger: ADF-MBL-22032
 * with no arguments, then ADF-MBL-21523 with the workspace name and the Android profile name. It
 * has the same shape as EmulatorFullDeployBannerDeployer with different message keys, and it does
 * nothing beyond logging.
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

public class EmulatorPartialDeployBannerDeployer extends AbstractDeployer {
    public EmulatorPartialDeployBannerDeployer(AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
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

        // The argument-free message is written first and the banner naming workspace and profile
        // second; the call order here sets the order in the log.
        _logMessageThatPartialDeploymentIsNeeded(logger);
        _logMessageThatPartialDeploymentHasStarted(logger, androidProfile,
                                                   workspace);
    }

    private void _logMessageThatPartialDeploymentIsNeeded(Logger logger) {
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-22032");
        logger.info(msg);
    }

    private void _logMessageThatPartialDeploymentHasStarted(Logger logger,
                                                            AndroidProfile androidProfile,
                                                            Workspace workspace) {

        // Workspace name and profile name fill this message in that order; both objects are read
        // once in deployImpl and passed down rather than fetched again here.
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-21523",
                                       McAppUtils.getWorkspaceName(workspace),
                                       androidProfile.getName());
        logger.info(msg);
    }
}
