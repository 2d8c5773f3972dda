package oracle.adfmf.framework.dt.deploy.common.util.file;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Copy a source file to a target file.  If the source file does not exist
 * at the time of the file copy initiation, no file copy operation takes
 * place.
 */
public class WeakFileCopier extends SingleFileCopier {

    /**
     * Construct an instance of this object.
     */
    public WeakFileCopier() {
        super();
    }
    
    /**
     * Attempt to make a copy of a source file at a target location only if
     * the source file exists, without throwing an exception if the source
     * file does not exist.
     * @param sourceFileUrl The source file to copy in which a file copy
     * operation is only performed if this file exists.
     * @param targetFileUrl The target file to be overwritten by the source
     * file.
     */
    @Override
    protected void copyFileImplementaton(URL sourceFileUrl,
                                 URL targetFileUrl)
            throws DeployException {
        // A missing source is skipped silently: no copy takes place and no exception is thrown.
        final boolean sourceFileExists =
            URLFileSystem.exists(sourceFileUrl);
        if (sourceFileExists) {
          // Determine which file copier service instance to use and use it.
          final DeploymentFileCopier copierService = this.getFileCopier();
          // The delegate checks the arguments again and performs the copy with its own default
          // logger, not this one's. A file removed after the existence check still fails with
          // DeployException.
          copierService.copyFile(sourceFileUrl, targetFileUrl);
        }
    }
    
    /**
     * Return a deployment file copier service.
     * @return This method returns the default file copier.
     */
    protected DeploymentFileCopier getFileCopier() {
        // Override to substitute the delegate that performs the copy.
        return new DefaultSingleFileCopier();
    }
}
