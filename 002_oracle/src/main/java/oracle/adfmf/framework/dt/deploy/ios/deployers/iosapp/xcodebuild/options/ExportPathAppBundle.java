package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Represents the -exportPath option with the location of the app bundle to create.
 */
public class ExportPathAppBundle extends ExportPath {
    
    /**
     * Initializes instances of this concrete class
     * @param iosFiles IosFileUtils representing the iOS deployment build artifacts
     */
    public ExportPathAppBundle(final IosFileUtils iosFiles) {
        // The app bundle URL is read from iosFiles once, at construction, and kept.
        super(iosFiles.getApplicationBundleUrlBuiltFromXcArchive());
    }
}
