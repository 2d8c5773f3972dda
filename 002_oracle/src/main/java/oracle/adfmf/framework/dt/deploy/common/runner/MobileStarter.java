package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.runner.Runner;
import oracle.ide.util.Assert;
import oracle.javatools.util.ClosureException;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.SwingClosure;
import oracle.jdeveloper.deploy.shell.JavaDeployment;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarter;
import oracle.jdevimpl.deploy.dt.DeploymentRunManager;

import org.netbeans.api.progress.ProgressHandle;

/**
 * MobileStarter builds the steps necessary to deploy, install and run a mobile
 * application project on an attached device. The specific end result depends on
 * the DeployTarget and whether it is a run or debug starter.
 **/
public abstract class MobileStarter extends JStarter implements MobileRunDebug
{

    /**
     * Create a new JStarter from the JRunProcess.
     * @param runProcess
     * @param runConfig
     * @param target
     * @param applicationArchiveName
     */
    public MobileStarter(final JRunProcess runProcess,
                         final MobileRunConfiguration runConfig,
                         final DeployTarget target,
                         final String applicationArchiveName)
    {
        // No command-line arguments are passed to JStarter; deploying, installing and launching
        // all happen through mobile tasks in prepareToStart.
        super(runProcess, new String[0]);
        _runConfig = runConfig;
        // Must be assigned before the progress label is built below, because
        // _createProgressHandleDisplayName reads this field.
        _applicationArchiveName = applicationArchiveName;

        // Determines the title for the runner's progress handle.  This title is also assigned to JRunProcess.
        _progressLabel =
                _createProgressHandleDisplayName(runConfig.getMobilePlatform(), target);
        jrunProcess.setLabelOverride(_progressLabel);
        
        // Both flags start false, so a run that never reaches the start task reports not started
        // from start() and prepareToStart().
        _mobileAppStarted = false;
        _mobileAppPostStarted = false;
    }

    /**
     * Indicates MobileStarter should be prepared to start on the EventDispatchThread.
     * @return boolean
     */
    public boolean mustPrepareToStart()
    {
        // This is called on the EDT, while prepareToStart asserts the opposite, so the two must
        // run on different threads.
        Assert.precondition(SwingUtilities.isEventDispatchThread());
        return true;
    }

    /**
     * @see oracle.jdeveloper.runner.JStarter#start()
     */
    public boolean start()
    {
        // No work is done here; this only reports whether the start task succeeded during
        // prepareToStart.
        return _mobileAppStarted;
    }

    /**
     *
     * @see oracle.jdeveloper.runner.JStarter#prepareToStart()
     */
    public boolean prepareToStart()
    {
        /*
         * prepareToStart may do some things in the EDT, depending on the type
         * of starter, but definitely not this one.
         */
        Assert.precondition(!SwingUtilities.isEventDispatchThread());
        try
        {
            // Must come first: validation and _executeMobileStarterTask log through the _logger
            // field directly, not through getLogger().
            _logger = getLogger();
            _initializeRunProcess();
            // LinkedHashSet keeps messages in the order they were found and lists a repeated
            // message only once.
            final Set<String> validationErrors = new LinkedHashSet<String>();
            if (!_validateRunConfiguration(validationErrors))
            {
                _logRunConfigurationErrors(validationErrors);
                return false;
            }
            // Deploy, install and start run in that order, and each stage runs only if the
            // previous one succeeded.
            _deployAndStartApp();
            // The app is running on the device but the post-start task failed, so it is stopped
            // again and the run reports failure. Success is judged by the post-start flag alone.
            if(_mobileAppStarted && !_mobileAppPostStarted)
            {
                // Early abort/termination
                _doShutdownApp();
                return false;
            }
            return _mobileAppPostStarted;
        }
        catch (final MobileException e)
        {
            // A MobileException from any stage is written to the log page instead of being
            // propagated, and the run reports failure.
            _logFailureToRunAppMobileException(e);
            return false;
        }
    }

    /**
     * MobileStarter supports termination.
     *
     * @see oracle.jdeveloper.runner.JStarter#canTerminate()
     */
    public boolean canTerminate()
    {
        return true;
    }

    /**
     * MobileStarter supports graceful termination.
     *
     * @see oracle.jdeveloper.runner.JStarter#canTerminateGracefully()
     */
    public boolean canTerminateGracefully()
    {
        return true;
    }

