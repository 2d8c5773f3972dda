/*
 * Lists default iOS image file names, each tagged with the kind of folder it is deployed to, and
 * turns the app icon names into file URIs. getAppIconImageNames selects the 14 constants tagged
 * APP_ICON_DIRECTORY. getDefaultAppIconFilePaths then resolves those names against the
 * application's default resource folder through buildImageFileSetUrls.
 */
package oracle.adfmf.framework.dt.deploy.ios.core;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageFileName;
import oracle.ide.net.URLFactory;

public enum ImageNames implements ImageFileName {

  /**
   * The only constant outside the app icon directory, so getAppIconImageNames leaves it out.
   */
  DEFAULT_ITUNES_ARTWORK_FILE_NAME("iTunesArtwork.png", DeploymentDestinationType.ITUNES_ARTWORK_IMAGE_FOLDER),

  IPHONE_NONRETINA_SPOTLIGHT_DEFAULT_PATH("Icon-29.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPHONE_RETINA_IOS6_SPOTLIGHT_DEFAULT_PATH("Icon-29@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPHONE_6_RETINA_SPOTLIGHT_DEFAULT_PATH("Icon-29@3x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_NONRETINA_IOS7_SPOTLIGHT_DEFAULT_PATH("Icon-40.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_RETINA_IOS7_SPOTLIGHT_DEFAULT_PATH("Icon-40@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),

  IPHONE_6_PLUS_RETINA_SPOTLIGHT_DEFAULT_PATH("Icon-40@3x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  
  IPHONE_RETINA_IOS6_APP_IMAGE_DEFAULT_PATH("Icon-57@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_NONRETINA_APP_IMAGE_DEFAULT_PATH("Icon-72.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_RETINA_IOS6_APP_IMAGE_DEFAULT_PATH("Icon-72@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_NONRETINA_IOS7_APP_IMAGE_DEFAULT_PATH("Icon-76.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_RETINA_IOS7_APP_IMAGE_DEFAULT_PATH("Icon-76@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPAD_PRO_RETINA_APP_IMAGE_DEFAULT_PATH("Icon-83.5@2x.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPHONE_RETINA_IOS7_APP_IMAGE_DEFAULT_PATH("Icon-120.png", DeploymentDestinationType.APP_ICON_DIRECTORY),
  IPHONE_6_PLUS_RETINA_APP_IMAGE_DEFAULT_PATH("Icon-60@3x.png", DeploymentDestinationType.APP_ICON_DIRECTORY);

    
  private final String _imageName;
  /**
   * Only entries tagged APP_ICON_DIRECTORY feed the default app icon set.
   */
  private final DeploymentDestinationType _deploymentDestinationType;
  
  public static Set<URI> getDefaultAppIconFilePaths(IosFileUtils iosFileUtils) throws URISyntaxException {
    Set<ImageNames> imageNameSet = getAppIconImageNames();

    URL applicationResourceFolder = iosFileUtils.getApplicationDefaultResourceFolderURL();
    
    return ImageNames.buildImageFileSetUrls(applicationResourceFolder, imageNameSet);
  }
  
  public static Set<ImageNames> getAppIconImageNames() {
    // Scans every constant, so a new constant tagged APP_ICON_DIRECTORY joins the default icon set
    // with no other change.
    Set<ImageNames> set = new HashSet<ImageNames>();
    for (ImageNames imageName : ImageNames.values()) {
      if (imageName.getDeploymentDestination() == DeploymentDestinationType.APP_ICON_DIRECTORY) {
        set.add(imageName);
      }
    }
      
    return set;
  }
  
  /**
   * Resolves each name against the parent folder URL and converts the result to a URI. The results
   * go into a HashSet, so order is not kept, and an empty name set yields an empty result. A
   * URISyntaxException ends the whole call.
   */
  public static Set<URI> buildImageFileSetUrls(URL parentFolderUrl, Set<ImageNames> imageNameSet) throws URISyntaxException{
    Set<URI> imageSet = new HashSet<URI>();
    for (ImageNames imageName : imageNameSet) {
      URL imageFileUrl = URLFactory.newURL(parentFolderUrl, imageName.getImageName());
      URI imageFileUri = FileUtils.toURI(imageFileUrl);
      imageSet.add(imageFileUri);
    }
    return imageSet;
  }
    

  @Override
  public String getImageName() {
        return _imageName;
    }
    
  public DeploymentDestinationType getDeploymentDestination() {
      return _deploymentDestinationType;
  }
    
  private ImageNames(String imageName, DeploymentDestinationType deploymentDestinationType) {
      this._imageName = imageName; 
      this._deploymentDestinationType = deploymentDestinationType;
  }

  // Kind of destination folder an image is deployed to
  private static enum DeploymentDestinationType {
      ITUNES_ARTWORK_IMAGE_FOLDER,
      APP_ICON_DIRECTORY;
  }
}
