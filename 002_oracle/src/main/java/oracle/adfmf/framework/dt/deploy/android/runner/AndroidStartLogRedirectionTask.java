/*
 * Starts an adb logcat process for the chosen Android target and keeps it so that a later
 * terminate can stop it. The kind of redirect process depends on whether a container run process
 * was supplied: without one the output goes to a deploy log page, and with one it follows the run
 * or debug process. The static factory is the only way to create the task. terminate does nothing
 * until execute has created the process.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbLogcatCommand;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.AbstractLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.DeployLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.RunDebugLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * Set up a process to redirect log output from the Android deployment.
 * @see {@link DeployLogRedirectProcess} where instance may be created based on whether
 * we're deploying only or deploying and then debugging (running).
 * @see {@link RunDebugLogRedirectProcess}.
 */
public class AndroidStartLogRedirectionTask implements MobileStarterTask {
    
    public static AndroidStartLogRedirectionTask getInstance(LogPageTitleBuilder logPageTitleBuilder, JRunProcess containerProcess, DeployTarget deployTarget, Logger logger) {
        return new AndroidStartLogRedirectionTask(logPageTitleBuilder, containerProcess, deployTarget, logger);
    }
    
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24109");
    }

    @Override
    public boolean execute() throws MobileException {

        // The logcat arguments are built from the deploy target, so the same task serves both the
        // emulator and a device.
        AdbLogcatCommand adb = new AdbLogcatCommand(_deployTarget);
        try {
            if (null == _containerProcess) {
                // No container process means deploy only. The log page gets its own stop task
                // bound to this instance, so stopping from the page terminates this same process.
                _logProcess = new DeployLogRedirectProcess(adb.getCommandLineArguments(),
                                                           _logPageTitleBuilder, new AndroidStopLogRedirectionTask(this), _logger);
            } else {
                _logProcess = new RunDebugLogRedirectProcess(adb.getCommandLineArguments(), _containerProcess);
            }

            _logProcess.execute();
        } catch (DeployException e) {
            throw new MobileException(e);
        }
        
        return true;
    }
    
    public void terminate() {
        if (null != _logProcess) {
            _logProcess.terminate();
        }
    }

    private AndroidStartLogRedirectionTask(LogPageTitleBuilder logPageTitleBuilder,
                                           JRunProcess containerProcess, DeployTarget deployTarget, Logger logger) {
        _logPageTitleBuilder = logPageTitleBuilder;
        _containerProcess = containerProcess;
        _deployTarget = deployTarget;
        _logger = logger;
    }

    private final LogPageTitleBuilder _logPageTitleBuilder;
    private final JRunProcess _containerProcess;
    private final DeployTarget _deployTarget;
    private final Logger _logger;
    /**
     * Null until execute runs. It is the only mutable state, and terminate reads it.
     */
    private AbstractLogRedirectProcess _logProcess;
}