    /**
     * Terminate the application on the mobile device.
     * @see oracle.jdeveloper.runner.JStarter#terminateGracefully()
     */
    public void terminateGracefully()
    {
        // Graceful termination does the same as terminate().
        terminate();
    }

    /**
     * Terminate the application on the mobile device and cancel any running deployment.
     * @see oracle.jdeveloper.runner.JStarter#terminate()
     */
    public void terminate()
    {
        // Stops the app only if it was started, cancels the deployment only if one was created,
        // then marks the process finished. _profileDeployer is null when deployment never began.
        _doShutdownApp();
        if (null != _profileDeployer)
        {
            _profileDeployer.terminate();
        }
        // finished() is not called while the runner itself is shutting down.
        if (!Runner.getRunner().isShuttingDown())
        {
            runProcess.finished();
        }
    }

    /**
     * Get the logger for this starter. Will create a new logger if one does not exist.
     * @return the logger for this running process.
     */
    protected Logger getLogger()
    {
        // Created lazily. The anonymous logger is not shared by name, and with parent handlers
        // turned off, messages go only to this run's log page.
        if (null == _logger)
        {
            _logger = Logger.getAnonymousLogger();
            // The anonymous logger inherits the root level. INFO is forced only when that level
            // would drop INFO messages; a finer inherited level is left as it is.
            if (!_logger.isLoggable(Level.INFO))
            {
                _logger.setLevel(Level.INFO);
            }
            _logger.addHandler(new LogPageHandler(jrunProcess.getLogPage()));
            _logger.setUseParentHandlers(false);
        }
        return _logger;
    }

    /**
     * Retrieve the workspace model for this starter.
     * @return A workspace.
     */
    protected Workspace getWorkspace()
    {
        return runProcess.getWorkspace();
    }

    /**
     * Retrieve the profile associated with this start.
     * @return The McProfile, or null if none is found.
     */
    protected McProfile getProfile()
    {
        final String profileName = _runConfig.getProfileName();
        // Null when the workspace has no profile with the configured name;
        // _validateRunConfiguration rejects that case before deployment.
        final McProfile profile =
            DeployFileUtils.getApplicationLevelProfile(profileName, getWorkspace());
        return profile;
    }

    /**
     * Get the name of the application archive.
     * @return The current application archive name.
     */
    protected String getApplicationArchiveName()
    {
        return _applicationArchiveName;
    }

    /**
     * Traverse the MafRunConfiguration in order to deploy the application
     * to a mobile device.
     *
     * @param deployContext target for the deployment
     * @return true on success, false otherwise.
     * @throws oracle.adfmf.common.MobileException on error.
     */
    private boolean _doDeployment(final Context deployContext)
        throws MobileException
    {
        // The deployment progress handle uses the same label that was given to the run process.
        final MobileProgressHandle deployProgress = MobileProgressHandle.getInstance(_progressLabel);
        final ProgressHandle progressHandle = deployProgress.getProgressHandle();
        final DeploymentRunManager.UserFeedbackLoggerHandler logHandler =
            new DeploymentRunManager.UserFeedbackLoggerHandler(progressHandle);
        try
        {
            deployProgress.start();
            // Kept in a field so that terminate() can cancel a deployment in progress.
            _profileDeployer = _getProfileDeployer(deployContext);
            // While deployment runs, logged messages also reach the progress handle. The finally
            // block removes the handler and stops progress even if deployment throws.
            getLogger().addHandler(logHandler);
            deployProgress.updateProgress(_profileDeployer.getShortDescription());
            return _executeMobileStarterTask(_profileDeployer);
        }
        finally
        {
            getLogger().removeHandler(logHandler);
            deployProgress.stop();
        }
    }

    /**
     * Execute any post-deployment task.
     * @return true on success; false otherwise.
     * @throws oracle.adfmf.common.MobileException on an error/exception.
     */
    private boolean _doPostDeployment()
        throws MobileException
    {
        final MobileStarterTask postDeployTask = getPostDeployTask();
        return _executeMobileStarterTask(postDeployTask);
    }

