/*
 * Fills in Windows image files missing from the application's resources Windows folder. It copies
 * each image named by WindowsImageFileName from the extension's Windows resources folder.
 * getApplicationResourcesWindowsUrl supplies that destination folder to the copy loop.
 */
package oracle.adfmf.framework.dt.deploy.windows.core;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsFileUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsImageFileName;
import oracle.ide.net.URLFactory;

public class WindowsImageUtil {

  public static void copyNewDefaultImagesToApplicationFromExtension() {
    final URL extensionWindowsResourceUrl =
          WindowsFileUtils.getExtensionWindowsResourcesUrl();
    final URL windowsResourcesURL = getApplicationResourcesWindowsUrl();
    URL resourceImageURL = null;
    for (WindowsImageFileName imageName : WindowsImageFileName.values()) {
      String imageNameString = imageName.getImageName();
      URL appImageURL = URLFactory.newURL( windowsResourcesURL, imageNameString );
      // Only absent images are copied, so any image already in the application folder is kept as
      // it is.
      if ( !FileUtils.doesFileExist( appImageURL.getFile() ) ) {
        // Copy over the image from the extension
        resourceImageURL =
 URLFactory.newURL( extensionWindowsResourceUrl, imageNameString );
        try {
          FileUtils.copyFileEx( resourceImageURL, windowsResourcesURL, null );
        } catch ( IOException ioe ) {
          // A failed copy is logged only at FINEST, and the loop goes on to the next image, so
          // IOException never reaches the caller.
          final Logger logger = 
            Logger.getLogger( WindowsImageUtil.class.getName() );
          logger.finest( ioe.getMessage() ); 
       }
      }
    }
  }
  
  /**
   * Get the project URL for our windows resources folder
   * @return URL of the windows resources folder
   */
  public static URL getApplicationResourcesWindowsUrl() {
    String appResourcesPath =
 FileUtils.getAbsoluteLocation(null, "resources");
    URL appResoucesURL = URLFactory.newDirURL( appResourcesPath );
    // The result is a directory URL for the WINDOWS_FOLDER subfolder under the application's
    // resources directory, so image names resolve inside it.
    return URLFactory.newDirURL( appResoucesURL, ADFMobileConstants.WINDOWS_FOLDER );    
  }

}
