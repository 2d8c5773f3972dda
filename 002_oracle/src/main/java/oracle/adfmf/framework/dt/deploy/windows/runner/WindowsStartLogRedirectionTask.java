package oracle.adfmf.framework.dt.deploy.windows.runner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.AbstractLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.DeployLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.RunDebugLogRedirectProcess;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * Tails the application log with PowerShell and redirects the output. A deploy without a container
 * gets its own log page. A run or debug session writes into the container process's log.
 */
public class WindowsStartLogRedirectionTask implements MobileStarterTask {

    private final URL _appLogFileUrl;
    private final LogPageTitleBuilder _logPageTitleBuilder;
    private final JRunProcess _containerProcess;
    private final Logger _logger;

    private AbstractLogRedirectProcess _logProcess;

    public static WindowsStartLogRedirectionTask getInstance(Logger logger, URL appLogFileUrl,
        LogPageTitleBuilder logPageTitleBuilder, JRunProcess containerProcess) {
        return new WindowsStartLogRedirectionTask(logger, appLogFileUrl, logPageTitleBuilder, containerProcess);
    }

    @Override
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24109");
    }

    @Override
    public boolean execute() throws MobileException {
        // Use the Get-Content utility with the -Wait flag to simulate the tail command on Unix systems
        final String POWERSHELL_APP = "powershell";
        final String GET_CONTENT_ARG = "Get-Content";
        final String WAIT_ARG = "-WAIT";

        // Must wait for the log file to be created before trying to read it
        _waitForLogFileToBeCreated();

        // Is the file really there after the wait?
        if (!URLFileSystem.exists(_appLogFileUrl)) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-12018", _appLogFileUrl.getPath());
            _logger.warning(msg);
            // Still returns true, so a missing log file is reported only as a warning and does not
            // stop the task.
            return true;
        }

        List<String> cmdLine = new ArrayList<String>();
        String logFilePath = _getLogFilePath();

        cmdLine.add(POWERSHELL_APP);
        cmdLine.add(GET_CONTENT_ARG);
        cmdLine.add(logFilePath);
        cmdLine.add(WAIT_ARG);

        // A null container process means there is no running process to write into. The redirect
        // then gets its own log page and a stop task that can terminate it later.
        if (null == _containerProcess) {
            _logProcess = new DeployLogRedirectProcess(
                cmdLine, _logPageTitleBuilder, new WindowsStopLogRedirectionTask(this), _logger);
        }

        // Redirect into the log of the running container process
        else {
            _logProcess = new RunDebugLogRedirectProcess(cmdLine, _containerProcess);
        }

        _logProcess.execute();

        return true;
    }

    /**
     * Allows the main redirect process to be terminated from a subsequent task.
     * This is used from the WindowsStopLogRedirectionTask.
     */
    public void terminate() {
        // Does nothing if execute has not created a redirect process, for example when the log
        // file never appeared.
        if (null != _logProcess) {
            _logProcess.terminate();
        }
    }

    /**
     * Waits up to 2 minutes for the log file to be created. We wait before the
     * "redirect" process is launched to avoid creating a red-herring stack trace
     * related to a file not being found by the "Get-Content" command.
     */
    private void _waitForLogFileToBeCreated() {
        // 1200 tries at 100 ms each is 120,000 ms, the 2-minute limit stated above.
        final int maxRetries = 1200;
        final int sleepTime = 100;

        for (int retries = 0; retries < maxRetries; retries++) {
            if (URLFileSystem.exists(_appLogFileUrl)) {
                break;
            }

            try {
                Thread.sleep(sleepTime);
            }
            catch (InterruptedException e) {
                // An interrupt ends the wait at once. The loop increment then pushes retries past
                // the bound, and execute goes on to its own existence check.
                retries = maxRetries;
            }
        }
    }

    /**
     * Returns the windows platform path for the log file.
     */
    private String _getLogFilePath() {
        String logFilePath = URLFileSystem.getPlatformPathName(_appLogFileUrl);

        // Only one trailing separator is removed, so that Get-Content receives a file path rather
        // than a directory path.
        if (logFilePath.endsWith("/") || logFilePath.endsWith("\\")) {
            logFilePath = logFilePath.substring(0, logFilePath.length() - 1);
        }

        // Must escape the spaces if the path includes a directory with a space in its name
        logFilePath = logFilePath.replaceAll(" ", "` ");

        // Logs the escaped form. For example, C:\My App\app.log becomes C:\My` App\app.log,
        // because the backtick is PowerShell's escape character.
        _logger.info("logFilePath = " + logFilePath);

        return logFilePath;
    }

    private WindowsStartLogRedirectionTask(
        Logger logger, URL appLogFileUrl, LogPageTitleBuilder logPageTitleBuilder, JRunProcess containerProcess) {

        _logger = logger;
        _appLogFileUrl = appLogFileUrl;
        _containerProcess = containerProcess;
        _logPageTitleBuilder = logPageTitleBuilder;
    }
}
