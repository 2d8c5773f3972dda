package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.spi;

import java.net.URL;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsFileUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.DeviceCommand;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.EmulatorCommand;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.LocalMachineCommand;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.PackageCommand;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Provider for Summary tree feature.
 */
public class DeploySummaryBuilder extends AbstractDeploySummaryProvider {
    /**
     * Set in shouldCreateFor and read later in buildSummary. It stays null until an accepted
     * command has been seen, and then the summary has no child nodes.
     */
    private Workspace _workspace;

    /**
     * Indicates if we should create the summary provider for the given deploy command.
     */
    protected boolean shouldCreateFor(DeployCommand deployCommand,
                                      ToolkitContext context,
                                      Cookie cookie) {

        if (deployCommand instanceof EmulatorCommand ||
            deployCommand instanceof DeviceCommand ||
            deployCommand instanceof PackageCommand ||
            deployCommand instanceof LocalMachineCommand)  {
            
            // Kept here because buildSummary receives a TraversableContext, not the toolkit
            // context that holds the workspace.
            _workspace = context.getIdeContext().getWorkspace();
            
            return true;
        }
        return false;
    }

    /**
     * Get the deploy type which an action will be created.
     *
     * @return The deploy type class.
     */
    public Class<WindowsProfile> getTypeForNarrow() {
        return WindowsProfile.class;
    }


    /**
     * If the profile and workspace are available, create the summary node which
     * contains the detail deploy information and return the node.
     *
     * @param tc The current traversable context.
     * @param cookie A cookie which contains specific information.
     * @return A node which contains the detail deploy information.
     */
    protected TreeNode buildSummary(DeployCommand deployCommand, TraversableContext tc, Cookie cookie) {
        // These asserts run only with assertions enabled; otherwise a wrong command or profile
        // type fails at the cast with a ClassCastException.
        assert deployCommand instanceof McAppProfileDeployCommand;
        
        McAppProfileDeployCommand mobileDeployCmd = (McAppProfileDeployCommand)deployCommand;
        Profile profile = mobileDeployCmd.getProfile();

        assert profile instanceof WindowsProfile;

        WindowsProfile windowsProfile = (WindowsProfile)profile;

        //Creates application tree and returns the tree
        String appDetailDescription = MobileResourceUtils.getText("DEPLOY_SUMMARY_APPLICATION_DETAIL_DESCRIPTION");
        DefaultMutableTreeNode appDetail = new DefaultMutableTreeNode(appDetailDescription);

        // The root node is always returned. The bundle id, file name and mode lines are added only
        // when both the profile and the workspace are known.
        if (null != windowsProfile && null != _workspace) {
            // A WindowsFileUtils is created so we can get the application file URL
            WindowsFileUtils wfu = new WindowsFileUtils(_workspace, windowsProfile);
            final WindowsOptions options = windowsProfile.getPlatformOptions();

            String appBundleId = options.getAppBundleId();
            String appBundleStringId =
                "WINDOWS_DEPLOY_SUMMARY_APPLICATION_BUNDLE_ID_DESCRIPTION";
            String appBundleIdInfo =
                MobileResourceUtils.getText(appBundleStringId, appBundleId);
            
            appDetail.add(new DefaultMutableTreeNode(appBundleIdInfo));

            URL fileLocation = wfu.getApplicationFileURL();
            // Only the last segment of the application file URL is shown, not the full path.
            String deployFileName = URLFileSystem.getFileName(fileLocation);
            String deployFileInfo =
                MobileResourceUtils.getText("DEPLOY_SUMMARY_FILE_DESCRIPTION",
                                            deployFileName);
            appDetail.add(new DefaultMutableTreeNode(deployFileInfo));

            String deployMode = null;
            // The debug flag only selects which localized label goes into the deploy-mode line.
            if (options.getIsDebugMode()) {
                deployMode =
                    MobileResourceUtils.getText("WINDOWS_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION");
            } else {
                deployMode =
                    MobileResourceUtils.getText("WINDOWS_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION");
            }
            String deployModeInfo =
                MobileResourceUtils.getText("WINDOWS_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION",
                                            deployMode);
            appDetail.add(new DefaultMutableTreeNode(deployModeInfo));
        }

        return appDetail;
    }
}
