package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the -scheme option argument value
 */
public class Scheme implements CommandLineOptionArgumentsProvider {
    
    private static final String _OPTION_SCHEME = "-scheme";
    // The name of the Xcode project Scheme name to use
    private static final String REQUIRED_XCODE_PROJECT_SCHEME_NAME = "Oracle_ADFmc_Container_Template";

    /**
     * Gets the scheme option argument passed, when required, to the xcodebuild
     * build tool
     * @return -scheme option argument value
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        // The scheme name is fixed and must name a scheme in the Xcode project being built. It
        // goes after the tag as the option's value.
        argList.add(_OPTION_SCHEME);
        argList.add(REQUIRED_XCODE_PROJECT_SCHEME_NAME);
        return argList;
    }
}
