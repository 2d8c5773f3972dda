package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the -configuration option
 */
public class Configuration implements CommandLineOptionArgumentsProvider {
        
    /**
     * getValue is called each time the arguments are built, not at construction.
     */
    private final XcodeProjectConfigurationName _xcodeProjectConfigurationName;
    
    public Configuration(final XcodeProjectConfigurationName xcodeProjectConfigurationName) {
        _xcodeProjectConfigurationName = xcodeProjectConfigurationName;
    }
        
    /**
     * Gets the -configuration option argument passed, when required, to the xcodebuild
     * build tool
     * @return configuration name option argument passed, when required, to the xcodebuild
     * build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();

        final String CONFIGURATION = "-configuration";

        // The tag comes first and the configuration name second, since xcodebuild reads the next
        // argument as the option's value.
        argList.add(CONFIGURATION);
        argList.add(_xcodeProjectConfigurationName.getValue());

        return argList;
    }
}
