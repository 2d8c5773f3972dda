package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.ide.net.URLFileSystem;

/**
 * Represents the -exportPath command-line option for an xcodebuild command.
 */
public abstract class ExportPath implements CommandLineOptionArgumentsProvider {

    private static final String _OPTION_EXPORT_PATH = "-exportPath";
    
    /**
     * Subclasses only choose which URL to pass. The arguments themselves are always built here.
     */
    private final URL _destinationFileAbsoluteUrl;
    
    /**
     * Initializes instances of this concrete class
     * @param exportFileAbsoluteUrl the absolute url of the file the xcodebuild 
     * should create when exporting the xcode artifact.
     */
    public ExportPath(final URL exportFileAbsoluteUrl) {
        _destinationFileAbsoluteUrl = exportFileAbsoluteUrl;
    }
    
    /**
     * Gets the -exportPath option argument and the path argument to it
     * @return The -exportPath and path of the app bundle/ipa file for the
     * -exportPath option argument to the xcodebuild command-line command.
     */
    @SuppressWarnings("unchecked")
    public final List<String> getOptionArguments() {
        // The result is always two arguments: the tag, then the platform path of the file to
        // create.
        List<String> argList = new ArrayList<String>();
        argList.add(_OPTION_EXPORT_PATH);
        argList.add(this._getPathOfExportFileToCreate());
        return argList;
    }
    
    /**
     * Gets the path of the exported file the xcodebuild tool will create
     * @return path of the exported file the xcodebuild tool will create
     */
    private final String _getPathOfExportFileToCreate() {
        // The URL is converted to the platform's path form because xcodebuild takes file paths,
        // not URLs.
        final String outputFolderPath = URLFileSystem.getPlatformPathName(_destinationFileAbsoluteUrl);        
        return outputFolderPath;
    }
}
