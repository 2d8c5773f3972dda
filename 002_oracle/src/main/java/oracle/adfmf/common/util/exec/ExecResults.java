/*
 * Holds the outcome of one external command run and answers questions about it. The constructor
 * snapshots the command, directory, return code and both output streams. The query methods filter
 * those lines through _getMatchingLines with tokens the caller supplies, and completedOK combines
 * the return-code test with error-token checks on both streams. Exceptions gathered while the
 * command ran can be appended through addSuppressedExceptions after construction; everything else
 * is fixed, and the getters return read-only views.
 */
package oracle.adfmf.common.util.exec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * What one run of a command line gave: the command list, the working directory, the return code,
 * and the lines of standard output and standard error, plus any exception that was set aside while
 * the command ran (see ExecWrapper).
 *
 * A run completed OK when its return code is 0 and no line of either stream holds one of the
 * error tokens the caller names. Error and warning messages are the lines that hold one of the
 * given tokens.
 */
public class ExecResults
{
  public ExecResults(List<String> cmdList,
                     File workingDirectory,
                     int returnCode,
                     List<String> stdErr,
                     List<String> stdOut)
  {
    // Lists are copied and null becomes empty, so later changes to the caller's lists do not show
    // here and no list getter returns null.
    _cmdList = cmdList == null ? new ArrayList<String>() : new ArrayList<String>(cmdList);
    _workingDirectory = workingDirectory;
    _returnCode = returnCode;
    _stdErr = stdErr == null ? new ArrayList<String>() : new ArrayList<String>(stdErr);
    _stdOut = stdOut == null ? new ArrayList<String>() : new ArrayList<String>(stdOut);
  }

  /**
   * @return true when the command returned 0.
   */
  public boolean returnCodeOK()
  {
    return _RETURN_CODE_OK == _returnCode;
  }

  /**
   * @param errorTokens tokens that mark a line of output as an error; null or empty means none.
   * @return true when the return code is OK and no output line holds an error token.
   */
  public boolean completedOK(List<String> errorTokens)
  {
    // A non-zero code fails at once. With null or empty tokens, only the return code decides.
    if (!returnCodeOK())
    {
      return false;
    }
    // Context lines would not change whether a list is empty, so none are requested.
    return getStandardOutputErrorMessages(errorTokens).isEmpty() &&
           getStandardErrorErrorMessages(errorTokens, 0).isEmpty();
  }

  public int getReturnCode()
  {
    return _returnCode;
  }

  /**
   * @return the localized text that names the return code.
   */
  public String getReturnCodeErrorMessage()
  {
    // The text comes from MobileResourceUtils.getMsg, given the message id and the return code as
    // its argument.
    return MobileResourceUtils.getMsg(_RETURN_CODE_MSG_ID, _returnCode);
  }

  public List<String> getStandardOutput()
  {
    // These are read-only views over the internal copies, so writes through them throw
    // UnsupportedOperationException.
    return Collections.unmodifiableList(_stdOut);
  }

  public List<String> getStandardError()
  {
    return Collections.unmodifiableList(_stdErr);
  }

  public List<String> getStandardOutputErrorMessages(List<String> errorTokens)
  {
    return _getMatchingLines(_stdOut, errorTokens, 0);
  }

  public List<String> getStandardOutputWarningMessages(List<String> warningTokens)
  {
    return _getMatchingLines(_stdOut, warningTokens, 0);
  }

  /**
   * @param additionalLines how many lines that follow each matching line are taken with it.
   */
  public List<String> getStandardErrorErrorMessages(List<String> errorTokens, int additionalLines)
  {
    return _getMatchingLines(_stdErr, errorTokens, additionalLines);
  }

  public List<String> getStandardErrorWarningMessages(List<String> warningTokens)
  {
    return _getMatchingLines(_stdErr, warningTokens, 0);
  }

  /**
   * The error lines of standard output and then of standard error, one a line.
   *
   * @param additionalLines how many lines that follow each matching line are taken with it.
   */
  public String getErrorMessagesAsString(List<String> errorTokens, int additionalLines)
  {
    // Standard output lines come first, then standard error. Each stream is scanned on its own, so
    // a context window never runs from one stream into the other.
    List<String> lines = new ArrayList<String>(_getMatchingLines(_stdOut, errorTokens, additionalLines));
    lines.addAll(_getMatchingLines(_stdErr, errorTokens, additionalLines));
    return _join(lines);
  }

