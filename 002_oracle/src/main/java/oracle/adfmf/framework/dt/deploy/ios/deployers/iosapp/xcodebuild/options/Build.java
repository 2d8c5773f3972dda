package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the build action option
 */
public class Build implements CommandLineOptionArgumentsProvider {
    /**
     * This is an xcodebuild action word, passed without a leading dash.
     */
    private static final String _BUILD_ACTION_BUILD = "build";

    /**
     * Gets the build action option argument passed, when required, to the 
     * xcodebuild build tool
     * @return build action option argument passed, when required, to the
     * xcodebuild build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        // The result always holds exactly this one argument.
        List<String> argList = new ArrayList<String>();
        argList.add(_BUILD_ACTION_BUILD);
        return argList;
    }
}
