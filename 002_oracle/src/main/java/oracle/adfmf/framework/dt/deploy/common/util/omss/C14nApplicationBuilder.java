/*
 * Runs a prepared external command through the injected ExecWrapper, then either logs what it
 * captured or throws. createContainerizedApplication gives the wrapper the logger before calling
 * execute. It counts the run as a success only when the return code is OK and no suppressed
 * exceptions were recorded. On success the results are logged at FINEST without the command line.
 * On failure a MobileException is thrown that carries the tool's full path and all captured
 * output. createExecResultsLogger is protected, so a subclass can override how the results logger
 * is built.
 */
package oracle.adfmf.framework.dt.deploy.common.util.omss;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;

public class C14nApplicationBuilder
{
  private final ExecWrapper _execWrapper;
  
  public C14nApplicationBuilder(ExecWrapper execWrapper)
  {
    _execWrapper = execWrapper;
  }
  
  public void createContainerizedApplication(Logger logger) throws MobileException
  {
    _execWrapper.setLogger(logger);
    ExecResults execResult = _execWrapper.execute();
    // Both checks must pass: an OK return code alone is not enough if any suppressed exception was
    // recorded.
    boolean executionSucceeded = _isSuccessfulExecution(execResult, logger);
    
    if (executionSucceeded)
    {      
      _logExecutionResult(execResult, logger);
    }    
    else
    {
      _throwExceptionToIndicateFailedExecution(execResult);
    }
  }

  private void _logExecutionResult(ExecResults execResult, Logger logger)
  {
    // No error or warning tokens are given, so the results logger has no tokens to match output
    // lines against.
    List<String> emptyErrorTokenList = new ArrayList<String>();
    List<String> emptyWarningTokenList = new ArrayList<String>();    
    ExecResultsLogger execResultsLogger = createExecResultsLogger(execResult, logger, emptyErrorTokenList, emptyWarningTokenList);
    // The command line is left out of this log, and suppressed exceptions are logged as well.
    execResultsLogger.setLogCommandLine(false);
    execResultsLogger.setSuppressedExceptionLoggingEnabled(true);      
    execResultsLogger.logExecResults(Level.FINEST);
  }

  protected ExecResultsLogger createExecResultsLogger(ExecResults execResult, Logger logger, List<String> emptyErrorTokenList,
    List<String> emptyWarningTokenList)
  {
    ExecResultsLogger execResultsLogger =    
      new ExecResultsLogger(logger, execResult, emptyErrorTokenList, emptyWarningTokenList);
    
    return execResultsLogger;
  }

  private void _throwExceptionToIndicateFailedExecution(ExecResults execResult) throws MobileException
  {
    // The message joins the command's fully qualified path with every captured message, so the
    // caller sees the whole output in the exception.
    String allExecResultContent = execResult.getMessageContentAsString();
    final String msg = MobileResourceUtils.getMsg(
      "ADF-MBL-02002",  
      execResult.getCommandLineFullyQualifiedPath(),
      allExecResultContent
    );
  
    throw new MobileException(msg);
  }

  private boolean _isSuccessfulExecution(ExecResults execResult, Logger logger)
  {
    List<Exception> suppressedExceptions = execResult.getSuppressedExceptions();
    boolean c14nReportsSuccess = execResult.returnCodeOK();
    boolean emptySuppressedExceptionsList = suppressedExceptions.isEmpty();
    boolean isSuccessfulExecution = c14nReportsSuccess && emptySuppressedExceptionsList;
    
    // This compares the logger's own level exactly. A logger whose level is null (inherited) or
    // set to another level skips this note, even if its parent allows FINEST.
    if (logger.getLevel() == Level.FINEST && c14nReportsSuccess && ! emptySuppressedExceptionsList)
    {
      logger.log(Level.FINEST, "c14n reports success but at least one suppressed exception has occurred.");
    }        

    return isSuccessfulExecution;
  }
}
