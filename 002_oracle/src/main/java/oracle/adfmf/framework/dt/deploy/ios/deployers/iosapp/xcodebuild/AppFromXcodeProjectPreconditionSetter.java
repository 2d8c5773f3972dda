package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.PreconditionSetter;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Here, we do work to prepare the stage for the future execution.
 * For Xcode project, prior build should be cleared to ensure the local 
 * build state is not in an unexpected state.
 */
public class AppFromXcodeProjectPreconditionSetter implements PreconditionSetter {

    private final IosFileUtils _iosFiles;
    
    public AppFromXcodeProjectPreconditionSetter(IosFileUtils iosFiles) {
        _iosFiles = iosFiles;
    }

    @Override
    public void ensurePreconditionState() throws IllegalStateException {
        _deleteContentBuiltInPriorDeployment();
    }

    /**
     * Deletes the build output folder first, then the destination root. If the first delete
     * throws, the second is not attempted. Either IOException becomes IllegalStateException.
     */
    private void _deleteContentBuiltInPriorDeployment() throws IllegalStateException {
        try {
            URL buildFolderUrl = _iosFiles.getBuildOutputFolderUrl();
            FileUtils.deleteDirectory(buildFolderUrl);
            URL dstRootFolderUrl = _iosFiles.getDestinationRootOutputFolderUrl();
            FileUtils.deleteDirectory(dstRootFolderUrl);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
