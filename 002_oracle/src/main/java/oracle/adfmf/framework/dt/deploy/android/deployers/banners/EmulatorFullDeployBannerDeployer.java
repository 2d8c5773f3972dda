/*
 * Deploy step that logs two info-level messages through the deploy shell's logger: first
 * ADF-MBL-22031, which takes no arguments, then ADF-MBL-21522 with the workspace name and the
 * Android profile name. deployImpl calls the two private helpers in that fixed order, so the lines
 * always appear in the log in that order. Its sequence position comes from the
 * AndroidDeployerSequenceId passed to the constructor.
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

public class EmulatorFullDeployBannerDeployer extends AbstractDeployer {
    public EmulatorFullDeployBannerDeployer(AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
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

        // Logged before the started banner; swapping these two calls would reverse the order of
        // the lines in the log.
        _logMessageThatFullDeploymentIsNeeded(logger);
        _logMessageThatFullDeploymentHasStarted(logger, androidProfile,
                                                workspace);
    }

    private void _logMessageThatFullDeploymentIsNeeded(Logger logger) {
        // Looked up with no arguments, so this helper needs neither the profile nor the workspace.
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-22031");
        logger.info(msg);
    }

    private void _logMessageThatFullDeploymentHasStarted(Logger logger,
                                                         AndroidProfile androidProfile,
                                                         Workspace workspace) {

        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-21522",
                                       McAppUtils.getWorkspaceName(workspace),
                                       androidProfile.getName());
        logger.info(msg);
    }
}
