package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

/**
 * Represents the archive path option argument
 */
public class ArchivePath implements CommandLineOptionArgumentsProvider {
    
    private static final String _OPTION_ARCHIVE_PATH = "-archivePath";

    /**
     * The absolute URL of the .xcarchive to create. It is turned into a platform path only when
     * the arguments are built.
     */
    private final URL _xcArchiveFileAbsoluteUrl;

    /**
     * Initializes instances of this class
     * @param xcArchiveFileAbsoluteUrl The *.xcarchive file URL
     */
    public ArchivePath(final URL xcArchiveFileAbsoluteUrl) {
        _xcArchiveFileAbsoluteUrl = xcArchiveFileAbsoluteUrl;
    }
        
    /**
     * Gets the archive path option argument passed, when required, to the 
     * xcodebuild build tool
     * @return archive path option arguments passed, when required, to the xcodebuild
     * build tool
     */
    public final List<String> getOptionArguments() {        
        List<String> argList = new ArrayList<String>();
        // The tag must come before the path, since xcodebuild reads the next argument as the value
        // of -archivePath.
        argList.add(_OPTION_ARCHIVE_PATH);
        argList.add(_getArchivePathArgument());
        return argList;
    }

    /**
     * Gets the path to the .xcarchive file the xcodebuild command will create
     * @return the path to the .xcarchive file the xcodebuild command will create
     */
    private final String _getArchivePathArgument() {
        // xcodebuild takes a file system path, not a URL, so the URL is converted to the
        // platform's path form.
        final String outputFolderPath = URLFileSystem.getPlatformPathName(_xcArchiveFileAbsoluteUrl);        
        return outputFolderPath;
    }
}
