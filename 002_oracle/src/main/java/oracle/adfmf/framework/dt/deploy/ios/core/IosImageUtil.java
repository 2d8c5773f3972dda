package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.file.ImageFileCopier;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Holder of utility methods for images (file image and image options) found in 
 * an ADF Mobile Native application. 
 */
public class IosImageUtil {
// ------------------------------------------------------------------------------------------------------------------ 
// The following methods support deployment of images from the application bundle to the deployment location. 
// ------------------------------------------------------------------------------------------------------------------  
    
    
    /** 
     * Copies from the Extension working area to the ios directory in the native application
     * resources the default images that do not yet exist there.
     * When the Deploy UI launches the first time, none of these images will yet exist within the application
     * resources, and so the default images from the extension are copied.
     * @throws IOException .
     */
    public static void copyNewDefaultImagesToApplicationFromExtension() throws IOException {
        // Images already present in the application resources are never overwritten, so any the
        // user has replaced survive repeated runs. Only missing names are copied from the
        // extension, one file at a time, into the ios directory.
        URL extensionIosResourceUrl = IosFileUtils.getExtensionIosResourcesUrl();
        URL iosResourcesURL = getApplicationResourcesIosUrl();
        URL resourceImageURL = null;
        for (ImageNames imageName : ImageNames.values()) {            
            String imageNameString = imageName.getImageName();
            URL appImageURL = URLFactory.newURL(iosResourcesURL, imageNameString);
            final boolean checkIfExists = FileUtils.doesFileExist(appImageURL.getFile()); 
            if(!checkIfExists){
                resourceImageURL = URLFactory.newURL(extensionIosResourceUrl, imageNameString);
                FileUtils.copyFileEx(resourceImageURL, iosResourcesURL, null);
            }
        }      
    }  

    /** 
     * Returns a URL that refers to the ios resources in the current native application \resources directory. 
     * @return directory that references the ios resources in the current native application.
     */
    public static URL getApplicationResourcesIosUrl() {
        // This path is resolved without a workspace. The ios folder is then appended as a
        // directory, so the result ends in a separator and file names can be resolved directly
        // against it.
        String appResourcesPath = FileUtils.getAbsoluteLocation(null,
                                                                "resources");
        URL appResoucesURL = URLFactory.newDirURL(appResourcesPath);
        return URLFactory.newDirURL(appResoucesURL, ADFMobileConstants.IOS_FOLDER);
    }
        
    /**
     * Returns a URL that refers to the Itunes artwork in a deployment for an iOS native application.
     * @param imageOptions The ImageOptions object to query for the absolute path of the iTunes artwork.
     * @param workspace The workspace of the ADF Mobile Native application in which the deploy profile editor instance requests the artwork.
     * @return URL referencing the absolute location of the Itunes artwork for the application.
     */
    public static URL getItunesArtworkAbsoluteSourcePath(ImageOptions imageOptions, Workspace workspace) {
        String imagePath = imageOptions.getStringValue("itunesArtwork");
        String iTunesArtAbsolutePath = FileUtils.getAbsoluteLocation(workspace, imagePath);
        return URLFactory.newFileURL(iTunesArtAbsolutePath);
    } 

    /**
     * Returns the fully qualified URL for the deployed location of the iTunes artwork image file.
     * @param iosFileUtils Class responsible for returning the iTunes artwork URL.
     */
    public static URL getDeployedItunesArtworkFileUrl(IosFileUtils iosFileUtils) {
        URL destinationDirectory = iosFileUtils.getDeploymentXcodeFolderUrl();
        // The deployed file always takes the default artwork name, whatever the configured source
        // file is called.
        String destImageName = DEFAULT_ITUNES_ARTWORK_FILE_NAME;
        return FileUtils.newFileUrl(destinationDirectory, destImageName);
    }

