/*
 * Runs the Windows Ant build as a subprocess and turns a failing return code into a
 * MobileException. buildApplication builds the Ant command line from the script URL, properties
 * URL and verbose flag, and gets the process environment from AntBuildEnvironmentCreator. It
 * passes both to _executeCommandLine, which sets up an ExecWrapper that logs stdout at INFO and
 * stderr at SEVERE. The wrapper also gets a writer that supplies the signing key password to the
 * process. Instances come only from getInstance, and every field is fixed at construction.
 */
package oracle.adfmf.framework.dt.deploy.windows.core;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.DefaultStreamLogger;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.common.util.exec.StreamLogger;
import oracle.adfmf.framework.dt.deploy.common.util.AntBuildEnvironmentCreator;

/**
 * Class for running the windows build script.
 */
public class ScriptBuilder {

  private final URL _buildScriptUrl;
  private final URL _buildPropertiesUrl;
  /**
   * Passed to ScriptBuildCommandBuilder, where true adds Ant's -d flag to the command line.
   */
  private final boolean _isVerboseMode;
  /**
   * Chooses which signing key password AntPasswordOutputStreamWriter sends: true for the debug
   * key, false for the release key.
   */
  private final boolean _isDebugMode;
  private final Logger _logger;

  /**
   * Creates a new instance to run the Ant
   * script with input
   * @param buildScriptUrl
   * @param buildPropertiesUrl
   * @param isVerboseMode
   * @param isDebugMode
   * @param logger
   * @return new instance
   */
  public static ScriptBuilder getInstance(final URL buildScriptUrl,
                                          final URL buildPropertiesUrl,
                                          final boolean isVerboseMode,
                                          final boolean isDebugMode,
                                          final Logger logger){
    return new ScriptBuilder( buildScriptUrl, 
                              buildPropertiesUrl, 
                              isVerboseMode, 
                              isDebugMode,
                              logger
                             );
  }
  
  /**
   * Launches the Ant to run the build file.
   **/
  public void buildApplication() throws MobileException {
    final ScriptBuildCommandBuilder cmdBuilder = 
              new ScriptBuildCommandBuilder( _buildScriptUrl, 
                                             _buildPropertiesUrl,
                                             _isVerboseMode
                                           );
    final AntBuildEnvironmentCreator antEnvCreator = 
      new AntBuildEnvironmentCreator();                              
    final ExecResults execResults = 
      _executeCommandLine( cmdBuilder,
                           antEnvCreator.getEnvironment() 
                          );
    // On success nothing is returned, so callers learn of a failed build only from this exception,
    // which carries the wrapper's return code message.
    if ( !execResults.returnCodeOK() ) {
      throw new MobileException( execResults.getReturnCodeErrorMessage() );
    }
  }

 /**
  * Executes the build commandline
  * @param builder
  * @param envArray
  * @return Exec results
  * @throws MobileException
  */
  private ExecResults _executeCommandLine(ScriptBuildCommandBuilder builder, 
                                          String[] envArray) throws MobileException {
    try {
      final ExecWrapper execWrapper = new ExecWrapper(builder);
      execWrapper.setEnvironmentArray(envArray);
      execWrapper.setLogger( _logger );
      final StreamLogger stdOutLogger = 
        new DefaultStreamLogger( _logger, Level.INFO );
      final StreamLogger stdErrLogger = 
        new DefaultStreamLogger( _logger, Level.SEVERE );
      execWrapper.setStreamLoggers( stdOutLogger, stdErrLogger );
      // The writer loads the chosen credential and sends its password to the process as UTF-8
      // bytes, then zeroes its buffers and invalidates the credential. If there is no credential,
      // or the password is empty, it sends nothing.
      execWrapper.setMafOutputStreamWriter
        ( new AntPasswordOutputStreamWriter
                           ( _isDebugMode,
                             _logger
                           )
        );
      return execWrapper.execute();
    } catch (Exception ex) {
        // Any exception from setting up or running the process, checked or unchecked, is wrapped
        // here, so buildApplication's callers deal with MobileException only.
        throw new MobileException(ex);
    }
  }

  /**
   * Only use a factory method to create this. 
   */
  private ScriptBuilder( URL buildScriptUrl,
                         URL buildPropertiesUrl,
                         boolean isVerboseMode,
                         boolean isDebugMode,
                         Logger logger ){
    super();
    _buildScriptUrl = buildScriptUrl;
    _buildPropertiesUrl = buildPropertiesUrl;
    _isVerboseMode = isVerboseMode;
    _isDebugMode = isDebugMode;
    _logger = logger;
  }
}
