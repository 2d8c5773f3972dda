package oracle.adfmf.framework.dt.deploy.windows.core;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.ide.net.URLFileSystem;

/**
 * Builder to create the command list necessary to
 * execute Ant with the given build script and properties for Windows.
 */
public class ScriptBuildCommandBuilder implements CommandListBuilder {

  private final URL _buildScriptUrl;
  private final URL _buildPropertiesUrl;
  private final boolean _isVerboseMode;
  /**
   * The Ant target to run, always placed after all options.
   */
  private final String _BUILD_CMD = "build";

  public ScriptBuildCommandBuilder(URL buildScriptUrl,
                                   URL buildPropertiesUrl,
                                   boolean isVerboseMode) {
    this._buildScriptUrl = buildScriptUrl;
    this._buildPropertiesUrl = buildPropertiesUrl;
    this._isVerboseMode = isVerboseMode;
  }

  /**
   * Returns the List of command lines for execution.
   * @throws MobileException
   */
  @Override
  public List<String> getCommandList() throws MobileException {
    final List<String> cmdList = new ArrayList<String>();
    URL antBatUrl = FileUtils.getAntExecutableUrl();
    String antBatPath = URLFileSystem.getPlatformPathName(antBatUrl);
    // The Ant launcher goes first, in platform path form, and the options follow it.
    cmdList.add(antBatPath);
    final List<String> arguments = _getCommandLineOptions();
    cmdList.addAll( arguments );
    cmdList.add( _BUILD_CMD );
    return cmdList;
  }

  /**
   * Get the Ant command line options.
   */
  private List<String> _getCommandLineOptions() {
    final List<String> argList = new ArrayList<String>();

    // Add the build file argument and the path to the build file
    final String fileArg = "-f";
    // getPath returns the URL form, not a platform path, so on Windows this looks like
    // /C:/app/build.xml.
    final String buildScriptPath = _buildScriptUrl.getPath();
    argList.add(fileArg);
    argList.add(buildScriptPath);

    // Add the logger argument used to avoid logging the Ant banner.
    final String loggerArg = "-logger";
    final String noBannerLogger = "org.apache.tools.ant.NoBannerLogger";
    argList.add(loggerArg);
    argList.add(noBannerLogger);

    // Add any verbose flag if we are running in UI verbose mode.
    // For Ant debugging, make sure we specify -d for this, and not
    // use the verbose flag.
    if (_isVerboseMode) {
      final String verboseModeArg = "-d";
      argList.add(verboseModeArg);
    }

    // Specify the build properties for the path build file
    final String buildPropsArg = "-Dbuild.properties=";
    final String buildPropsPath = URLFileSystem.getPlatformPathName(_buildPropertiesUrl);
    // The name and value are passed as one token, e.g.
    // -Dbuild.properties=C:\app\build.properties. As two tokens, the path would be read as a
    // target name.
    argList.add(String.format("%s%s",buildPropsArg,buildPropsPath));

    return argList;
  }  
}