    /**
     * Copies the iTunes artwork file used for an ADF Mobile Native application from its resources location to the Xcode working 
     * folder as part of a deployment to iOS. If the application description no 
     * iTunes artwork was provided, then the default iTunes artwork image from the application resources is copied to  
     * the deployment directory.  If an iTunes artwork was provided, then this file is copied instead.
     * @param imageOptions The image options object for the deployment.
     * @param iosFileUtils Class that locates the absolute path of the artwork.
     * @param logger .
     * @throws IOException .
     * @throws DeployException 
     */
    private static void _copyCustomizedOrDefaultItunesArtworkImageFile(ImageOptions imageOptions, 
            IosFileUtils  iosFileUtils, Logger logger)  
                    throws IOException, DeployException {
        URL defaultResourcesRootFolderUrl = iosFileUtils.getApplicationDefaultResourceFolderURL();
        // The configured path and the default artwork in the application resources are both handed
        // to the copier, which picks the source. The target name stays the same whichever source
        // is used.
        URL iTunesArtAbsoluteUrl = getItunesArtworkAbsoluteSourcePath(imageOptions, 
                                                                          iosFileUtils.getWorkspace());
        String configuredImageFilePath = iTunesArtAbsoluteUrl.getPath();
        URL defaultSrcImageFileUrl = 
                 FileUtils.newFileUrl(defaultResourcesRootFolderUrl, 
                                      DEFAULT_ITUNES_ARTWORK_FILE_NAME);
        URL targetFileUrl = getDeployedItunesArtworkFileUrl(iosFileUtils);     
        new ImageFileCopier(logger).copyImageFile(configuredImageFilePath,
                                               defaultSrcImageFileUrl, 
                                               targetFileUrl);
    } 
    

    /**
     * Copies files to the deployment location of the application. The files that
     * are deployed are specified by adding them to the imagesSet parameter.  Any image files that
     * are specified as part of the editor modification to the deploy profile will be copied if they
     * are part of the imagesSet parameter; images without a configured path are skipped. 
     * @param imageOptions .
     * @param workspace .
     * @param deploymentDestinationFolderUrl Location to which the image files should be deployed.
     * @param imageSet The members of this set are image files that will have their 
     * absolute location in the file system determined and copied to the
     * deployedImageFolders directory.
     * @throws IOException .
     * @throws DeployException .
     */
    private static void _copyCustomizedImageFiles(ImageOptions imageOptions,
            Workspace workspace, URL deploymentDestinationFolderUrl,
            Set<IosImageProporties> imageSet) throws IOException, DeployException {

        for (IosImageProporties imageProps : imageSet) {
            ImageStoreNames storageName = imageProps.getStorageName();
            String path =
                imageOptions.getStringValue(storageName.getStorageName());
            // A null or empty configured path skips the image entirely; no default is copied in
            // its place here. When a path is set, the file is deployed under the image's default
            // name, not its own name.
            if (ModelUtil.hasLength(path)) {
                String absoluteSrcPath =
                    FileUtils.getAbsoluteLocation(workspace, path);
                DeployFileUtils.copyImageIfExists(deploymentDestinationFolderUrl, absoluteSrcPath,
                                                  imageProps.getDefaultImageName());
            }
        }
    }

    /**
     * Copies images used to define the applications icon files as part of a deployment
     * to iOS. Any image files that are specified as part of the editor modification to
     * the deployment descriptor will be copied to the application deployment location. 
     * @param imageOptions The image options object for a deployment editor profile.
     * @param iosFileUtils Class that determines paths to images defining icon files.
     * @throws IOException .
     * @throws DeployException .
     */
    private static void _copyCustomizedAppIconFiles(ImageOptions imageOptions, 
                  IosFileUtils  iosFileUtils) throws IOException, DeployException {
        Workspace workspace = iosFileUtils.getWorkspace();
        URL destinationDirectoryUrl = iosFileUtils.getDeployedImageFolders().getDeployedAppIconFolderUrl();
        _copyCustomizedImageFiles(imageOptions, workspace, destinationDirectoryUrl, IosImageProporties.getAppIconSet());    
    }
    
