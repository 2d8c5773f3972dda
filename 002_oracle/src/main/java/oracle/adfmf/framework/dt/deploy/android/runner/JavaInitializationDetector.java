/*
 * Waits after launch until the application's Java layer has written its installation-done marker,
 * so that a debugger attaches only after initialization. The adb shell command is built once per
 * execute and rerun up to the retry count. Each miss logs a dot to the run process and sleeps for
 * the configured interval in seconds. Success logs an info message, running out of retries logs
 * the total wait as severe, and any exception ends the wait with false.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbShellOptions;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.ide.runner.RunProcess;

/**
 * Detects that the Java initialization step is finished.
 *
 * When debugging, the debugger should be attached only once Java is initialized.
 * The indicator of this is the installation.done file in the application storage
 * directory.  This task polls for that file via an adb shell command, logging a
 * dot and sleeping between attempts, until it is found or the retries run out.
 */
public class JavaInitializationDetector implements MobileStarterTask {
    public JavaInitializationDetector(String applicationBundleId, int retryCount,
                                      int retryInterval, Logger logger, RunProcess runProcess,
                                      DeployTarget target, boolean verboseMode) {
        _applicationBundleId = applicationBundleId;
        _retryCount = retryCount;
        _retryInterval = retryInterval;
        _logger = logger;
        _runProcess = runProcess;
        _target = target;
        _verboseMode = verboseMode;
        // The interval arrives in seconds. For example, 2 becomes a 2000 ms sleep.
        _sleepTimeMs = _retryInterval * 1000;
    } 

    public boolean execute() {
        AdbShellOptions adbShellCommand = _getAdbShellCommand();

        int count = 0;
        boolean javaInitialized = false;
        // A retry count of zero or less skips polling and goes straight to the timeout report.
        while (count < _retryCount) {
            try {
                javaInitialized = _testForInstallationDoneFile(adbShellCommand);
                if (!javaInitialized) {
                    // The sleep follows every miss, including the last one. With 30 attempts of 2
                    // seconds, the task waits about 60 seconds before giving up.
                    _logDotCharacterAndSleep();
                    count++;
                } else {
                    // We're done.
                    _logger.info(MobileResourceUtils.getMsg("ADF-MBL-24106"));
                    break;
                }
            } catch (Exception e) {
                String EXCEPTION_RES_ID = "ADF-MBL-04916";
                String errMsg = MobileResourceUtils.getMsg(EXCEPTION_RES_ID,
                                                           e.getMessage());
                String stackTrace = McAppUtils.printExceptionStackTraceToString(e);
                _logger.severe(String.format("%s%s%s", errMsg, "\n", stackTrace));
                return false;
            }
        }
        
        if (!javaInitialized) {
            // Timed out; log an error.
            int numberOfSecondsWaited = _retryCount * _retryInterval;
            String TIMEOUT_RES_ID = "ADF-MBL-04915";
            _logger.severe(MobileResourceUtils.getMsg(TIMEOUT_RES_ID,
                                                      numberOfSecondsWaited));
        }
            
        return javaInitialized;
    }
    
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24105");
    }
    
    private AdbShellOptions _getAdbShellCommand() {
        final String RUN_AS = "run-as";
        final String LS = "ls";
        final String FILE_PATH_FORMAT_SPEC =
                                          "/data/data/%s/storage/installation.done";
        
        AdbShellOptions adbShell = new AdbShellOptions();
        // run-as executes ls as the application's own user, which allows listing inside its
        // private data directory.
        adbShell.addShellArgument(RUN_AS);
        adbShell.addShellArgument(_applicationBundleId);
        adbShell.addShellArgument(LS);
        adbShell.addShellArgument(String.format(FILE_PATH_FORMAT_SPEC,
                                                _applicationBundleId));
        // The command is directed at the emulator only when the target is the emulator.
        adbShell.setDirectToEmulator(_target == DeployTarget.EMULATOR);
        adbShell.setVerboseMode(_verboseMode);
        
        return adbShell;
    }
    
    private boolean _testForInstallationDoneFile(AdbShellOptions adbShellCommand)
            throws IOException, InterruptedException {
        
        ExecResults execResults =
            ExecWrapper.runTool(adbShellCommand.getCommandLineArguments());
        String errors = execResults.getMessageContentAsString();

        // Presence is decided only by the absence of this phrase in the tool's message output. Any
        // other output counts as the file being found.
        return !errors.contains("No such file or directory");
    }
    
    private void _logDotCharacterAndSleep()
            throws InterruptedException {
        _runProcess.log(_dotCharacter);
        Thread.sleep(_sleepTimeMs);
    }
    
    private final String _applicationBundleId;
    private final Logger _logger;
    private final int _retryCount;
    private final int _retryInterval;
    private final DeployTarget _target;
    private final RunProcess _runProcess;
    private final boolean _verboseMode;
    private final Character _dotCharacter = '.';
    private final int _sleepTimeMs;
}
