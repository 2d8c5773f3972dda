/*
 * Runs the c14n executable through an injected ExecWrapper, checks that the run completed without
 * error, and turns the first line of its standard output into a VersionNumber. getVersionNumber
 * drives the chain: _invokeC14n runs the process, _getC14nVersionFromExecResult logs and checks
 * the result, and C14nVersionExtractor picks out the version text. Each failure along the way
 * surfaces as a MobileException with a localized message: a failed launch, a run that did not
 * complete OK, or output with no version.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.common.util.version.VersionRetriever;
import oracle.ide.util.VersionNumber;

/**
 * Class which is used to retrieve the version of 'c14n' (OSS) executable.
 * The version subsequently can be validated.
 */

public final class C14nVersionRetriever implements VersionRetriever {

    /**
     * Constructor.
     * @param execWrapper An instance of ExecWrapper.
     * @param logger A handle to the logger.
     */
    public C14nVersionRetriever(ExecWrapper execWrapper, Logger logger) {
        this._execWrapper = execWrapper;
        this._logger = logger;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public VersionNumber getVersionNumber() throws MobileException {
        String cn14Version = _getVersionFromC14nExecutable();

        return new VersionNumber(cn14Version);
    }

    private String _getVersionFromC14nExecutable() throws MobileException {
        ExecResults execResult = _invokeC14n();
        return _getC14nVersionFromExecResult(execResult);
    }
    
    private ExecResults _invokeC14n() throws MobileException {        
        // Any exception from the launch is wrapped with its cause kept, so callers only have to
        // handle MobileException.
        try {
            return _execWrapper.execute();
        }
        catch(Exception e) {
            String msg = _getLogMessageOnFailureToObtainC14nVersion();
            throw new MobileException(msg, e);
        }
    }
    
    private String _getLogMessageOnFailureToObtainC14nVersion() {
        final String msgId = "ADF-MBL-02053";
        return MobileResourceUtils.getMsg(msgId);
    }
    
    private String _getC14nVersionFromExecResult(ExecResults execResult) throws MobileException {
        // With empty token lists, no output line counts as an error or warning because of its
        // content. The same empty error list is passed to completedOK below.
        List<String> emptyErrorTokenList = new ArrayList<String>();
        List<String> emptyWarningTokenList = new ArrayList<String>();
        
        ExecResultsLogger execResultsLogger = new ExecResultsLogger(this._logger, execResult, emptyErrorTokenList, emptyWarningTokenList);
        // Results are logged only at FINEST, and the command line is left out of the log.
        execResultsLogger.setLogCommandLine(false);
        execResultsLogger.logExecResults(Level.FINEST);
        
        // A failed run is reported with the executable's full path and all of its captured output,
        // instead of returning a version.
        if (false == execResult.completedOK(emptyErrorTokenList)) {
            final String commandLinePath = execResult.getCommandLineFullyQualifiedPath();
            final String allExecResultContent = execResult.getMessageContentAsString();
            
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-02002", commandLinePath, allExecResultContent);
            throw new MobileException(msg);
        }
        
        List<String> standardOutputList = execResult.getStandardOutput();
        C14nVersionExtractor versionParser = new C14nVersionExtractor(standardOutputList);
        
        // Output counts as a version only when its first line has non-zero length. For example,
        // output ["11.1.2.3.4"] returns that string, while a blank first line throws the same
        // message used for a launch failure.
        if (versionParser.isVersionContentAvailable()) {
            _logger.log(Level.FINEST, "'c14n -ver' returned version " + versionParser.getVersionString());
            return versionParser.getVersionString();
        }
        else {
            final String msg = _getLogMessageOnFailureToObtainC14nVersion();
            throw new MobileException(msg);
        }
    }

    final ExecWrapper _execWrapper;
    private final Logger _logger;
}
