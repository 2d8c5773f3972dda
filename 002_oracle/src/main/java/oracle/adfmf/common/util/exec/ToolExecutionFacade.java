/*
 * Runs an external tool through an ExecWrapper and either returns its ExecResults or throws a
 * MobileException. A Builder takes the wrapper plus optional error and warning token lists, and
 * passes them to the private constructor. executeTool runs the wrapper and judges success from the
 * return code and the suppressed-exception list. On failure it throws; otherwise it logs the
 * results at FINEST through an ExecResultsLogger built with those token lists, then returns them.
 */
package oracle.adfmf.common.util.exec;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;

public class ToolExecutionFacade {

    /**
     * Holds the required wrapper and the optional token lists; each setter returns the builder so
     * calls can be chained before build().
     */
    public static class Builder {

        private final ExecWrapper _execWrapper;

        public Builder(ExecWrapper execWrapper) {
            _execWrapper = execWrapper;
        }

        public ToolExecutionFacade build() {
            return new ToolExecutionFacade(this);
        }

        public Builder warningList(List<String> warningTokenList) {
            _warningTokenList = warningTokenList;
            return this;
        }

        public Builder errorTokenList(List<String> errorTokenList) {
            _errorTokenList = errorTokenList;
            return this;
        }


        /**
         * Both lists start empty, so build() without the setters still hands non-null lists to the
         * facade and its logger.
         */
        private List<String> _errorTokenList = new ArrayList<String>();
        private List<String> _warningTokenList = new ArrayList<String>();
    }

    /**
     * Each call executes the wrapper once. On failure the exception is thrown before any result
     * logging, so only successful runs are logged.
     */
    public ExecResults executeTool(Logger logger) throws MobileException {
        ExecResults execResult = _execWrapper.execute();

        final boolean executionSucceeded = _isSuccessfulExecution(execResult, logger);
        if (!executionSucceeded ) {
            _throwExceptionToIndicateFailedExecution(execResult);
        }
        _logExecutionResult(execResult, logger);
        return execResult;
    }

    private void _logExecutionResult(ExecResults execResult, Logger logger) {
        ExecResultsLogger execResultsLogger = _createExecResultsLogger(execResult, logger,
                                                                       _errorTokenList, _warningTokenList);

        // The command line is kept out of this log.
        execResultsLogger.setLogCommandLine(false);
        execResultsLogger.setSuppressedExceptionLoggingEnabled(true); //doesn't harm in case of absence of suppressed exceptions

        // Results are written at FINEST, so they appear only when the logger admits that level.
        execResultsLogger.logExecResults(Level.FINEST);
    }

    private ExecResultsLogger _createExecResultsLogger(ExecResults execResult, Logger logger,
                                                       List<String> emptyErrorTokenList,
                                                       List<String> emptyWarningTokenList) {
        final ExecResultsLogger execResultsLogger =
            new ExecResultsLogger(logger, execResult, emptyErrorTokenList, emptyWarningTokenList);
        return execResultsLogger;
    }

    private void _throwExceptionToIndicateFailedExecution(ExecResults execResult) throws MobileException {
        final String allExecResultContent = execResult.getMessageContentAsString();
        // The message is filled with the executable's full path and all message content of the
        // result, so the exception carries the tool's output.
        String msg =
            MobileResourceUtils.getMsg("ADF-MBL-02002", execResult.getCommandLineFullyQualifiedPath(), allExecResultContent);
        throw new MobileException(msg);
    }

    /**
     * Determines whether the given {@code execResult} indicates a successful execution by two means:
     * <ul>
     * <li>determining whether a success code is returned</li>
     * <li>determining whether {@code execResult} contains suppressed exceptions</li>
     * </ul>
     * @param execResult
     * @return {@code true} in case of successful execution; {@code false} otherwise.
     */
    private boolean _isSuccessfulExecution(ExecResults execResult, Logger logger) {
        final List<Exception> suppressedExceptions = execResult.getSuppressedExceptions();
        final boolean toolReportsSuccess = execResult.returnCodeOK();
        final boolean emptySuppressedExceptionsList = suppressedExceptions.isEmpty();



        // For example, a success return code with one suppressed exception yields false, and
        // executeTool throws.
        final boolean isSuccessfulExecution = toolReportsSuccess && emptySuppressedExceptionsList;

        // The == check needs the level set on this logger itself; a logger whose level is
        // inherited returns null here and skips the note.
        if (Level.FINEST == logger.getLevel() && toolReportsSuccess && !emptySuppressedExceptionsList) {
            final String formatString =
                "Executable '%s' returns a success code but at least one suppressed exception occurred.";
            final String msg = String.format(formatString, execResult.getCommandLineFullyQualifiedPath());
            logger.log(Level.FINEST, msg);
        }

        return isSuccessfulExecution;
    }

    /**
     * Takes the builder's list references as they are, so changes to those lists later show up in
     * this facade.
     */
    private ToolExecutionFacade(Builder builder) {
        _execWrapper = builder._execWrapper;
        _errorTokenList = builder._errorTokenList;
        _warningTokenList = builder._warningTokenList;
      }

    private final ExecWrapper _execWrapper;
    /**
     * These empty-list initializers are always replaced by the builder's lists in the constructor.
     */
    private List<String> _errorTokenList = new ArrayList<String>();
    private List<String> _warningTokenList = new ArrayList<String>();

}
