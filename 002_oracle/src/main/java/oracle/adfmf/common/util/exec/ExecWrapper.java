package oracle.adfmf.common.util.exec;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.ide.net.URLFileSystem;

// Uses wait-for to block until exec() of supplied command list completes.
/** 
 * A simple wrapper for commands that need to be invoked from the command line.
 * 
 * The command list is supplied by a CommandListBuilder given on construction. A working directory,
 * an environment array, a logger, stream loggers and a writer for the process's input can optionally
 * be set. The executed commands are blocking, meaning the object blocks until the command returns.
 * 
 * <code>ExecWrapper findBugsWrapper = new ExecWrapper(commandListBuilder);
 *       findBugsWrapper.execute();</code>
 * 
 * You can parse the results to see how the execution goes. After execute() returns you can check the status 
 * of the command via calls to {@link ExecResults#returnCodeOK()} and 
 * {@link ExecResults#completedOK(List)}. The list of Strings to pass to the call to 
 * completedOK(List) let you check for any "completion tokens" that occur in standard out or standard
 * error. These can be used because if the process exited with a success return code, 
 * it still may be the case that a healthy dose of error messages (or some other messages that indicate 
 * a failure) may be in the log output.
 */
public class ExecWrapper {
  /**
   * Constructs an instance of the object with the supplied parameters and
   * defaults.
   * @param commandListBuilder The commandListBuilder object used to build the command.
   */
  public ExecWrapper(CommandListBuilder commandListBuilder) {
    // Defaults: no logger, and a null environment and working directory, so exec inherits both
    // from the current process. Nothing is written to stdin, stream lines are discarded, and
    // reader joins have no time limit.
    super();
    _commandListBuilder = commandListBuilder;
    // Default to not capturing this information for the log
    _logger = null;
    // Default to no environment data
    _envArray = null;
    _workingDirectoryUrl = null;
    _mafOutputStreamWriter = new NullMafOutputStreamWriter();
    _stdOutStreamLogger = new NullStreamLogger();
    _stdErrStreamLogger = new NullStreamLogger();
    _readerThreadTimeoutMs = _WAIT_INFINITELY;
  }
  
  /**
   * Executes the command list supplied in the constructor.
   * @return An results object that describes the results from the execute.
   * @throws MobileException If there is an error in executing
   */
  public ExecResults execute() throws MobileException {
      // The command list is rebuilt on every call. A MobileException from the builder propagates
      // unchanged; IOException and InterruptedException are wrapped in MobileException.
      try {
          final List<String> cmdList = _commandListBuilder.getCommandList();
          
          if (_logger != null) {
              _logWorkingDirectoryPathAndCommandList(_logger, cmdList);
          }

          final File workingDirectory = _getWorkingDirectoryFileForExec();
          return _executeImpl(cmdList,
                              _envArray,
                              workingDirectory,
                              _mafOutputStreamWriter,
                              _readerThreadTimeoutMs,
                              _stdOutStreamLogger,
                              _stdErrStreamLogger);
      } catch (IOException e) {
          throw new MobileException(e);
      } catch (InterruptedException e) {
          throw new MobileException(e);
      }
  }
  
  /**
   * Static form with no stdin data and no stream logging. A null envArray or directory inherits
   * from the current process, and reader joins have no time limit.
   */
  public static ExecResults runTool(final List<String> cmdList, final String[] envArray, final File directory) throws IOException, InterruptedException {
      final NullMafOutputStreamWriter nullMafOutputStreamWriter = new NullMafOutputStreamWriter();
      final NullStreamLogger stdOutLogger = new NullStreamLogger();
      final NullStreamLogger stdErrLogger = new NullStreamLogger();
      final ExecResults execResults =
                  _executeImpl(cmdList, envArray, directory, nullMafOutputStreamWriter, _WAIT_INFINITELY, stdOutLogger, stdErrLogger);
      
      return execResults;
  }
  
