/*
 * Builds the summary tree shown for the emulator, device and package Android deploy commands.
 * shouldCreateFor accepts those commands and caches the current workspace in a field. buildSummary
 * later reads that cached workspace to resolve the output file, so it must run after
 * shouldCreateFor, and each accepted command replaces the workspace left by the previous one. The
 * tree is one root description node with up to three detail children.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.spi;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.DeviceCommand;
import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.EmulatorCommand;
import oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands.PackageCommand;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class DeploySummaryBuilder extends AbstractDeploySummaryProvider {

  /**
   * Set only by shouldCreateFor; while it is null, buildSummary returns the root node without any
   * detail children.
   */
  private Workspace _workspace;

  public DeploySummaryBuilder() {
    super();
  }

  @Override
  protected boolean shouldCreateFor(DeployCommand deployCommand, 
                                    ToolkitContext context, 
                                    Cookie cookie) {
    boolean b = false; 
    // instanceof here also accepts subclasses of the three commands.
    if ((deployCommand instanceof EmulatorCommand) ||
      (deployCommand instanceof DeviceCommand) ||
      (deployCommand instanceof PackageCommand)) {
      _workspace = context.getIdeContext().getWorkspace();
      b = true;
    }   
      
    return b;
  }

  @Override
  public Class<AndroidProfile> getTypeForNarrow() {
    return AndroidProfile.class;
  }

  @Override
  protected TreeNode buildSummary(DeployCommand deployCommand, 
                                  TraversableContext tc, 
                                  Cookie cookie) {
    // The asserts only run with assertions enabled. Without them, a command of another type fails
    // at the cast below with ClassCastException, while a null profile passes the cast and is
    // caught by the null check.
    assert (deployCommand instanceof McAppProfileDeployCommand);
    McAppProfileDeployCommand mobileDeployCmd = (McAppProfileDeployCommand)deployCommand;
    Profile profile = mobileDeployCmd.getProfile();
    assert(profile instanceof AndroidProfile);
    AndroidProfile androidProfile = (AndroidProfile)profile;

    String appDetailDescription = MobileResourceUtils.getText("DEPLOY_SUMMARY_APPLICATION_DETAIL_DESCRIPTION");
    DefaultMutableTreeNode appDetail = new DefaultMutableTreeNode(appDetailDescription);

    if (null != androidProfile && null != _workspace) {
      AndroidFileUtils af = new AndroidFileUtils(_workspace,androidProfile);
      AndroidOptions options = androidProfile.getAndroidOptions();

      // Display the appbundle id.
      String appBundleId = options.getAppBundleId();
      String appBundleIdInfo = MobileResourceUtils.getText("ANDROID_DEPLOY_SUMMARY_PACKAGE_NAME_DESCRIPTION", appBundleId);
      appDetail.add(new DefaultMutableTreeNode(appBundleIdInfo));

      // Display the deploy file name.
      String deployFileName = URLFileSystem.getFileName(af.getAndroidApplicationURL());
      // Only the file name part of the application URL built from the workspace and profile is
      // shown, not the full path.
      String deployFileInfo = MobileResourceUtils.getText("DEPLOY_SUMMARY_FILE_DESCRIPTION", deployFileName);
      appDetail.add(new DefaultMutableTreeNode(deployFileInfo));

      // Display the deploy mode.
      String deployMode = null;
      // Debug mode selects the debug text and anything else selects the release text. The chosen
      // text is then wrapped in the deploy-mode description, giving exactly one child node either
      // way.
      if (options.getIsDebugMode()) {
        deployMode = MobileResourceUtils.getText("ANDROID_DEPLOY_SUMMARY_DEBUG_MODE_DESCRIPTION");
      } else {
        deployMode = MobileResourceUtils.getText("ANDROID_DEPLOY_SUMMARY_RELEASE_MODE_DESCRIPTION");
      }
      String deployModeInfo = MobileResourceUtils.getText("ANDROID_DEPLOY_SUMMARY_DEPLOY_MODE_DESCRIPTION", deployMode);
      appDetail.add(new DefaultMutableTreeNode(deployModeInfo));
    }

    return appDetail;
  }
}
