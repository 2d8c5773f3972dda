/*
 * Builds a non-containerized .ipa by running a prepared command line in the folder that holds the
 * built .ipa, then checks that the file exists and adds iTunes artwork to it. createIpaPackage
 * runs a fixed order of steps: delete old artifacts, run the command, confirm the .ipa URL exists,
 * then call the artwork adder. Each step throws MobileException on failure, so no later step runs
 * after an error. All collaborators are injected through the constructor and kept as final
 * references.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild;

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
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaArtifactRemover;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaCreator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun.ItunesArtworkIpaAdder;
import oracle.ide.net.URLFileSystem;

/**
 * Creates a non-containerized .ipa from an .xcarchive using xcodebuild.  Consequently it uses classes that manage
 * xcodebuild.
 */
public class XcodebuildIpaCreator implements IpaCreator
{

    private final IosFileUtils _iosFiles;
    private final IpaArtifactRemover _ipaArtifactCleaner;
    private final ItunesArtworkIpaAdder _itunesArtworkIpaAdder;
    private final CommandListBuilder _commandListBuilder;


    public XcodebuildIpaCreator(IosFileUtils iosFiles, IpaArtifactRemover ipaArtifactCleaner, ItunesArtworkIpaAdder itunesArtworkIpaAdder, CommandListBuilder commandListBuilder)
    {
        _iosFiles = iosFiles;
        _ipaArtifactCleaner = ipaArtifactCleaner;
        _itunesArtworkIpaAdder = itunesArtworkIpaAdder;
        _commandListBuilder = commandListBuilder;
    }

    @Override
    public void createIpaPackage(Logger logger) throws MobileException
    {
        // The logger's own level is compared by identity with FINEST, so a logger whose level is
        // unset (null) and is only inherited skips this message.
        if (logger.getLevel() == Level.FINEST)
        {
            // NOT LOCALIZED VALUE ONLY FOR FINEST LOGGING
            logger.log(Level.FINEST, "Create non-containerized .ipa file using xcodebuild"); //NOI18N
        }
        // Old artifacts are deleted first so that the later existence check cannot be satisfied by
        // an .ipa left over from an earlier build.
        _deleteOldBuildArtifacts();
        _createIpaPackage(logger);
        _validateBuiltFileExists(logger);
        // Adds the iTunes Artwork to the built .ipa file.
        _itunesArtworkIpaAdder.addItunesArtworkToIpa();
        // Reached only when every earlier step returned without throwing.
        logger.log(Level.FINEST, "Successfully created the .ipa package using xcodebuild."); //NOI18N
    }

    private void _deleteOldBuildArtifacts() throws MobileException
    {
        _ipaArtifactCleaner.deleteIpaDeploymentArtifacts();
    }

    private void _validateBuiltFileExists(Logger logger) throws MobileException
    {

        URL ipaPackageUrl = _iosFiles.getBuiltIpaFileUrl();
        if (URLFileSystem.exists(ipaPackageUrl))
        {
            logger.log(Level.FINEST, "The ipa file exists at: " + ipaPackageUrl.toString());
        }
        else
        {
            // The URL's path is put into the message so the error names the location where the
            // .ipa was expected.
            String msg = MobileResourceUtils.getMsg("ADF-MBL-01024", ipaPackageUrl.getPath());
            throw new MobileException(msg);
        }
    }

    private void _createIpaPackage(Logger logger) throws MobileException
    {
        List<String> cmdList = _commandListBuilder.getCommandList();
        URL workingDirectoryUrl = _getWorkingDirectoryUrl();
        String workingDirectoryPath = workingDirectoryUrl.getPath();

        // The working directory is the .ipa's parent folder, the same place the existence check
        // later looks.
        File workingDirectory = new File(workingDirectoryPath);

        _logDestinationPathAndCommandList(logger, workingDirectoryPath, cmdList);

        ExecResults execResults = _executeCommandLine(cmdList, workingDirectory);

        // Success is judged only by the tool's return code. The tool's output is logged only when
        // the logger's own level is exactly FINEST.
        boolean executionSucceeded = execResults.returnCodeOK();
        if (executionSucceeded)
        {
            if (logger.getLevel() == Level.FINEST)
            {
                // NOT LOCALIZED VALUE ONLY FOR FINEST LOGGING
                String allExecResultContent = execResults.getMessageContentAsString();
                logger.log(Level.FINEST, allExecResultContent);
            }
        }
        else
        {
            // The helper always throws, so a failed run never falls through to the existence
            // check.
            _throwExceptionToIndicateFailedExecution(execResults);
        }
    }

    private URL _getWorkingDirectoryUrl()
    {
        URL destinationFolderUrl = _iosFiles.getBuiltIpaFileParentFolderUrl();
        return destinationFolderUrl;
    }

    private void _throwExceptionToIndicateFailedExecution(ExecResults execResults) throws MobileException
    {
        final String allExecResultContent = execResults.getMessageContentAsString();
        final String msgId = "ADF-MBL-02002";
        // The message carries the tool's fully qualified path and all captured output, so the
        // xcodebuild error text reaches the caller.
        final String msg =
            MobileResourceUtils.getMsg(msgId, execResults.getCommandLineFullyQualifiedPath(), allExecResultContent);
        throw new MobileException(msg);
    }

    private ExecResults _executeCommandLine(List<String> cmdList, File workingDirectory) throws MobileException
    {
        ExecResults execResults;
        try
        {
            // Any exception thrown while running the tool, checked or unchecked, is wrapped in
            // MobileException, so callers only have to handle one exception type.
            execResults = ExecWrapper.runTool(cmdList, null, workingDirectory);
        }
        catch (Exception e)
        {
            throw new MobileException(e);
        }
        return execResults;
    }


    private void _logDestinationPathAndCommandList(Logger logger, String destPath, List<String> cmdList)
    {
        FileUtils.logCommand(logger, destPath, cmdList);
    }
}
