package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;

/** 
 * Remover of deployment artifacts for {@link IpaCreator} deployers.
 */
public final class IpaArtifactRemover {

    /**
     * Construct an IpaArtifactRemover.
     * @param iosFiles The IosFileUtils to access common iOS deployment artifacts.
     */
    public IpaArtifactRemover(final IosFileUtils iosFiles) {
        this._iosFiles = iosFiles;
    }
 
    /**
     * Delete the built IPA file and recreate its destination folder. 
     */
    public void deleteIpaDeploymentArtifacts() 
      throws MobileException {
        
        try {   
            final URL ipaFileUrl = _iosFiles.getBuiltIpaFileUrl();  
            // Any IPA from an earlier run is removed before export, so an old file is not left in
            // place if the new export fails.
            FileUtils.deleteFile(ipaFileUrl); 
            final URL destinationFolderUrl = URLFileSystem.getParent(ipaFileUrl);
            // The destination folder is recreated so the export has a directory to write into.
            FileUtils.createDirectory(destinationFolderUrl);
        }
        
        catch (IOException ioe) {
            // The I/O failure is wrapped so callers only need to handle MobileException.
            throw new MobileException(ioe);
        }
    }

    /** The iOS common file locator utility */
    private final IosFileUtils _iosFiles;
}
