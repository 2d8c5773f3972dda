package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Represents the -exportPath option with the location of the ipa file to create.
 */
public class ExportPathIpaFile extends ExportPath {
    
    /**
     * Initializes instances of this concrete class
     * @param iosFiles IosFileUtils representing the iOS deployment build artifacts
     */
    public ExportPathIpaFile(final IosFileUtils iosFiles) {
        // The ipa URL is read from iosFiles once, at construction, and kept.
        super(iosFiles.getBuiltIpaFileUrl());
    }
}
