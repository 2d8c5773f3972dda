package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the clean option
 */
public class Clean implements CommandLineOptionArgumentsProvider {

    /**
     * This is an xcodebuild action word, passed without a leading dash.
     */
    private static final String _BUILD_ACTION_CLEAN = "clean";

    /**
     * Gets the clean build action option argument passed, when required, to the 
     * xcodebuild build tool
     * @return clean option argument passed, when required, to the xcodebuild
     * build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        // The result always holds exactly this one argument.
        List<String> argList = new ArrayList<String>();
        argList.add(_BUILD_ACTION_CLEAN);
        return argList;
    }
}