    /**
     * Deploy the install of the requested application on the mobile device.
     *
     * @param deployContext target for the deployment.
     * @return true if the install ran successfully.
     */
    private boolean _doInstallApp(final Context deployContext)
        throws MobileException
    {
        final MobileStarterTask installMobileApp =
            getInstallApplicationTask(deployContext);
        return _executeMobileStarterTask(installMobileApp);
    }

    /**
     * Deploy the launch of the requested application on the mobile device.
     *
     * @return true if the launch ran successfully
     */
    private boolean _doStartApp()
        throws MobileException
    {
        final MobileStarterTask startMobileApp = getStartApplicationTask();
        // This flag decides whether _doShutdownApp does anything and is returned by start().
        _mobileAppStarted =  _executeMobileStarterTask(startMobileApp);
        return _mobileAppStarted;
    }

    private void _doShutdownApp()
    {
        // There is nothing to stop unless the start task succeeded.
        if(_mobileAppStarted)
        {
            try
            {
                _stopApplicationLogRedirection();
                // This instance is used only for its description; the task that actually stops the
                // app is fetched again inside the Runnable below.
                final MobileStarterTask temp = getStopApplicationTask();
                final String taskDescription = temp.getShortDescription();
                _updateStatus(taskDescription);
                if (ModelUtil.hasLength(taskDescription))
                {
                    _logger.info(taskDescription);
                }
                // The stop task runs later on the EDT, so this method returns before the app is
                // stopped. Failures there are logged by the inner catch.
                SwingUtilities.invokeLater(new Runnable()
                   {
                       public void run()
                       {
                           try
                           {
                               final MobileStarterTask stopAppTask = getStopApplicationTask();
                               stopAppTask.execute();
                           }
                           catch (MobileException e)
                           {
                               _logFailureToStopAppMobileException(e);
                           }
                       }
                   });    
            }
            catch (MobileException e)
            {
                _logFailureToStopAppMobileException(e);
            }
        }
    }

    /**
     * Post launch of the requested application on the mobile device.
     *
     * @return true if the launch ran successfully
     */
    private boolean _doPostStartApp()
        throws MobileException
    {
        final MobileStarterTask postStartAppTask = getPostStartApplicationTask();
        _mobileAppPostStarted =  _executeMobileStarterTask(postStartAppTask);
        return _mobileAppPostStarted;
    }

    /**
     * Starts runner log redirection unless MAF application logging is disabled
     * for the workspace.
     *
     * @returns boolean true if logging is disabled or log redirection started successfully; false otherwise.
     * @exception MobileException
     */
    private boolean _maybeStartApplicationLogRedirection()
        throws MobileException
    {
        boolean maybeStartLogRedirection = false;
        try
        {
            // Any exception while reading the setting is wrapped, so callers only need to handle
            // MobileException.
            maybeStartLogRedirection = !(MobileRunnerUtils.isMafApplicationLoggingDisabled(getWorkspace()));
        }
        catch (Exception mEx)
        {
            throw new MobileException(mEx);
        }
        // When application logging is disabled, no redirection is started and the step counts as
        // successful.
        return (maybeStartLogRedirection)
                ? _executeMobileStarterTask(getStartLogRedirectionTask())
                : true;
    }

    private boolean _stopApplicationLogRedirection()
    throws MobileException
    {
        return _executeMobileStarterTask(getStopLogRedirectionTask());
    }

