/*
 * Builds the application-detail branch of an iOS deployment summary tree. shouldCreateFor accepts
 * only the three iOS deploy commands (device, emulator and package) and stores the IDE workspace
 * in a field. buildSummary later reads that field, so shouldCreateFor must run first on the same
 * instance. Without a stored workspace, the summary is only the localized root node. Otherwise the
 * root gets four children, in order: bundle id, built bundle file name, signing certificate and
 * provisioning profile.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.adfmf.framework.dt.deploy.ios.wizard.commands.DeployToIosDeviceCmd;
import oracle.adfmf.framework.dt.deploy.ios.wizard.commands.DeployToIosEmulatorCmd;
import oracle.adfmf.framework.dt.deploy.ios.wizard.commands.DeployToIosPackageCmd;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class IosDeploySummaryBuilder extends AbstractDeploySummaryProvider {

    /**
     * Written only by shouldCreateFor and read by buildSummary. A command that is refused leaves
     * any earlier value in place.
     */
    private Workspace _workspace;

    @Override
    protected boolean shouldCreateFor(DeployCommand deployCommand, ToolkitContext context, Cookie cookie) {
        // Each accepted command type records the workspace before returning true. Any other
        // command returns false and the field is not changed.
        if (deployCommand instanceof DeployToIosDeviceCmd) {
            _workspace = context.getIdeContext().getWorkspace();
            return true;
        } else if (deployCommand instanceof DeployToIosEmulatorCmd) {
            _workspace = context.getIdeContext().getWorkspace();
            return true;
        } else if (deployCommand instanceof DeployToIosPackageCmd) {
            _workspace = context.getIdeContext().getWorkspace();
            return true;
        }
        return false;
    }

    public Class<McIosFrameworkProfile> getTypeForNarrow() {
        return McIosFrameworkProfile.class;
    }

    protected TreeNode buildSummary(DeployCommand deployCommand, TraversableContext tc, Cookie cookie) {
        // The assertions are checked only when assertions are enabled. With them off, a command or
        // profile of the wrong type fails at the cast with a ClassCastException.
        assert deployCommand instanceof McAppProfileDeployCommand;
        McAppProfileDeployCommand cmd = (McAppProfileDeployCommand) deployCommand;
        Profile profile = cmd.getProfile();
        assert profile instanceof McIosFrameworkProfile;
        McIosFrameworkProfile iosFrameworkProfile = (McIosFrameworkProfile) profile;

        String appDetailDescription = MobileResourceUtils.getText("DEPLOY_SUMMARY_APPLICATION_DETAIL_DESCRIPTION");
        DefaultMutableTreeNode appDetail = new DefaultMutableTreeNode(appDetailDescription);

        // A null workspace skips every child, so the root node is returned with no details.
        if (null != _workspace) {
            // IosFileUtils needs both the workspace and the profile to resolve the built bundle
            // name used below.
            IosFileUtils iosFileUtils = new IosFileUtils(_workspace, iosFrameworkProfile);

            DeploymentOptions options = iosFrameworkProfile.getDeploymentOptions();

            String appBundleStringId = "IOS_DEPLOY_SUMMARY_APPLICATION_BUNDLE_ID_DESCRIPTION";
            String appBundleIdInfo = MobileResourceUtils.getText(appBundleStringId, options.getAppBundleId());
            appDetail.add(new DefaultMutableTreeNode(appBundleIdInfo));
            String builtAppBundleName = iosFileUtils.getApplicationBundleName();
            String fileNameInfo = MobileResourceUtils.getText("DEPLOY_SUMMARY_FILE_DESCRIPTION", builtAppBundleName);
            appDetail.add(new DefaultMutableTreeNode(fileNameInfo));
            // A certificate with no length is replaced by the localized "not specified" text, so
            // the signature line always shows a value.
            String deploySummarySignature = IosDeployUtil.getCertificate();
            if (!ModelUtil.hasLength(deploySummarySignature)) {
                deploySummarySignature =
                        MobileResourceUtils.getText("DEPLOY_SUMMARY_OPTION_NOT_SPECIFIED_DESCRIPTION");
            }
            final String signatureInfo =
                MobileResourceUtils.getText("IOS_DEPLOY_SUMMARY_SIGNATURE_DESCRIPTION",
                                            deploySummarySignature);
            appDetail.add(new DefaultMutableTreeNode(signatureInfo));
            // The provisioning profile gets the same "not specified" fallback as the certificate.
            String provisioningProfile = IosDeployUtil.getProvisioningProfile();
            if (!ModelUtil.hasLength(provisioningProfile)) {
                provisioningProfile =
                        MobileResourceUtils.getText("DEPLOY_SUMMARY_OPTION_NOT_SPECIFIED_DESCRIPTION");
            }
            String provisioningProfileInfo =
                MobileResourceUtils.getText("IOS_DEPLOY_SUMMARY_PROVISIONING_PROFILE_DESCRIPTION", provisioningProfile);
            appDetail.add(new DefaultMutableTreeNode(provisioningProfileInfo));
        }
        return appDetail;
    }
}
