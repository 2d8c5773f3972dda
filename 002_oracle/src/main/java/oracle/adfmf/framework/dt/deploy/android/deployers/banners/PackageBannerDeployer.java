/*
 * Deploy step that logs one info-level banner, message ADF-MBL-21520, through the deploy shell's
 * logger, with the workspace name and the Android profile's name as its arguments. Like the other
 * banner deployers here, it does no packaging itself, and its slot in the sequence comes from the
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

public class PackageBannerDeployer extends AbstractDeployer {
    public PackageBannerDeployer(AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        AndroidProfile androidProfile =
            AndroidDeployUtil.getAndroidProfile(deployShell);
        // The workspace is taken from the shell's context and used only to obtain its display name
        // for the message.
        Workspace workspace =
            deployShell.getContext().getWorkspace();

        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-21520",
                                       McAppUtils.getWorkspaceName(workspace),
                                       androidProfile.getName());
        logger.info(msg);
    }
}
