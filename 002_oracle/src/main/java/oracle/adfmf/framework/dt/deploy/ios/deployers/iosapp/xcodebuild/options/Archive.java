package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the archive option
 */
public class Archive implements CommandLineOptionArgumentsProvider {

    /**
     * This is an xcodebuild action, so it has no leading dash, unlike options such as
     * -archivePath.
     */
    private static final String _OPTION_ARCHIVE = "archive";
    
    /**
     * Gets the archive option argument passed, when required, to the xcodebuild
     * build tool
     * @return archive option argument passed, when required, to the xcodebuild
     * build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        // A new list is built on every call.
        List<String> argList = new ArrayList<String>();
        argList.add(_OPTION_ARCHIVE);
        return argList;
    }
}