  public static ExecResults runTool(final List<String> cmdList) throws IOException, InterruptedException {
      return runTool(cmdList, null, null);
  }
  
  /**
   * Each reader join is bounded by readerThreadTimeoutMs, where 0 means wait with no limit.
   */
  public static ExecResults runTool(final List<String> cmdList, final int readerThreadTimeoutMs) throws IOException, InterruptedException {
      final NullMafOutputStreamWriter nullMafOutputStreamWriter = new NullMafOutputStreamWriter();
      final StreamLogger nullStreamLogger = new NullStreamLogger();

      final ExecResults execResults =
          _executeImpl(cmdList, null, null, nullMafOutputStreamWriter, readerThreadTimeoutMs, nullStreamLogger, nullStreamLogger);
      return execResults;
  }
  
  public void setStreamLoggers(final StreamLogger stdOutStreamLogger, final StreamLogger stdErrStreamLogger) {
      _stdOutStreamLogger = stdOutStreamLogger;
      _stdErrStreamLogger = stdErrStreamLogger;
  }

  /**
   * Optional method to set the logger on the object. If set, the logger will
   * record basic information about the state of the command like the "working
   * directory" and the "command line". This functionality depends on data
   * supplied by the commandListBuilder object supplied on construction and the
   * working directory set with {@link #setWorkingDirectory(URL)}.
   * 
   * @param logger The logger to log to
   */
  public void setLogger(Logger logger) {
    if (logger == null) {
      throw new IllegalArgumentException("Logger object is null.");
    }
    _logger = logger;
  }

  /**
   * Optional method to set the environment array on the object. If set, this
   * environment array will be supplied as the set of environment variables to
   * set for running the command.
   * 
   * @param envArray The environment array
   */
  public void setEnvironmentArray(String[] envArray) {
    if (envArray == null) {
      throw new IllegalArgumentException("Environment array is null.");
    }
    // Take a copy
    _envArray = Arrays.copyOf(envArray, envArray.length);
  }

  /**
   * Optional method to set the working directory on the object. You may set a working directory
   * to be used for the command, if needed.
   * 
   * A working directory will become part of the command invocation. 
   * 
   * @param workingDirectoryUrl The URL for the working directory to use.
   */
  public void setWorkingDirectory(URL workingDirectoryUrl) {
    if (workingDirectoryUrl == null) {
      throw new IllegalArgumentException("A working directory URL is null.");
    }
    _workingDirectoryUrl = workingDirectoryUrl;
  }
  
  /**
   * Enables control over what data to supply to the executed process in
   * an abstracted manner, i.e., uses an implementation of MafOutputStreamWriter to do the
   * work.
   * 
   * @param mafOutputStreamWriter The mafOutputStreamWriter
   */
  public void setMafOutputStreamWriter(MafOutputStreamWriter mafOutputStreamWriter) {
    if (mafOutputStreamWriter == null) {
      throw new IllegalArgumentException("The MafOutputStreamWriter object is null.");
    }
    _mafOutputStreamWriter = mafOutputStreamWriter;
  }

    /**
    * Control how long to wait (in milliseconds) for reader threads to tease-out remaining data on 
    * child process's stdout or stderr.
    *
    * Default is no timeout, i.e., wait inifinitely until child process closes its
    * stdout or stderr, typically by exiting.
    *
    * @param readerThreadTimeoutMs Maximum timeout in milliseconds.
    */
    public void setReaderThreadTimeout(final int readerThreadTimeoutMs) {
        // The check only runs when assertions are enabled. 0 keeps the default of no time limit.
        assert (readerThreadTimeoutMs >= 0);
        _readerThreadTimeoutMs = readerThreadTimeoutMs;
    }
    