    /**
     * Update the progress dialog and status bar and then execute the task.
     * @param task The MobileStarterTask to execute.
     * @return true on success; false otherwise.
     * @throws MobileException on error.
     */
    private boolean _executeMobileStarterTask(final MobileStarterTask task)
        throws MobileException
    {
        // Task getters return NullStarterTask rather than null. This assert is checked only when
        // assertions are enabled.
        assert null != task;
        final String taskDescription = task.getShortDescription();
        _updateProgress(taskDescription);
        _updateStatus(taskDescription);
        // An empty description, such as the one from NullStarterTask, is not logged and leaves the
        // progress handle unchanged, but it is still written to the status bar.
        if (ModelUtil.hasLength(taskDescription))
        {
         _logger.info(taskDescription);
        }
        return task.execute();
    }
    /**
     * Update the JDeveloper status bar with the supplied message.
     * @param message to be posted.
     * @throws MobileException on exception.
     */
    private void _updateStatus(final String message)
        throws MobileException
    {
        try
        {
            // A ClosureException from the Swing update is rethrown as MobileException, so callers
            // see a single exception type.
            new SwingClosure(true)
            {
                protected void runImpl()
                {
                    // The status bar is only touched when the run process asks for start status.
                    if (runProcess.showStartStatus())
                    {
                        Ide.getStatusBar().setText(message);
                    }
                }

            }.run();
        }
        catch (final ClosureException e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Update the JDeveloper progress dialog.
     * @param message String.
     */
    private void _updateProgress(final String message)
    {
        // An empty message leaves the progress handle text as it was.
        if (ModelUtil.hasLength(message))
        {
            jrunProcess.updateProgressHandle(message);
        }
    }

    /**
     * Create an Context that has the profile object hosted within it.
     * The context will be used for all deployment commands.
     * @param profile for this Context.
     * @return Context.
     */
    private Context _createDeployContext(final McProfile profile)
    {
        // A new Context is built from the run process context, and the profile is set as the
        // element of that new Context.
        final Context deployContext = new Context(runProcess.getContext());
        deployContext.setElement(profile);
        return deployContext;
    }

    /**
     * Creates the name displayed for the runner's ProgressHandle.
     * @param platform The target mobile platform type.
     * @param target The deployment target.
     * @return label String.
     */
    private String _createProgressHandleDisplayName(final MobilePlatform platform,
                                                    final DeployTarget target)
    {
        // The label is built from the archive name, the platform name and the target's UI text
        // with its mnemonic marker removed.
        return MobileResourceUtils.getText("RUNNER_LOG_PAGE_TITLE",
                                           _applicationArchiveName,
                                           platform.getPlatformName(),
                                           StringUtils.stripMnemonic(target.getUiValue()));
    }

    /**
     * Configure runProcess (aka jrunProcess) settings so the runner has the desired UI outputs during a single
     * Run/Debug launch: an empty label prefix, no exit state on the log page, and the
     * launch display name for the progress handle.
     */
    private void _initializeRunProcess()
    {
        jrunProcess.setLabelPrefixOverride("");
        jrunProcess.setLogExit(false);

        final String RES_ID = "RUNNER_PROGRESS_DISPLAY_NAME";
        final String launchDisplayName =
                MobileResourceUtils.getText("RUNNER_PROGRESS_DISPLAY_NAME",
                                            _applicationArchiveName);
        jrunProcess.setProgressHandleDisplayName(launchDisplayName);
    }

    /**
     * Create a ProfileDeployer, the MobileStarterTask for deploying the application, with the given
     * runtime deployment context.
     * @return ProfileDeployer instance.
     */
    private ProfileDeployer _getProfileDeployer(final Context deployContext)
        throws MobileException
    {
        final McAppProfileDeployCommand deployCommand = getDeployCommand();
        deployCommand.setContext(deployContext);
        deployCommand.setCallback(new DeployCallback(getLogger()));
        return new ProfileDeployer(deployCommand, getLogger());
    }

    /**
     * Deploy the wrapped archive to the mobile device, then execute any postdeployment code.
     * @return true on success; false otherwise.
     * @exception MobileException on error.
     */
    private boolean _deployApp(final Context deployContext)
        throws MobileException
    {
            // Post-deployment runs only after deployment succeeded.
            return (_doDeployment(deployContext) && (_doPostDeployment()));
    }

    /**
     * Install the wrapped archive on the mobile device.
     * @param deployContext for the deployment.
     * @return true on success; false otherwise.
     * @throws oracle.adfmf.common.MobileException on error.
     */
    private boolean _installApp(final Context deployContext)
        throws MobileException
    {
        return _doInstallApp(deployContext);
    }

    /**
     * Start the app on the mobile device.
     * @return true on success; false otherwise.
     * @throws oracle.adfmf.common.MobileException on error.
     */
    private boolean _startApp()
        throws MobileException
    {
        // The chain stops at the first failure: post-start is skipped if start fails, and log
        // redirection is skipped if post-start fails.
        return _doStartApp() && _doPostStartApp()  && _maybeStartApplicationLogRedirection();
    }

    /**
     * Validate the profile and run configuration.
     * @param validationErrors collects the validation error messages.
     * @return true if the configuration is valid; false otherwise.
     */
    private boolean _validateRunConfiguration(final Set<String> validationErrors)
    {
        // Both checks always run, even when the profile is missing, so every error is collected in
        // one pass.
        boolean validConfig = true;
        try
        {
            _logger.info(MobileResourceUtils.getMsg("ADF-MBL-24107"));
            final McProfile appProfile = getProfile();
            if (null == appProfile)
            {
                final String RES_ID = "ADF-MBL-04900";
                final String missingProfileErr =
                    MobileResourceUtils.getMsg("ADF-MBL-04900", _runConfig.getProfileName());
                validationErrors.add(missingProfileErr);
                validConfig = false;
            }
            if(!validateRunConfiguration(validationErrors))
            {
                validConfig = false;
            }
        }
        catch (final MobileException e)
        {
            // An exception here is logged directly rather than added to the set; if the set stays
            // empty, _logRunConfigurationErrors adds nothing.
            _logFailureToRunAppMobileException(e);
            validConfig = false;
        }
        return validConfig;
    }

    /**
     * Set up the deployment context, then deploy, install and start the application.
     *
     * @return true if the application was started
     * @throws oracle.adfmf.common.MobileException on error.
     */
    private boolean _deployAndStartApp()
        throws MobileException
    {
        final McProfile profile = getProfile();
        final Context deployContext = _createDeployContext(profile);
        // Debug mode and the active run configuration name must be stored on the deploy context
        // before deployment, so deployment commands can read them.
        _setMafRunConfigContext(deployContext);
        if (_deployApp(deployContext) && _installApp(deployContext))
        {
            // The result is not used here; _mobileAppStarted, set by the start task, is what the
            // caller sees.
            _startApp();
        }
        return _mobileAppStarted;
    }

    /**
     * Logs the errors from validating the deployment profile alongside the run configuration.
     * @param validationErrors
     */
    private void _logRunConfigurationErrors(final Set<String> validationErrors)
    {
        // An empty set logs nothing, for example when validation failed through an exception that
        // was already logged.
        if(validationErrors.isEmpty())
        {
            return;
        }
        final String runConfigName = MobileRunnerUtils.getActiveRunConfigurationName(getWorkspace());
        final String mainErrMsg =  MobileResourceUtils.getMsg("ADF-MBL-04901", runConfigName);
        final StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(mainErrMsg);
        msgBuilder.append(_buildRunConfigErrorMessage(validationErrors));
        getLogger().severe(msgBuilder.toString());
    }

    private String _buildRunConfigErrorMessage(final Set<String> validationErrors)
    {
        final String INDENT_STR = "  ";
        final StringBuilder errorBuilder = new StringBuilder();
        for(final String currError: validationErrors)
        {
            // Each error goes on its own line with a two-space indent, for example "  message\n".
            errorBuilder.append(String.format("%s%s%s", INDENT_STR, currError, "\n"));
        }
        return errorBuilder.toString();
    }

   
    private void _logFailureToRunAppMobileException(final MobileException e)
    {
        final String RES_ID = "ADF-MBL-04902";
        _logMobileException(RES_ID, e);
    }

    private void _logFailureToStopAppMobileException(MobileException e)
    {
        final String RES_ID = "ADF-MBL-04903";
        _logMobileException(RES_ID, e);
    }

    private void _logMobileException(String resId, MobileException e)
    {
        final String errMsg = MobileResourceUtils.getMsg(resId, e.getMessage());
        final String stackTrace = McAppUtils.printExceptionStackTraceToString(e);
        // The output is the resolved message, a newline, then the full stack trace.
        getLogger().severe(String.format("%s%s%s", errMsg, "\n", stackTrace));
    }
    
    private void _setMafRunConfigContext(final Context deployContext)
    {
        final JavaDeployment jd = JavaDeployment.getInstance(deployContext);
        // The keys are the constants from RunnerConstants.
        jd.put(RunnerConstants.MAF_RUNNER_DEBUG_MODE, _runConfig.isDebugMode());
        final String activeName = MobileRunnerUtils.getActiveRunConfigurationName(getWorkspace());
        jd.put(RunnerConstants.MAF_RUNNER_RUN_CONFIG_NAME, activeName);
    }

    private boolean _mobileAppStarted = false;
    private boolean _mobileAppPostStarted = false;
    private ProfileDeployer _profileDeployer;
    private final String _applicationArchiveName;
    private final String _progressLabel;
    private final MobileRunConfiguration _runConfig;
    private Logger _logger;
}
