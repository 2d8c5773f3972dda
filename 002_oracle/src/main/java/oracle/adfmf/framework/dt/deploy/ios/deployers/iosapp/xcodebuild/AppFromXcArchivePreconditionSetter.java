package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.PreconditionSetter;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Clears the application bundle built from the archive, so the export starts without an earlier
 * bundle at its destination.
 */
public class AppFromXcArchivePreconditionSetter implements PreconditionSetter {

    private final IosFileUtils _iosFiles;
    
    public AppFromXcArchivePreconditionSetter(IosFileUtils iosFiles) {
        _iosFiles = iosFiles;
    }
    
    /**
     * Here, we do work to prepare the stage for the future execution.
     * For .xcarchive, delete any previously built application that may
     * exist in the built application directory.
     */
    @Override
    public void ensurePreconditionState() throws IllegalStateException {
        URL appBundleUrl = _iosFiles.getApplicationBundleUrlBuiltFromXcArchive();
        _deleteDirectory(appBundleUrl);
    }
    
    /**
     * The delete's IOException becomes IllegalStateException, the unchecked failure type
     * ensurePreconditionState declares.
     */
    private void _deleteDirectory(URL appBundleUrl) throws IllegalStateException {
        try {
            FileUtils.deleteDirectory(appBundleUrl);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
