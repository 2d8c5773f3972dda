/*
 * Runs an xcodebuild command in the deployment Xcode folder and turns its outcome into either log
 * output or an exception. The command list comes from the injected CommandListBuilder, the working
 * directory comes from IosFileUtils, and the process is started through ExecWrapper.runTool. A
 * MobileException while building the command, any exception while launching the tool, and a non-OK
 * return code are each turned into IllegalStateException.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;

public final class IosAppFileBuilder {
    private final IosFileUtils _iosFiles;
    private final CommandListBuilder _commandListBuilder;
    private final Logger _logger;

    public IosAppFileBuilder(final IosFileUtils iosFiles, final CommandListBuilder commandListBuilder, Logger logger) {
        _iosFiles = iosFiles;
        _commandListBuilder = commandListBuilder;
        _logger = logger;
    }

    /**
     * Utility method to host xcodebuild processor on the command line
     */
    public void buildXcodeApplication() throws IllegalStateException {
        _buildXcodeApplicationForProcessor();
        // Reached only when no exception was thrown, so this line is logged only after an OK
        // return code.
        _logger.log(Level.FINEST, "Successfully built Xcode Application.");
    }
    
    /**
     * The command is logged with its working directory before the process starts, so the log shows
     * it even when the run fails.
     */
    private void _buildXcodeApplicationForProcessor() throws IllegalStateException {
        List<String> cmdList = _getCommandList();
        
        URL workingDirectoryUrl = _getWorkingDirectoryUrl();
        // The file URL's platform path is the process working directory.
        String workingDirectoryPath = URLFileSystem.getPlatformPathName(workingDirectoryUrl);
        File workingDirectory = new File(workingDirectoryPath);
        _logDestinationPathAndCommandList(cmdList, workingDirectoryPath);
        ExecResults execResults = _executeCommandLine(cmdList, workingDirectory);

        // Verify the execution results
        boolean executionSucceeded = execResults.returnCodeOK();
        if (executionSucceeded) {
            // Full tool output is read and logged only when this logger's own level is exactly
            // FINEST. A logger that inherits FINEST from a parent has a null level here and skips
            // this.
            if (_logger.getLevel() == Level.FINEST) {
                String allExecResultContent = execResults.getMessageContentAsString();
                _logger.log(Level.FINEST, allExecResultContent);
            }
        } else {
            // A non-OK return code always ends in an exception, so buildXcodeApplication never
            // logs success for it.
            _throwExceptionToIndicateFailedExecution(execResults);
        }
    }
    
    private List<String> _getCommandList() throws IllegalStateException {
        try {
            // The checked MobileException is wrapped so that this class throws only the unchecked
            // IllegalStateException, with the original kept as the cause.
            return _commandListBuilder.getCommandList();
        } catch (MobileException e) {
            throw new IllegalStateException(e);
        }
    }
    
    private static ExecResults _executeCommandLine(List<String> cmdList, File workingDirectory)
                                                    throws IllegalStateException {
        try {
            // Any exception from starting or running the tool, checked or not, is wrapped in
            // IllegalStateException with the original as the cause.
            return ExecWrapper.runTool(cmdList, null, workingDirectory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    
    private static void _throwExceptionToIndicateFailedExecution(ExecResults execResults)
                                                                 throws IllegalStateException {
        String allExecResultContent = execResults.getMessageContentAsString();
        final String msgId = "ADF-MBL-02002";
        // The message combines the tool's fully qualified path with all captured output, so the
        // exception text carries the xcodebuild log.
        String msg = MobileResourceUtils.getMsg("ADF-MBL-02002",
                                                execResults.getCommandLineFullyQualifiedPath(),
                                                allExecResultContent);
        throw new IllegalStateException(msg);
    }

    private void _logDestinationPathAndCommandList(List<String> cmdList, String workingDirectoryPath) {
        FileUtils.logCommand(_logger, workingDirectoryPath, cmdList); 
    }
    
    private URL _getWorkingDirectoryUrl() {
        // The deployment Xcode folder doubles as the process working directory, so relative paths
        // in the command resolve against it.
        URL destinationFolderUrl = _iosFiles.getDeploymentXcodeFolderUrl();
        return destinationFolderUrl;
    }
}
