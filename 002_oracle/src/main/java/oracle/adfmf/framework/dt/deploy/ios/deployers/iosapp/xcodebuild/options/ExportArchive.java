package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;

/**
 * Represents the -exportArchive command-line option for an xcodebuild command.
 */
public class ExportArchive implements CommandLineOptionArgumentsProvider {

    /**
     * This is a standalone flag. The archive, format and path it acts on come from separate option
     * providers.
     */
    private static final String _OPTION_EXPORT_ARCHIVE = "-exportArchive";
    
    /**
     * Gets the -exportArchive option argument
     * @return -exportArchive option argument
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_OPTION_EXPORT_ARCHIVE);
        return argList;
    }
}