  /**
   * All of standard output and then all of standard error, one line a line.
   */
  public String getMessageContentAsString()
  {
    // Lines are joined with the platform line separator and no trailing separator; two empty
    // streams give "".
    List<String> lines = new ArrayList<String>(_stdOut);
    lines.addAll(_stdErr);
    return _join(lines);
  }

  public List<String> getCommandList()
  {
    return Collections.unmodifiableList(_cmdList);
  }

  /**
   * @return the directory the command ran in; null when it inherited the current one.
   */
  public File getWorkingDirectory()
  {
    return _workingDirectory;
  }

  /**
   * @return the command line as it was run: the full path of the program (within the working
   *   directory when the path is relative) followed by its arguments.
   */
  public String getCommandLineFullyQualifiedPath()
  {
    StringBuilder commandLine = new StringBuilder();
    for (int i = 0; i < _cmdList.size(); i++)
    {
      String part = _cmdList.get(i);
      if (0 == i)
      {
        // Only the first entry, the program, may be rewritten. It is joined to the working
        // directory only when it is relative, a working directory is known and it contains the
        // separator. For example, ["bin/aapt","package"] with /w gives "/w/bin/aapt package" on a
        // Unix-like system, while ["aapt","package"] stays as given. Arguments with spaces are not
        // quoted.
        File program = new File(part);
        if (!program.isAbsolute() && null != _workingDirectory && part.contains(File.separator))
        {
          program = new File(_workingDirectory, part);
          part = program.getAbsolutePath();
        }
      }
      else
      {
        commandLine.append(' ');
      }
      commandLine.append(part);
    }
    return commandLine.toString();
  }

  public List<Exception> getSuppressedExceptions()
  {
    return Collections.unmodifiableList(_suppressedExceptions);
  }

  public void addSuppressedExceptions(List<Exception> suppressedExceptions)
  {
    if (null != suppressedExceptions)
    {
      // A null list is ignored; duplicates are kept, and the order follows the calls.
      _suppressedExceptions.addAll(suppressedExceptions);
    }
  }

  /**
   * Collects each line that holds a token plus up to additionalLines of the lines after it.
   * takeUntil marks the last index of the current context window, and a new match inside the
   * window moves it further. For example, with additionalLines 1 over "ok","ERR a","x","ERR
   * b","y","z", the result is "ERR a","x","ERR b","y". A negative count acts as 0.
   */
  private static List<String> _getMatchingLines(List<String> lines, List<String> tokens,
                                                int additionalLines)
  {
    List<String> matches = new ArrayList<String>();
    if (null == tokens || tokens.isEmpty())
    {
      return matches;
    }
    int takeUntil = -1;
    for (int i = 0; i < lines.size(); i++)
    {
      String line = lines.get(i);
      if (_containsToken(line, tokens))
      {
        matches.add(line);
        takeUntil = i + Math.max(0, additionalLines);
      }
      else if (i <= takeUntil)
      {
        matches.add(line);
      }
    }
    return matches;
  }

  private static boolean _containsToken(String line, List<String> tokens)
  {
    // A null line never matches, though it can still be copied as a context line.
    if (null == line)
    {
      return false;
    }
    for (String token : tokens)
    {
      // Null and empty tokens are skipped, since an empty token would match every line; matching
      // is a case-sensitive substring search.
      if (null != token && !token.isEmpty() && line.contains(token))
      {
        return true;
      }
    }
    return false;
  }

  private static String _join(List<String> lines)
  {
    StringBuilder text = new StringBuilder();
    for (String line : lines)
    {
      if (text.length() > 0)
      {
        text.append(_LINE_SEPARATOR);
      }
      text.append(line);
    }
    return text.toString();
  }

  private static final int _RETURN_CODE_OK = 0;
  private static final String _RETURN_CODE_MSG_ID = "ADF-MBL-10001";
  /**
   * Read once, when the class is loaded.
   */
  private static final String _LINE_SEPARATOR = System.getProperty("line.separator");

  private final List<String> _cmdList;
  private final File _workingDirectory;
  private final int _returnCode;
  private final List<String> _stdErr;
  private final List<String> _stdOut;
  private final List<Exception> _suppressedExceptions = new ArrayList<Exception>();
}
