package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

/**
 * The iOS application is required by c14n and is the path to the built iOS application. The path
 * to the application is identified by the "-i" argument.
 * 
 *
 * @see C14nOptionProviderFactory#getInputAppPath()
 * @see C14nOptionIpaFilePath
 */
public class C14nOptionApplicationFilePath implements
    CommandLineOptionArgumentsProvider {
  
  /**
   * The URL of the built application bundle. It is converted to a platform path on every call, not
   * at construction.
   */
  private final URL _iosBuiltApplicationUrl;
  
  public C14nOptionApplicationFilePath(URL iosBuiltApplicationUrl) {
    _iosBuiltApplicationUrl = iosBuiltApplicationUrl;
  }
  
  @Override
  public final List<String> getOptionArguments() {
    return _getC14nArgumentsThatIdentifySourceBuiltApplication();
  }
  
  /**
   * Gets the application input file argument required by c14n to identify the input application file to
   * be used as the source for creating a containerized application file. 
   * 
   * @return a list of arguments to c14n that identifies the source built application file when
   * creating the output containerized application.
   */
  private final List<String> _getC14nArgumentsThatIdentifySourceBuiltApplication() {

		// The result is always exactly two elements, "-i" and then the path. The path is a single
		// element, so spaces inside it are not split into separate arguments.
		List<String> argList = new ArrayList<String>();

		// Set add -i
		final String ARGUMENT_APP_FILE_PATH_COMMAND = "-i";
		String iosApplicationPath =
				URLFileSystem.getPlatformPathName(_iosBuiltApplicationUrl);
		argList.add(ARGUMENT_APP_FILE_PATH_COMMAND);
		argList.add(iosApplicationPath);
		return argList;
  }
}
