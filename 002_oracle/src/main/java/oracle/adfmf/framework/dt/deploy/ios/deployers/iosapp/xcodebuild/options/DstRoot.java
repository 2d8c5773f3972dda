package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Represents the DSTROOT input setting
 */
public class DstRoot implements CommandLineOptionArgumentsProvider {

    private final IosFileUtils _iosFiles;
    
    public DstRoot(final IosFileUtils iosFiles) {
        _iosFiles = iosFiles;
    }
    
    /**
     * Gets the DSTROOT argument passed, when required, to the xcodebuild
     * build tool
     * @return the DSTROOT argument passed, when required, to the xcodebuild
     * build tool
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        List<String> argList = new ArrayList<String>();
        argList.add(_getArgumentDstRoot());
        return argList;
    }
    
    /**
     * Builds DSTROOT=<path>. It uses the decoded path component of the URL, not a
     * platform path name as ArchivePath does.
     */
    private final String _getArgumentDstRoot() {
        final String ARGUMENT_SWITCH_DSTROOT = "DSTROOT";
        URL xcodebuildOutputFolderUrl = _iosFiles.getDestinationRootOutputFolderUrl();
        String dstroot_path;
        try {
            dstroot_path = xcodebuildOutputFolderUrl.toURI().getPath();
        } catch (URISyntaxException e) {
            dstroot_path = xcodebuildOutputFolderUrl.getPath();
        }
        String dstrootSetting = ARGUMENT_SWITCH_DSTROOT + "=" + dstroot_path;
        return dstrootSetting;
    }
}
