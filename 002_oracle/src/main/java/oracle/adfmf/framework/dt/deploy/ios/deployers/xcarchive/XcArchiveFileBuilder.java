package oracle.adfmf.framework.dt.deploy.ios.deployers.xcarchive;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;

/**
 * Class for building archive.
 */
public class XcArchiveFileBuilder {
    /**
     * These file locations decide which folders are deleted, where the tool runs and where the
     * archive is expected.
     */
    private final IosFileUtils _iosFiles;

    public XcArchiveFileBuilder(IosFileUtils iosFiles) {
        this._iosFiles = iosFiles;
    }

    /**
     * Builds the xcarchive file with the given xcodebuild command.
     *
     * @param xcodebuildCommandListBuilder builder of the xcodebuild command line.
     * @param logger logger for build output.
     * @throws MobileException if the build fails or the xcarchive is missing afterwards.
     */
    public void deployXcArchiveFile(XcArchiveCommandBuilder xcodebuildCommandListBuilder,
                                    Logger logger) throws MobileException {
        // The order matters. Old output is removed before the build, and the existence check runs
        // only after the tool has returned successfully. A failed build throws before the check is
        // reached. The check reflects this run only if the xcarchive location lies under one of
        // the deleted folders.
        _deleteOldBuildArtifacts();
        _buildXcArchiveFile(_iosFiles, xcodebuildCommandListBuilder, logger);
        _validateBuiltFileExists(logger);
    }

    /**
     * Delete the target build folders.
     *
     * @throws MobileException if a folder cannot be deleted.
     */
    private void _deleteOldBuildArtifacts() throws MobileException {
        try {
            // Delete the build output folder
            URL buildRootFolderUrl = _iosFiles.getBuildOutputFolderUrl();
            // Both the build output folder and the destination root are removed. An IOException
            // from either deletion stops the deploy before the tool is started.
            FileUtils.deleteDirectory(buildRootFolderUrl);

            // Delete the destination folder
            URL dstRootFolderUrl = _iosFiles.getDestinationRootOutputFolderUrl();
            FileUtils.deleteDirectory(dstRootFolderUrl);
        }
        // Throw an MobileException if the IOException is thrown
        catch (IOException e) {
            throw new MobileException(e);
        }
    }

    /**
     * Get the full build output path. Check that the file exists.
     *
     * @param logger logger for the success message.
     * @throws MobileException if the xcarchive does not exist.
     */
    private void _validateBuiltFileExists(Logger logger) throws MobileException {
        URL xcArchiveFileUrl = _iosFiles.getXcArchiveFileUrl();

        // This is checked only after a zero-failure tool exit. A successful exit that leaves no
        // archive still fails, with ADF-MBL-01023 naming the expected path.
        if (URLFileSystem.exists(xcArchiveFileUrl)) {
            logger.log(Level.FINEST, ("Successfully built the xcarchive at: " + xcArchiveFileUrl.toString()));
        } else {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-01023", xcArchiveFileUrl.getPath());
            throw new MobileException(msg);
        }
    }

    private void _buildXcArchiveFile(IosFileUtils iosFiles,
                                        XcArchiveCommandBuilder xcodebuildCommandListBuilder,
                                        Logger logger) throws MobileException {
        List<String> cmdList = xcodebuildCommandListBuilder.getCommandList();
        URL workingDirectoryUrl = _getWorkingDirectoryUrl(iosFiles);
        // The working directory is the Xcode deployment folder, so the tool runs from that folder.
        String workingDirectoryPath = workingDirectoryUrl.getPath();
        File workingDirectory = new File(workingDirectoryPath);

        _logDestinationPathAndCommandList(logger, workingDirectoryPath, cmdList);

        ExecResults execResults = _executeCommandLine(cmdList, workingDirectory);
        // Only a failing return code counts as a build failure. The tool's output is not inspected
        // on success.
        boolean executionSucceeded = execResults.returnCodeOK();

        if (executionSucceeded) {
            //
            // If the log level is FINEST, log info to trace output
            //
            if (logger.getLevel() == Level.FINEST) {
                String allExecResultContent = execResults.getMessageContentAsString();
                logger.log(Level.FINEST, allExecResultContent);
            }
        } else {
            _throwExceptionToIndicateFailedExecution(execResults);
        }
    }

    private static ExecResults _executeCommandLine(List<String> cmdList,
                                                   File workingDirectory) throws MobileException {
        try {
            return ExecWrapper.runTool(cmdList, null, workingDirectory);
        }

        // Convert any "other" exception to the checked MobileException.
        catch (Exception e) {
            // Any exception from starting or running the tool is converted to the checked
            // MobileException, keeping the original as the cause.
            throw new MobileException(e);
        }
    }

    private static void _throwExceptionToIndicateFailedExecution(ExecResults execResults) throws MobileException {
        String allExecResultContent = execResults.getMessageContentAsString();
        String msgId = "ADF-MBL-02002";
        // The failure message carries both the fully qualified tool path and all captured output,
        // so the user sees why the build failed.
        String msg = MobileResourceUtils.getMsg(msgId, execResults.getCommandLineFullyQualifiedPath(),
                                                allExecResultContent);
        throw new MobileException(msg);
    }

    private void _logDestinationPathAndCommandList(Logger logger,
                                                   String workingDirectoryPath,
                                                   List<String> cmdList) {
        FileUtils.logCommand(logger, workingDirectoryPath, cmdList);
    }

    private static URL _getWorkingDirectoryUrl(IosFileUtils iosFiles) {
        URL destinationFolderUrl = iosFiles.getDeploymentXcodeFolderUrl();
        return destinationFolderUrl;
    }
}
