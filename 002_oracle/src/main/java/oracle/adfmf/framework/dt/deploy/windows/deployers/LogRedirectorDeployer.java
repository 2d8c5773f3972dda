package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.core.LogRedirectUrlParser;
import oracle.adfmf.framework.dt.deploy.windows.runner.WindowsStartLogRedirectionTask;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * A deployer class that starts the log redirector during deployment for Windows.
 * 
 */
public class LogRedirectorDeployer
    extends AbstractDeployer {

    /**
     * Constructor.
     * @param deploySequenceId the deploy sequence id
     */
    public LogRedirectorDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }

    /**
     * Implementation of deployment.
     * 
     * @param deploySequenceId the deployment sequence id
     * @param deployShell deployer session context
     * @throws DeployException
     */
    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Workspace workspace = deployShell.getContext().getWorkspace();
        Logger logger = deployShell.getLogger();
        try {
            // Don't redirect logs to message pane if we're in Run-Debug mode, IDE is running headless
            // or application logging is disabled
            if (MobileRunnerUtils.isRunDebugContext(deployShell.getContext()) ||
                IdeUtil.isHeadless() || 
                MobileRunnerUtils.isMafApplicationLoggingDisabled(workspace)) {
                    // Returning here skips redirection without error, so the deployment continues
                    // normally.
                    return;
            }
            // No container process is passed to the redirector
            JRunProcess NO_CONTAINER_PROCESS = null;
            WindowsProfile profile = WindowsProfile.newWindowsProfile(deployShell);
            String applicationArchiveName = profile.getPlatformOptions().getApplicationArchiveName();
             
            // get the logfile to use for redirecting to the Message Pane
            String bundleId = profile.getPlatformOptions().getAppBundleId();

            // The log file's parent directory is created here, before the redirector starts
            // reading.
            URL logFileUrl = _getApplicationLogFileUrl(bundleId, logger);

            // The target is always LOCAL_MACHINE, whatever build action the profile uses.
            LogPageTitleBuilder titleBuilder =
                new LogPageTitleBuilder(applicationArchiveName,
                                        MobilePlatform.WINDOWS,
                                        DeployTarget.LOCAL_MACHINE);
            WindowsStartLogRedirectionTask redirector =
                WindowsStartLogRedirectionTask.getInstance(logger,
                                                           logFileUrl,
                                                           titleBuilder,
                                                           NO_CONTAINER_PROCESS);
            
            // Log the description
            deployShell.getLogger().info(redirector.getShortDescription());
            
            redirector.execute();
        } catch (MobileException e) {
            // Failures locating the log file, creating its directory or starting redirection are
            // all rethrown as DeployException.
            throw new DeployException(e);
        }
    }
    
    /**
     * Retrieve the location and name of the log file for a deployed application.
     * @param applicationName the name of the deployed application
     * @param logger a logger
     * @return the url of the log file.
     * @throws MobileException if the log file location can't be determined or its directory created
     */
    private URL _getApplicationLogFileUrl(String applicationName, Logger logger) throws MobileException {

        LogRedirectUrlParser argParser = LogRedirectUrlParser.getInstance(applicationName, logger);
        URL appLogFileUrl = argParser.getLogFileUrl();
        
        // Checked only when assertions are enabled; otherwise a null URL reaches
        // URLFileSystem.getParent.
        assert appLogFileUrl != null;
        // ensure that the directory for the log file exists
        FileUtils.createDirectory(URLFileSystem.getParent(appLogFileUrl));
        
        return appLogFileUrl;
    }
}
