/*
 * Deploy step that writes one info-level banner to the deploy shell's logger: the localized
 * message ADF-MBL-21521, filled with the workspace name and the Android profile name. It does no
 * deployment work itself, and its position in the deploy sequence comes from the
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

public class DeviceFullDeployBannerDeployer extends AbstractDeployer {
    /**
     * Converts the factory's sequence-id constant to the int the base deployer expects.
     */
    public DeviceFullDeployBannerDeployer(AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        AndroidProfile androidProfile =
            AndroidDeployUtil.getAndroidProfile(deployShell);
        // The workspace comes from the shell's context and is used only for its display name.
        Workspace workspace =
            deployShell.getContext().getWorkspace();

        _logMessageThatFullDeploymentHasStarted(logger, androidProfile,
                                                workspace);
    }

    private void _logMessageThatFullDeploymentHasStarted(Logger logger,
                                                         AndroidProfile androidProfile,
                                                         Workspace workspace) {

        // The workspace name and the profile name are the two arguments substituted into the
        // message looked up by this key, in that order.
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-21521",
                                       McAppUtils.getWorkspaceName(workspace),
                                       androidProfile.getName());
        logger.info(msg);
    }
}