    private static ExecResults _executeImpl(final List<String> cmdList,
                                            final String[] envArray,
                                            final File directory,
                                            final MafOutputStreamWriter mafOutputStreamWriter,
                                            final int readerThreadTimeoutMs,
                                            final StreamLogger stdOutLogger, 
                                            final StreamLogger stdErrLogger) throws IOException, InterruptedException {
        final List<String> stdOut = new ArrayList<String>();
        final List<String> stdErr = new ArrayList<String>();
        final List<Thread> trackedThreads = new ArrayList<Thread>();
        final Runtime runtime = Runtime.getRuntime();
        final String[] cmdArray = cmdList.toArray(new String[]{});

        // The child starts here. If the command cannot be started, exec throws IOException before
        // any reader thread exists.
        final Process process = runtime.exec(cmdArray, envArray, directory);

        // Start the threads allowing tools to pump their stdout and stderr appropriately.
        trackedThreads.add(new CollectStreamThread(process.getInputStream(), stdOut, stdOutLogger));
        trackedThreads.add(new CollectStreamThread(process.getErrorStream(), stdErr, stdErrLogger));
        
        // Both readers start before the stdin writer, so a child that writes while it reads its
        // input never blocks on a full pipe.
        for (final Thread trackedThread : trackedThreads) {
            trackedThread.start();
        }
        
        // Write data with the custom write "attempt", collecting any exception instead of throwing.
        final List<Exception> suppressedExceptions = _writeDataToProcess(process, mafOutputStreamWriter);
        
        // Wait for the process to be finished.
        process.waitFor();
        
        // Give a chance for "any or all" reader threads to pipe-remaining streamed data.
        for (final Thread trackedThread : trackedThreads) {
            // Each join waits up to the timeout on its own, so after exit the total wait can reach
            // twice the timeout; for example, 500 ms allows up to 1000 ms. A join that times out
            // leaves its reader thread running.
            trackedThread.join(readerThreadTimeoutMs);
        }
        
        // exitValue cannot throw IllegalThreadStateException here because waitFor has returned.
        final ExecResults execResults = new ExecResults(cmdList, directory, process.exitValue(), stdErr, stdOut);
        execResults.addSuppressedExceptions(suppressedExceptions);

        return execResults;            
    }
    
    /**
     * Any exception from the writer, including a RuntimeException, is returned rather than thrown.
     * The process is still waited on and its output collected, and ExecResultsLogger later logs
     * these exceptions as SEVERE.
     */
    private static List<Exception> _writeDataToProcess(final Process process, final MafOutputStreamWriter mafOutputStreamWriter) {
        final List<Exception> suppressedExceptions = new ArrayList<Exception>();
        
        try {
            mafOutputStreamWriter.write(process);
        } catch (Exception e) {
            // The exception is suppressed here and returned to the caller.
            suppressedExceptions.add(e);
        }
        
        return suppressedExceptions;
    }
  
  /**
   * URLFileSystem converts the URL to a platform path. Null means exec inherits the current
   * process's working directory.
   */
  private File _getWorkingDirectoryFileForExec() {
      if (_workingDirectoryUrl != null) {
          final String destPath = URLFileSystem.getPlatformPathName(_workingDirectoryUrl);
          return new File(destPath);
      } else {
          return null;
      }
  }
  
  /**
   * Logs the URL's path, not the platform path passed to exec, and an empty string when no
   * directory is set.
   */
  private void _logWorkingDirectoryPathAndCommandList(Logger logger, final List<String> cmdList) {
      final String destPath = _workingDirectoryUrl == null ? "" : _workingDirectoryUrl.getPath();
                      
      final FileUtils fileUtils = new FileUtils();
      fileUtils.logCommand_(logger, destPath, cmdList);
  }

  private final CommandListBuilder _commandListBuilder;
  private Logger _logger;
  private StreamLogger _stdOutStreamLogger;
  private StreamLogger _stdErrStreamLogger;
  private URL _workingDirectoryUrl;
  private MafOutputStreamWriter _mafOutputStreamWriter;
  private String[] _envArray;
  private int _readerThreadTimeoutMs;
  
  /**
   * Passed to Thread.join, where 0 means no time limit.
   */
  private static final int _WAIT_INFINITELY = 0;
}
