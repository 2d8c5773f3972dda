/*
 * Starts redirecting the iOS application's log file into an IDE log page when deploying to the
 * simulator outside a run or debug session. deployImpl first returns early for run/debug contexts,
 * headless IDE use, or workspaces with MAF application logging disabled. Otherwise it builds a
 * page title from the archive name, resolves the log file URL from the profile with no app
 * arguments, makes sure the file's folder exists, and executes an IosStartLogRedirectionTask.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.net.URL;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ApplicationArgumentsParser;
import oracle.adfmf.framework.dt.deploy.ios.runner.IosStartLogRedirectionTask;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * A deployer for redirection of application Log output. The Log output can be redirected to
 * the JDeveloper Log window.
 */
public class LogRedirectorDeployer extends AbstractDeployer {
  public LogRedirectorDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }
  
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    Workspace workspace = deployShell.getContext().getWorkspace();
    try {
      // The checks run in this order, and any one that holds ends the step with no redirection; a
      // MobileException from the logging check becomes a DeployException.
      if (MobileRunnerUtils.isRunDebugContext(deployShell.getContext())) {
        return;
      } else if (IdeUtil.isHeadless()) {
        return;
      } else if (MobileRunnerUtils.isMafApplicationLoggingDisabled(workspace)) {
        return;
      }
    } catch (MobileException e) {
      throw new DeployException(e);
    }

    IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
    McIosFrameworkProfile profile = iosDeployShellUtil.getMcIosFrameworkProfile();
    final String applicationArchiveName = profile.getDeploymentOptions().getApplicationArchiveName();
    final LogPageTitleBuilder titleBuilder = new LogPageTitleBuilder(applicationArchiveName, MobilePlatform.IOS, DeployTarget.SIMULATOR);
    final JRunProcess NO_CONTAINER_PROCESS = null;
    
    final URL appLogFileUrl = _getApplicationLogFileUrl(profile, applicationArchiveName);
    IosStartLogRedirectionTask redirector = IosStartLogRedirectionTask.getInstance(deployShell.getLogger(), appLogFileUrl, titleBuilder, NO_CONTAINER_PROCESS);
    // The task's short description is logged before execute, so the user sees which log is being
    // redirected.
    deployShell.getLogger().info(redirector.getShortDescription());

    redirector.execute();
  }

  private URL _getApplicationLogFileUrl(McIosFrameworkProfile iosProfile, final String applicationArchiveName) {
    // Empty arguments mean the log file location comes from the profile and archive name alone.
    final String NO_APPLICATION_ARGUMENTS = ""; // NOI18N
    ApplicationArgumentsParser argParser = ApplicationArgumentsParser.getInstance(iosProfile, applicationArchiveName, NO_APPLICATION_ARGUMENTS);
    final URL appLogFileUrl = argParser.getLogFileUrl();

    assert (appLogFileUrl != null);

    final URL parent = URLFileSystem.getParent(appLogFileUrl);
    // The parent folder is created up front so the log file path exists before the redirection
    // task uses it.
    FileUtils.createDirectory(parent);

    return appLogFileUrl;
  }
}
