package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.AbstractLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.DeployLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.RunDebugLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * This task starts the log redirection process and
 * is assigned as one of the tasks to run when the
 * deployment starter is executed.
 */
public class IosStartLogRedirectionTask implements MobileStarterTask {
    private final URL _appLogFileUrl;
    private final LogPageTitleBuilder _logPageTitleBuilder;
    private final JRunProcess _containerProcess;
    private final Logger _logger;
    /**
     * This field stays null until execute() starts a process, and terminate() relies on that null
     * check.
     */
    private AbstractLogRedirectProcess _logProcess;

    /**
     * This method returns an new instance of this class.
     * @param logger logger for messages.
     * @param appLogFileUrl location of the application log file.
     * @param logPageTitleBuilder builder of the log page title.
     * @param containerProcess running container process, or null.
     * @return the newly allocated instance of this class
     */
    public static IosStartLogRedirectionTask getInstance(Logger logger,
                                                         URL appLogFileUrl,
                                                         LogPageTitleBuilder logPageTitleBuilder,
                                                         JRunProcess containerProcess) {
        return new IosStartLogRedirectionTask(logger, appLogFileUrl, logPageTitleBuilder, containerProcess);
    }

    /**
     * Getter method for a description of the task; for use in status/error messages.
     * @return the short description
     */
    @Override
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24109");
    }

    /**
     * Redirects the application log by tailing the log file.
     *
     * @return whether the method executed successfully
     */
    @Override
    public boolean execute() {
        final String TAIL_APP = "tail";
        final String TAIL_ARG = "-F";

        // This blocks the calling thread for up to about two minutes while waiting for the
        // application to create its log file.
        _waitForLogFileToBeCreated();

        // A log file that is still missing only produces a warning. The task still returns true,
        // so the remaining starter tasks are not failed.
        if (!URLFileSystem.exists(_appLogFileUrl)) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-12018", _appLogFileUrl.getPath());
            _logger.warning(msg);
            return true;
        }
        List<String> cmdLine = new ArrayList<String>();
        cmdLine.add(TAIL_APP);
        cmdLine.add(TAIL_ARG);
        // tail -F keeps following the file by name, so output continues to be shown if the file is
        // replaced or recreated.
        cmdLine.add(URLFileSystem.getPlatformPathName(_appLogFileUrl));
        // With no container process, the deploy variant is used, and it gets a stop task that
        // refers back to this instance. Otherwise the output is tied to the running container
        // process.
        if (null == _containerProcess)
            _logProcess =
                new DeployLogRedirectProcess(cmdLine, _logPageTitleBuilder, new IosStopLogRedirectionTask(this), _logger);
        else
            _logProcess = new RunDebugLogRedirectProcess(cmdLine, _containerProcess);
        _logProcess.execute();
        return true;
    }

    /**
     * Sleeps for a total of 2 minutes waiting for
     * the log file to be created.  100
     * milliseconds is used as the sleep increment
     * to check for the existence of the log file.
     */
    private void _waitForLogFileToBeCreated() {
        // The wait is 1200 retries of 100 ms, which is 120,000 ms or 2 minutes of sleeping, plus
        // the time spent on existence checks.
        int maxRetries = 1200;
        int sleepTime = 100; // sleep time in msec

        // NOTES:
        // - keep going until file exists or max-wait-time has been exceeded
        // - exceeding max-wait-time triggers warning (see execute())
        for (int retries = 0; retries < maxRetries; retries++) {
            if (URLFileSystem.exists(_appLogFileUrl))
                break;
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                // Break out of the retry loop if this thread was interrupted.
                retries = maxRetries;
            }
        }
    }

    /**
     * This method terminates the running
     * log redirection process.
     */
    public void terminate() {
        // Calling this before execute() has started a process, or when the log file never
        // appeared, does nothing.
        if (null != _logProcess)
            _logProcess.terminate();
    }

    private IosStartLogRedirectionTask(Logger logger,
                                       URL appLogFileUrl,
                                       LogPageTitleBuilder logPageTitleBuilder,
                                       JRunProcess containerProcess) {
        _logger = logger;
        _appLogFileUrl = appLogFileUrl;
        _containerProcess = containerProcess;
        _logPageTitleBuilder = logPageTitleBuilder;
    }

}