    /** 
     * Copies the iTunes artwork and the customized application icon files
     * to their deployment locations.
     * @param imageOptions The image options object modified by the properties
     * editor for a deployment profile.
     * @param iosFileUtils Class that defines properties for locating the files moved during the deployment process.
     * @param logger .
     * @throws DeployException .
     */ 
    public static void copyCustomApplicationImages(ImageOptions imageOptions,
                                                   IosFileUtils  iosFileUtils,
                                                   Logger logger) throws DeployException {
        try {
            // The artwork is copied before the icons, and any exception stops the sequence. If the
            // artwork copy fails, no icons are copied. Every failure, unchecked ones included, is
            // reported as the same deploy message, with the cause attached.
            _copyCustomizedOrDefaultItunesArtworkImageFile(imageOptions, iosFileUtils, logger);
            _copyCustomizedAppIconFiles(imageOptions, iosFileUtils);            
        }
        catch (Exception e) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00025");
            throw new DeployException(msg, e);
        }
    }

    private static void _deployIconImageFilesFromStandardApplicationLocation(IosFileUtils iosFileUtils, Logger logger) throws IOException,
                                                 URISyntaxException {
        // Unlike the customized copy, this ignores the image options and copies the full default
        // icon set.
        Set<URI> appIconFiles = ImageNames.getDefaultAppIconFilePaths(iosFileUtils);       
        URL destinationDirectoryUrl = iosFileUtils.getDeployedImageFolders().getDeployedAppIconFolderUrl();
        FileUtils.copyFiles(appIconFiles, destinationDirectoryUrl, logger);
        
    }

    /** 
     * Copies the default application icon files to the deployed
     * application icon folder.
     * @param iosFileUtils Class that determines paths to images defining icon files.
     * @param logger .
     * @throws DeployException .
     */ 
    public static void deployStandardApplicationImageFiles(IosFileUtils  iosFileUtils,
                                                   Logger logger) throws DeployException {
        try {
            _deployIconImageFilesFromStandardApplicationLocation(iosFileUtils, logger);
        }
        catch (Exception e) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00025");
            throw new DeployException(msg, e);
        }
    }
    

  
/**
 * Replace the value that represent an image in an options hash with the default  
 * value if it is currently set.
 * @param imageOptionsHash The hash structure stored as a portion of a properties deployment 
 * profile used by iOS.
 * @param imageType The type of image defined in the image options file.
 * @param imageName The file name of the image represented by this image type.
 */        
private static void _updateImageInOptions(HashStructure imageOptionsHash, 
                                         String imageType, String imageName) {
    // Only a key that already holds a non-empty value is rewritten, and the current value is
    // replaced regardless of what it was. An unset key stays unset. Example: for folder constant F
    // and image name N, the stored value becomes "resources/F/N".
    String appIcon = imageOptionsHash.getString(imageType);
    if (ModelUtil.hasLength(appIcon)) {
        imageOptionsHash.putString(imageType, 
                                   DEFAULT_RESOURCE_RELATIVE_PATH +
                                   imageName);
    }
}

   /**
    * If the options map has icon definitions stored under the older keys, move them 
    * to the newer keys of the matching device type hash, and remove the older definitions.
    * @param imageOptions An options object obtained from the editors options object.
    */
    private static void _updateOptionsWithOldImages(ImageOptions imageOptions) {
        // The four old keys all map to the same new key, but each lands in a different device-type
        // hash. The old key is removed even when it held no value, so after this runs none of the
        // old keys remain in the options.
        for (_v1ToV1_1ImageSet imageSet : _v1ToV1_1ImageSet.values()) {
            String imagePath = imageOptions.getStringValue(imageSet.getOldKey());
            if (ModelUtil.hasLength(imagePath)) {
                HashStructure imageOptionsHash = 
                    DeployFileUtils.getDeviceTypeHash(imageOptions, 
                           imageSet.getDeviceType());
                imageOptionsHash.putString(imageSet.getNewKey(), imagePath);
            }
             // Removal happens after the value has been copied, so the path read above is already
             // stored under the new key.
             imageOptions.removeKey(imageSet.getOldKey());
        }
    }

    /**
     * Examines an image options object to see if a value for itunes artwork is set;
     * if not, then the default artwork path is set.
     * @param imageOptions .
     */
    private static void _updateOptionsWithItunesArtwork(ImageOptions imageOptions) {
        String itunesArtworkPath = imageOptions.getStringValue("itunesArtwork");

        // Only a null or empty value is replaced. An existing artwork path, relative or absolute,
        // is left as it is. The default is stored relative, like the icon defaults.
        if (null == itunesArtworkPath || itunesArtworkPath.isEmpty()) {
            // Set the default artwork path.
            String iTunesArtAbsolutePath =
                DEFAULT_RESOURCE_RELATIVE_PATH +
                DEFAULT_ITUNES_ARTWORK_FILE_NAME;
            imageOptions.setStringValue("itunesArtwork", 
                                        iTunesArtAbsolutePath);
        }

    }

    private static void _updateOptionsWithDefaultImageLocations(ImageOptions imageOptions){
        Map<ImageToDeviceInformation, DefaultImageSet> imageInfoToDefaultImageSetMap = 
            ImageToDeviceInformation.getImageFolderToDefaultImageMap();
        
        // The map is a HashMap, so the iteration order is not enum order. That does not matter
        // because every entry writes to its own device-type hash.
        for (Map.Entry<ImageToDeviceInformation, DefaultImageSet> currEntry : imageInfoToDefaultImageSetMap.entrySet()) {
            ImageToDeviceInformation currImageToDevice = currEntry.getKey();
            DefaultImageSet currDefaultImageSet = currEntry.getValue();
            
            HashStructure imageOptionsHash = 
                DeployFileUtils.getDeviceTypeHash(imageOptions, 
                          currImageToDevice.getImageOptionsKey());

            _updateImageInOptions(imageOptionsHash, 
                                  "appIconPath", 
                                  currDefaultImageSet.getAppImageName());
        }
        
    } 

