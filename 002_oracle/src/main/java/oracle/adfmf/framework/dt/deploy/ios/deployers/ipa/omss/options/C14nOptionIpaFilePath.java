package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

/**
 * The output application file path is required by compmateC14n. The output application path is identified by the
 * "-o" argument.
 * 
 *
 * @see C14nOptionApplicationFilePath
 */
public class C14nOptionIpaFilePath implements
		CommandLineOptionArgumentsProvider {

  /**
   * Where c14n writes the containerized file. It is converted to a platform path on each call.
   */
  private final URL _outputAppUrl;
  
	/**
	 * Builds a c14n option provider for specifying the application output path to c14n.
	 * 
	 * @param outputContainerizedApplicationUrl
	 *            The absolute path of containerized application file c14n will generate.
	 */
	public C14nOptionIpaFilePath(URL outputContainerizedApplicationUrl) {
	   _outputAppUrl = outputContainerizedApplicationUrl;
	}
	
	/**
	 * Gets the option argument to c14n that identifies the output file path to be created
	 * for the output containerized IPA.
	 * 
	 *  @return a list of argument options for the "-o" option.
	 */
	@Override
	public final List<String> getOptionArguments() {

		List<String> argList = new ArrayList<String>();

		// Add -o [path_to_output_file_path]
		final String ARGUMENT_OUTPUT_CONTAINERIZED_FILE_PATH_COMMAND = "-o";
		// The path goes in as one element, so spaces in it stay within a single argument. The list
		// is always "-o" followed by this path.
		String iosIpaPath = URLFileSystem.getPlatformPathName(_outputAppUrl);
		argList.add(ARGUMENT_OUTPUT_CONTAINERIZED_FILE_PATH_COMMAND);
		argList.add(iosIpaPath);
		return argList;
	}
}
