package oracle.adfmf.framework.dt.deploy.common.util.mafhelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;

/**
 * This file contains static methods used by other MAF Helper classes.
 *
 */
public class MafHelperUtils
{
  /**
   * Runs one MAF Helper tool from the list of tokens passed as parameter.
   * All tool output is captured and logged to the caller's logger.
   *
   * @param logger the logger instance the caller gets (typically owned by the deployer)
   * @param mafHelperCmd list of tokens necessary to execute a MAF Helper tool
   * @return true if tool's execution being OK, false otherwise
   * @throws MobileException in the event of errors
   */
  public static boolean runTool(Logger logger, List<String> mafHelperCmd) throws MobileException
  {
    // This overload logs the command line and stdout at INFO and every stderr line at SEVERE; a
    // failing exit code is returned as false, not thrown.
    try
    {
      ExecResults execResults = ExecWrapper.runTool(mafHelperCmd);

      // Report on the status/results from the tool's execution ...
      File   workingDir    = execResults.getWorkingDirectory();
      List<String> commandLineList = execResults.getCommandList();
      String commandLine   = commandLineList.toString();

      // When the working directory is known, it is put in brackets before the command list, e.g.
      // "[/tmp/out][node, x.js]".
      if (null != workingDir)
      {
        commandLine = String.format("%s%s%s", "[", workingDir.getAbsolutePath(), "]");
        commandLine = commandLine.concat(commandLineList.toString());
      }

      logger.info(MobileResourceUtils.getMsg("ADF-MBL-20002", commandLine));

      List<String> stdOut = execResults.getStandardOutput();

      for (String currOut: stdOut)
      {
        logger.info(currOut);
      }

      List<String> stdErr = execResults.getStandardError();

      for (String currErr: stdErr)
      {
        logger.severe(currErr);
      }

      return execResults.returnCodeOK();
    }
    catch (Exception e)
    {
      // Any failure, including one raised while logging, is wrapped in a MobileException.
      throw new MobileException(e);
    }
  }

  /**
   * Runs one MAF Helper tool from the list of tokens passed as parameter.
   * All tool output is captured and logged to the caller's logger.
   *
   * @param logger the logger instance the caller gets (typically owned by the deployer)
   * @param mafHelperCmd list of tokens necessary to execute a MAF Helper tool
   * @param mafHelperOutput MAF Helper execution output. Structure is passed in as empty, but gets populated by the method.
   * @return true if tool's execution being OK, false otherwise
   * @throws MobileException in the event of errors
   */
  public static boolean runTool(Logger logger, List<String> mafHelperCmd, List<String> mafHelperOutput)
                                                                            throws MobileException
  {
    try
    {
      ExecResults execResults = ExecWrapper.runTool(mafHelperCmd);
      // Both token lists stay empty in this class, so no output line is classed as an error or a
      // warning by token.
      ExecResultsLogger execResultsLogger = new ExecResultsLogger(logger, execResults, _errorTokensList, _warningTokensList);
      // Full output goes to FINEST only; on failure, the SEVERE message below repeats the whole
      // content.
      execResultsLogger.logExecResults(Level.FINEST);

      // The output list may be null; stdout lines are added after whatever the caller already put
      // in it.
      if (null != mafHelperOutput)
      {
        mafHelperOutput.addAll(execResults.getStandardOutput());
      }

      // A failing exit code is reported by returning false after a SEVERE log, never by an
      // exception.
      if (execResults.returnCodeOK())
      {
        return true;
      }
      else
      {
        String toolFullPath = execResults.getCommandLineFullyQualifiedPath();
        String allExecResultContent = execResults.getMessageContentAsString();

        final String ERROR_RES_ID = "ADF-MBL-04908";
        logger.severe(MobileResourceUtils.getMsg("ADF-MBL-04908", toolFullPath, allExecResultContent));

        return false;
      }
    }
    catch (Exception e)
    {
      throw new MobileException(e);
    }
  }

  private static final List<String> _warningTokensList = new ArrayList<String>();
  private static final List<String> _errorTokensList = new ArrayList<String>();
}
