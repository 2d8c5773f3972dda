package oracle.adfmf.framework.dt.deploy.common.util.file;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class implements a capability to copy a source image file to a target
 * file.  This involves distinguishing between a configured image file and a
 * default image file.  If a valid configured image file is available, it
 * will be used.  Otherwise, a default image file will be used.
 */
public class ImageFileCopier {

    /**
     * Construct an instance of this object.
     */
    public ImageFileCopier(Logger paramLogger) {
        // The logger may be null. With assertions disabled, setLogger on the copier ignores null,
        // so the copier keeps its own class-named logger.
        super();
        this._logger = paramLogger;
    }
    
    /**
     * Create an image file, overwriting one that is previously existing, or
     * creating one if one does not exist already.
     * @param configuredSrcImageFilePath A source image file path
     * to a file identified by settings in an application property file.
     * @param defaultSrcImageFileUrl A source image file to a file
     * identified within resources built into the extension.
     * @param targetImageFileUrl A target image file path which
     * designates the location to which the source image file will be copied.
     * @throws DeployException
     */
    public void copyImageFile(String configuredSrcImageFilePath,
                              URL defaultSrcImageFileUrl,
                              URL targetImageFileUrl)
            throws DeployException {
        // The configured path wins only when a file exists there. Otherwise the default URL is
        // used, even if it is null.
        URL srcImageFileUrl =
            _chooseSourceImageToDeploy(configuredSrcImageFilePath,
                                      defaultSrcImageFileUrl);
        // A null source means the configured file is absent and no default was supplied. Both null
        // cases fail with the same message, which names no path.
        if ( (null == srcImageFileUrl) || (null == targetImageFileUrl) ) {
            final String msgId = "ADF-MBL-00025";
            final String msg = MobileResourceUtils.getMsg(msgId);
            throw new DeployException(msg);
        }
        
        // Copy failures surface from the copier as DeployException; null URLs never reach it
        // because of the check above.
        this.createFileCopier().copyFile(srcImageFileUrl, targetImageFileUrl);
    }

    /**
     * Choose the source image file, either a configured source image or
     * a default source image.
     * @param configuredSrcImageFilePath A source image file path
     * to a file identified by settings in an application property file.
     * @param defaultSrcImageFileUrl A source image file to a file
     * identified within resources built into the extension.
     * @return a source image file path reference to the configured source image
     * file if it exists, or the default image if it is available, or
     * <code>null</code>.
     */
    private URL
        _chooseSourceImageToDeploy(String configuredSrcImageFilePath,
                                   URL defaultSrcImageFileUrl) {
        final boolean configuredImageExists =
            this.doesFileExist(configuredSrcImageFilePath);
        // An existing configured path is turned into a file URL. The default URL is not checked
        // for existence here, so a missing default only fails during the copy.
        return configuredImageExists
            ? URLFactory.newFileURL(configuredSrcImageFilePath)
            : defaultSrcImageFileUrl;
    }
    
    /**
     * Return whether or not a file exists at some specified location.
     * @param filePath The presumptive file path.
     * @return <code>true</code> if the file has previously been created
     * or <code>false</code> if it has not been created.
     */
    protected boolean doesFileExist(final String filePath) {
        // Protected so that subclasses can substitute the existence test used to pick the
        // configured image.
        return FileUtils.doesFileExist(filePath);
    }
    
    /**
     * Return a deployment file copier service.
     * @return This method returns a file copier suited to copy from source
     * images specified through property file elements.
     */
    protected DeploymentFileCopier createFileCopier() {
      final DefaultSingleFileCopier copierService =
          new DefaultSingleFileCopier();
      // Routes the copier's FINEST trace to this object's logger instead of the copier's default
      // one.
      copierService.setLogger(this._logger);
      return copierService;
    }
    
    /** Logger instance. */
    final Logger _logger;
}
