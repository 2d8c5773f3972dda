package oracle.adfmf.common.util.exec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.javatools.util.ModelUtil;

/**
 * A wrapper for an ExecResults to optionally log output from a command line
 * invocation. Also logs command line as well.
 * 
 * Each log function allows you to control whether command line, the stdout and stderr, or
 * only the return status message is output.
 * 
 * Error tokens are used to determine which of the lines in the stdout or stderr streams will
 * be dumped to the logger as severe errors.
 * 
 * Warning tokens are used to determine which of the lines in the stdout or stderr streams will
 * be dumped to the logger as warnings.
 * 
 * A warning filter list can also be supplied. Warning lines that start with one of the filters
 * (compared case-insensitively) are logged as FINEST messages. Warnings that are not filtered
 * are logged as WARNING messages.
 */
public class ExecResultsLogger {
  
    /**
     * Preformats exec results into error and warning logging and reporting.
     * 
     * @param logger The logger to log the output to.
     * @param execResults The results of the exec function.
     * @param errorTokenList A list of tokens, such that if any token is found in exec Results stdout or stderr 
     * stream, those lines are logged with SEVERE logging level.
     * @param warningTokenList A list of tokens, such that if any token is found in exec results stdout or 
     * stderr stream, those lines are logged with WARNING logging level.
     */
    public ExecResultsLogger(final Logger logger,
                             final ExecResults execResults, 
                             final List<String> errorTokenList, 
                             final List<String> warningTokenList) {
        super();
        
        // Both the logger and the results are required; a null for either throws
        // IllegalArgumentException. Null token lists are treated as empty lists.
        if (null != logger && null != execResults) {
            _logger = logger;
            // Make copy of any supplied execResults object.
             _execResults = new ExecResults(execResults.getCommandList(),
                                            execResults.getWorkingDirectory(),
                                            execResults.getReturnCode(),
                                            execResults.getStandardError(),
                                            execResults.getStandardOutput());
             // Suppressed exceptions are not among the constructor arguments, so they are carried
             // over separately.
             _execResults.addSuppressedExceptions(execResults.getSuppressedExceptions());
             // The token lists are copied, so later changes to the caller's lists do not change
             // how lines are classified.
             if (null != errorTokenList) {
                 _errorTokenList = new ArrayList<String>(errorTokenList);
             } else {
                 _errorTokenList = new ArrayList<String>();
             }
             if (null != warningTokenList) {
                 _warningTokenList = new ArrayList<String>(warningTokenList);
             } else {
                 _warningTokenList = new ArrayList<String>();
             }
             // The filter list starts empty. Until setWarningFilterList is called, every warning
             // line logs at WARNING.
             _warningMessageFilterList = new ArrayList<String>();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Control the behavior to suppress logging the command line.
     * @param logCommandLine Whether or not to log the command line.
     */
    public void setLogCommandLine(final boolean logCommandLine) {
        _logCommandLine = logCommandLine;
    }

    /**
     * Control the behavior to suppress logging the stdout stream.
     * @param logStandardOutput Whether or not to log the stdout stream.
     */
    public void setLogStandardOutput(final boolean logStandardOutput) {
        _logStandardOutput = logStandardOutput;
    }

    /**
     * Control the behavior to suppress logging the stderr stream.
     * @param logStandardError Whether or not to log the stderr stream.
     */
    public void setLogStandardError(final boolean logStandardError) {
        _logStandardError = logStandardError;
    }

    /**
     * Control the behavior to suppress logging the return code results.
     * @param logReturnCode Whether or not to log the return code results.
     */
    public void setLogReturnCode(final boolean logReturnCode) {
        _logReturnCode = logReturnCode;
    }
    
    /**
     * Control the behavior to suppress logging suppressed exception log messages.
     * 
     * @param enable Whether to enable logging of suppressed exceptions.
     */
    public void setSuppressedExceptionLoggingEnabled(boolean enable) {
        _suppressedExceptionLoggingEnabled = enable;
    }
    
    /**
     * Replaces the current filters rather than appending to them. A null argument throws
     * NullPointerException from addAll after the old filters have already been cleared.
     */
    public void setWarningFilterList(final List<String> warningMessageFilterList) {
        _warningMessageFilterList.clear();
        _warningMessageFilterList.addAll(warningMessageFilterList);
    }
  
    /**
     * Logs the exec results contained in this object to the logger specified on construction.
     * The constructor described the setting of the error and warning token lists, but do note
     * that an empty error list results in no lines being dumped to the logger as SEVERE/severe errors,
     * and similarly, an empty warning list results in no lines being dumped to the logger as WARNING/warnings.
     * If an already-severe message is found that also contains warning tokens, the severe message is
     * logged as severe and the warnings token is ignored.
     * 
     * @param verboseMessageLogLevel The level to log any verbose lines at.
     * @param successMessageKey The success message key to use to allow for customizing the 
     * success message to use for return codes.
     * @param errorMessageKey The error message key to use to allow for customizing the 
     * error format to use for return code error messages.
     * 
     */
    public void logExecResults(final Level verboseMessageLogLevel, 
                               final String successMessageKey, 
                               final String errorMessageKey) {
        // Output order is command line, suppressed exceptions, stderr, stdout, then the
        // return-code summary. Each step checks its own flag, and every flag defaults to true.
        _maybeLogCommandLine();
        if (_suppressedExceptionLoggingEnabled) {
            _logSuppressedExceptions();
        }
        _maybeLogStandardError(verboseMessageLogLevel);
        _maybeLogStandardOutput(verboseMessageLogLevel);
        _maybeLogReturnCode(successMessageKey, errorMessageKey);
    }

    /**
     * Same as logExecResults(Level.INFO, null, null)
     */
    public void logExecResults() {
        logExecResults(Level.INFO, null, null);
    }

    /**
     * Same as logExecResults(verboseMessageLogLevel, null, null)
     * 
     * @param verboseMessageLogLevel The level to log any verbose lines at.
     */
    public void logExecResults(final Level verboseMessageLogLevel) {
        logExecResults(verboseMessageLogLevel, null, null);
    }

    private void _maybeLogStandardError(final Level verboseMessageLogLevel) {
        if (!_logStandardError) {
            return;
        }
        _logMessages(verboseMessageLogLevel,
                     _execResults.getStandardError(),
                     _execResults.getStandardErrorErrorMessages(_errorTokenList, 0),
                     _execResults.getStandardErrorWarningMessages(_warningTokenList));
    }
    
    /**
     * Each suppressed exception, for example a failure while writing the child's stdin, is logged
     * as a SEVERE full stack trace.
     */
    private void _logSuppressedExceptions() {
        final List<Exception> suppressExceptions = _execResults.getSuppressedExceptions();
        for (final Exception e : suppressExceptions) {
            final String exceptionDump = McAppUtils.printExceptionStackTraceToString(e);
            _logger.log(Level.SEVERE, exceptionDump);
        }
    }

    private void _maybeLogStandardOutput(final Level verboseMessageLogLevel) {
        if (!_logStandardOutput) {
            return;
        }
        _logMessages(verboseMessageLogLevel,
                     _execResults.getStandardOutput(),
                     _execResults.getStandardOutputErrorMessages(_errorTokenList),
                     _execResults.getStandardOutputWarningMessages(_warningTokenList));
    }

    private void _maybeLogReturnCode(final String successMessageKey, 
                                     final String errorMessageKey) {
        if (!_logReturnCode) {
            return;
        }
        // A good return code is not enough. If completedOK finds an error token in the output, the
        // return-code error message is logged instead, at INFO level. A bad return code logs at
        // WARNING.
        if (_execResults.returnCodeOK()) {
            // If the return code is OK, but we found error messages with errorCompletionTokens,
            // that's a problem too.
            if (!_execResults.completedOK(_errorTokenList)) {
                _logger.info(_execResults.getReturnCodeErrorMessage());
            } else {
                _logger.info(_getSuccessReturnCodeMessage(successMessageKey));
            }
        } else {
            _logger.warning(_getErrorReturnCodeMessage(errorMessageKey));
        }
    }

    /**
     * Example: working directory /tmp/w and command [ls, -l] give "[/tmp/w][ls, -l]". With no
     * working directory the result is just "[ls, -l]".
     */
    private void _maybeLogCommandLine() {
        if (!_logCommandLine) {
            return;
        }
        final File workingDir = _execResults.getWorkingDirectory();
        final List<String> commandLineList = _execResults.getCommandList();
        
        String commandLine = commandLineList.toString();
        if (null != workingDir) {
            commandLine = "[" + workingDir.getAbsolutePath() + "]";
            commandLine = commandLine.concat(commandLineList.toString());
        }
        
        _logger.info(MobileResourceUtils.getMsg("ADF-MBL-20002", commandLine));
    }
    
    /**
     * When successMessageKey has no length per ModelUtil.hasLength, the default message
     * ADF-MBL-20003 is used.
     */
    private String _getSuccessReturnCodeMessage(String successMessageKey) {
        String returnCodeSuccessMessage = "";
        if (ModelUtil.hasLength(successMessageKey)) {
            returnCodeSuccessMessage = MobileResourceUtils.getMsg(successMessageKey);
        } else {
            returnCodeSuccessMessage = MobileResourceUtils.getMsg("ADF-MBL-20003");
        }
        return returnCodeSuccessMessage;
    }
    
    /**
     * Without a key, the results' own return-code error message is used. With a key, the return
     * code is first formatted through ADF-MBL-10001, and that text becomes the argument of the
     * custom message.
     */
    private String _getErrorReturnCodeMessage(String errorMessageKey) {
        String returnCodeErrorMessage = "";
        if (!ModelUtil.hasLength(errorMessageKey)) {
            returnCodeErrorMessage = _execResults.getReturnCodeErrorMessage();
        } else {
            final String returnCodeInfo = MobileResourceUtils.getMsg("ADF-MBL-10001",
                                                                     _execResults.getReturnCode());
            returnCodeErrorMessage = MobileResourceUtils.getMsg(errorMessageKey,
                                                              returnCodeInfo);
        }
        return returnCodeErrorMessage;
    }
    
    /**
     * Logs the messages at verboseMessageLogLevel, unless the message appears in the errorMessages list;
     * in which case it is logged as a SEVERE error, or if the message appears in the warningMessages list,
     * in which case it is logged at the WARNING level.
     * 
     * The messages that are found that appear in the warningMessages list
     * and shouldn't be logged as WARNINGS are in the supplied "warningMessageFilterList".
     * 
     * A filtered out warning message is logged as FINEST.
     * 
     * @param verboseMessageLogLevel The logging level for messages that don't appear in errorMessages or warningMessages
     * @param messageList The list of messages
     * @param errorMessages The list of messages that are errors
     * @param warningMessages The list of messages that are warnings
     */
    private void _logMessages(final Level verboseMessageLogLevel, 
                              final List<String> messageList, 
                              final List<String> errorMessages, 
                              final List<String> warningMessages) {
        // Lines are matched by equality against the error and warning lists. Error membership is
        // checked first, so a line in both lists is SEVERE. Repeated identical lines each get the
        // same level.
        for (final String currMessage:messageList) {
            Level logLevel = verboseMessageLogLevel;
            if (errorMessages.contains(currMessage)) {
                logLevel = Level.SEVERE;
            } else if (warningMessages.contains(currMessage)) {
                logLevel = Level.WARNING;
                if (_isMessageInWarningFilterList(currMessage)) {
                    logLevel = Level.FINEST;
                }
            }
            _logger.log(logLevel, currMessage);
        }
    }
    
    /**
     * Both sides are lowercased with the default locale before the prefix test. For example,
     * filter "Note:" matches "note: deprecated API". An empty filter string matches every warning.
     */
    private boolean _isMessageInWarningFilterList(final String warningMsg) {
        final String warningMsgLower = warningMsg.toLowerCase();
        for (final String currWarningFilter : _warningMessageFilterList) {
            final String currWarningFilterLower = currWarningFilter.toLowerCase();
            if (warningMsgLower.startsWith(currWarningFilterLower)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All parts are logged by default until a setter turns one off.
     */
    private boolean _logCommandLine = true;
    private boolean _suppressedExceptionLoggingEnabled = true;
    private boolean _logStandardOutput = true;
    private boolean _logStandardError = true;
    private boolean _logReturnCode = true;
    
    private final Logger _logger;
    private final ExecResults _execResults;
    private final List<String> _errorTokenList;
    private final List<String> _warningTokenList;
    private final List<String> _warningMessageFilterList;
}