/**
 * Updates an options hash for the deployment profile: icon values stored under the older
 * keys are moved to the newer keys, missing default images are copied from the extension
 * into the application resources, and the default iTunes artwork and icon locations are set.
 */
public static void addDefaultsToImageOptions(ImageOptions imageOptions) {

    // Old keys are migrated first, so the values they held already sit in the device-type hashes
    // when the default locations are applied below.
    _updateOptionsWithOldImages(imageOptions);
    try {
        // A failure to copy the default images is logged only at FINEST and does not stop the
        // option updates that follow.
        IosImageUtil.copyNewDefaultImagesToApplicationFromExtension();
    } catch (IOException e) {
        Logger logger = Logger.getLogger(IosImageUtil.class.getName());
        logger.finest(e.getMessage());
    }
    _updateOptionsWithItunesArtwork(imageOptions);
    _updateOptionsWithDefaultImageLocations(imageOptions);
}

       /**
     * Maps the old image set to its next
     * version equivalent key.
     */
    private static enum _v1ToV1_1ImageSet {

        /**
         * Maps the old icon1 to icon4 keys to one device type each. All four use the same new key.
         */
        IPHONE_APP_IMAGE_MAPPING("icon1", "iPhone", 
                                 "appIconPath"),
        IPAD_APP_IMAGE_MAPPING("icon2", "iPad", 
                               "appIconPath"),
        IPHONE_RETINA_APP_IMAGE_MAPPING("icon3", "iPhone Retina", 
                                        "appIconPath"),
        IPAD_RETINA_APP_IMAGE_MAPPING("icon4", "iPad Retina", 
                                      "appIconPath");

        private final String _oldKey;
        private final String _deviceType;
        private final String _newKey;

        /**
         * Old key for the image definition.
         * @return .
         */
        public String getOldKey() {
            return _oldKey;
        }

        public String getDeviceType() {
            return _deviceType;
        }

        /** 
         * Returns the standardized image name for which an image must exist.
         * @return .
         */
        public String getNewKey() {
            return _newKey;
        }

        private _v1ToV1_1ImageSet(String oldKey, String deviceType, 
                                  String newKey) {
            _oldKey = oldKey;
            _deviceType = deviceType;
            _newKey = newKey;
        }
    }
    
     
    /**
     * Pairs each device-type hash key with the default icon set used when its app icon path is
     * rewritten. Device types not listed here keep whatever app icon path they hold.
     */
    private static enum ImageToDeviceInformation {
       DRAWABLE_IPAD_IMAGE_DEST(DefaultImageSet.DISPLAY_IPAD_IMAGES, 
                                "iPad"), 
       DRAWABLE_IPHONE_RETINA_IMAGE_DEST(DefaultImageSet.DISPLAY_RETINA_IMAGES, 
                                 "iPhone Retina"), 
       DRAWABLE_IPAD_RETINA_IMAGE_DEST(DefaultImageSet.DISPLAY_IPAD_RETINA_IMAGES, 
                                  "iPad Retina"),
       DRAWABLE_IPHONE5_IMAGE_DEST(DefaultImageSet.DISPLAY_IPHONE5_IMAGES, 
                                       "iPhone 5"),
       DRAWABLE_IPAD_MINI_IMAGE_DEST(DefaultImageSet.DISPLAY_IPAD_MINI_IMAGES, 
                                  "iPad Mini");   

      /**
       * A new map is built on each call, so callers may change it without affecting later calls.
       */
      public static Map<ImageToDeviceInformation, DefaultImageSet> getImageFolderToDefaultImageMap() {
       Map<ImageToDeviceInformation,  DefaultImageSet> folderNameToImageNameMap = 
               new HashMap <ImageToDeviceInformation, DefaultImageSet>();
           for (ImageToDeviceInformation V1_2_ImageInformation : 
                                                         values()) {
               folderNameToImageNameMap.put(V1_2_ImageInformation, 
                                            V1_2_ImageInformation.getDefaultImageName());
           } 
           return folderNameToImageNameMap;
       }
       
        private final DefaultImageSet m_defaultImageName;
        private final String m_imageOptionsKey;


        private ImageToDeviceInformation(final DefaultImageSet defaultImageName, 
                                         final String imageOptionsKey) {
            this.m_defaultImageName = defaultImageName;
            this.m_imageOptionsKey = imageOptionsKey;
        }
        
        public DefaultImageSet getDefaultImageName() {
            return m_defaultImageName;
        }
        
        public String getImageOptionsKey() {
            return m_imageOptionsKey;
        }   
    }

 /**
  * Several device entries share the same file name. Entries are keyed by the enum constant, not by
  * the file name.
  */
 private static enum DefaultImageSet {
     DISPLAY_IPAD_IMAGES(ICON_72_FILE_NAME), 
     DISPLAY_RETINA_IMAGES(ICON_57_2X_FILE_NAME), 
     DISPLAY_IPAD_RETINA_IMAGES(ICON_72_2X_FILE_NAME),
     DISPLAY_IPHONE5_IMAGES(ICON_57_2X_FILE_NAME),
     DISPLAY_IPAD_MINI_IMAGES(ICON_72_FILE_NAME);   
     private final String m_defaultAppImageName;    
     
     private DefaultImageSet( final String defaultAppImageName) {
         this.m_defaultAppImageName = defaultAppImageName;
     }
     public String getAppImageName() {
         return this.m_defaultAppImageName;
     }
    }    
    
    /**
     * The trailing separator lets an image file name be appended directly to form a path relative
     * to the application.
     */
    private static final String DEFAULT_RESOURCE_RELATIVE_PATH
           = "resources/" + 
             ADFMobileConstants.IOS_FOLDER + 
             "/";  
    /**
     * These names come from ImageNames when the class is initialized; they are not compile-time
     * constants. DefaultImageSet reads them when it is first used.
     */
    private static final String ICON_57_2X_FILE_NAME = 
        ImageNames.IPHONE_RETINA_IOS6_APP_IMAGE_DEFAULT_PATH.getImageName();
    private static final String ICON_72_FILE_NAME = 
        ImageNames.IPAD_NONRETINA_APP_IMAGE_DEFAULT_PATH.getImageName();
    private static final String ICON_72_2X_FILE_NAME = 
        ImageNames.IPAD_RETINA_IOS6_APP_IMAGE_DEFAULT_PATH.getImageName();
    private static final String DEFAULT_ITUNES_ARTWORK_FILE_NAME = 
        ImageNames.DEFAULT_ITUNES_ARTWORK_FILE_NAME.getImageName();
}
