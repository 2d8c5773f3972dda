package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the install action option
 */
public class Install implements CommandLineOptionArgumentsProvider {
    /**
     * This is an xcodebuild action word with no leading dash. It is always returned as the only
     * element.
     */
    private static final String _BUILD_ACTION_INSTALL = "install";
    /**
     * Gets the install build action option argument passed, when required, to the 
     * xcodebuild build tool
     * @return install option argument passed, when required, to the xcodebuild
     * build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_BUILD_ACTION_INSTALL);
        return argList;
    }
}
