/*
 * Deployment step that launches the installed application on the target device or emulator and
 * then, when allowed, opens a log page that redirects the application's log output. The launch
 * uses the bundle id, archive name and verbose flag from the Android options. The redirection
 * reuses the archive name and target to build the page title. A MobileException from either step
 * is rethrown as a DeployException.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.runner.AndroidStartLogRedirectionTask;
import oracle.adfmf.framework.dt.deploy.android.runner.MobileApplicationLauncher;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.ide.model.Workspace;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.runner.JRunProcess;

public class LogRedirectorDeployer extends AbstractDeployer {

  public LogRedirectorDeployer(final int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(final int deploySequenceId,
                            final DeployShell deployShell) throws DeployException {
    // In a run or debug context this step returns at once, so neither launching nor log
    // redirection happens here.
    if (MobileRunnerUtils.isRunDebugContext(deployShell.getContext())) {
      return;
    }
    Workspace workspace = deployShell.getContext().getWorkspace();
    AndroidProfile profile = AndroidDeployShellUtil.getInstance(deployShell).getAndroidProfile();
    String applicationArchiveName = profile.getAndroidOptions().getApplicationArchiveName();
    // The target defaults to a physical device and becomes the emulator only for an emulator
    // deployment.
    DeployTarget target = DeployTarget.DEVICE;
    if (AndroidDeployUtil.isEmulatorDeployment(deployShell)) {
      target = DeployTarget.EMULATOR;
    }

    try {
      _startApplication(deployShell, applicationArchiveName, target);
      // The app is launched in every non-debug case, but log redirection is skipped when the IDE
      // runs headless or the workspace disables application logging.
      if (IdeUtil.isHeadless() || MobileRunnerUtils.isMafApplicationLoggingDisabled(workspace)) {
        return;
      }
      _redirectLogging(deployShell, applicationArchiveName, target);
    } catch (MobileException e) {
      throw new DeployException(e);
    }
  }

  private void _startApplication(final DeployShell deployShell,
                                 final String applicationArchiveName,
                                 final DeployTarget target) throws MobileException, DeployException {
    AndroidProfile androidProfile = AndroidDeployUtil.getAndroidProfile(deployShell);
    String appBundleId = androidProfile.getAndroidOptions().getAppBundleId();
    Logger logger = deployShell.getLogger();
    boolean verboseLogging = androidProfile.getAndroidOptions().getIsVerboseMode();
    MobileApplicationLauncher launcher =
      new MobileApplicationLauncher(appBundleId, applicationArchiveName, logger, target, verboseLogging);
    logger.info(launcher.getShortDescription());
    launcher.execute();
  }

  private void _redirectLogging(final DeployShell deployShell,
                                final String applicationArchiveName,
                                final DeployTarget target) throws MobileException {
    // The log page title is built from the archive name, the Android platform and the target kind.
    LogPageTitleBuilder titleBuilder = new LogPageTitleBuilder(applicationArchiveName, MobilePlatform.ANDROID, target);
    // No container process exists for this redirection, so null is passed to the task.
    JRunProcess NO_CONTAINER_PROCESS = null;
    AndroidStartLogRedirectionTask redirector =
      AndroidStartLogRedirectionTask.getInstance(titleBuilder, NO_CONTAINER_PROCESS, target, deployShell.getLogger());
    deployShell.getLogger().info(redirector.getShortDescription());
    redirector.execute();
  }
}
