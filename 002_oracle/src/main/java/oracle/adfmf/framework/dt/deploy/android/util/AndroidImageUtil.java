/*
 * Deploys an Android application's launcher icons and splash screens into its resource folders,
 * and fills in the image options that drive that copy. addDefaultsToImageOptions first moves
 * values stored under old flat keys such as "icon1" into per-density hash structures, then writes
 * a bundled default path into any empty "appIconPath", "portraitSplashScreenPath" or
 * "landscapeSplashScreenPath" entry. copyApplicationImages reads those same entries for each of
 * six density labels and copies the chosen images into the matching drawable folders, then copies
 * the medium-density icon into the web content's css/images folder. Three private enums join each
 * density label to its bundled default file names and its destination folder names.
 */
package oracle.adfmf.framework.dt.deploy.android.util;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.file.ImageFileCopier;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployException;

/**
 * This class facilitates the image config and copy for Android.
 *
 */
public class AndroidImageUtil {

    /********************************************************************************************
     * Public methods
     *******************************************************************************************/

    /**
     * Copies the images specified in the image options into the android resources directory.
     * The source image location is resolved against the workspace.
     *
     * @param imageOptions image options
     * @param androidFileUtil AndroidFileUtils
     * @param logger Logger
     * @throws DeployException if any error occurs while copying the images
     */
    public static void copyApplicationImages(ImageOptions imageOptions, AndroidFileUtils androidFileUtil,
                                             Logger logger) throws DeployException {
        // Any exception from the whole copy, including the final header icon copy, is caught below
        // and rethrown as a DeployException with a fixed message, so callers see only one
        // exception type.
        try {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21502"));
            // Images are written under the application's resource output folder, and the bundled
            // fallback images are read from the default resource folder.
            URL hostResourcesRootFolderUrl = androidFileUtil.getApplicationResourceOutputURL();
            URL defaultResourcesRootFolderUrl = androidFileUtil.getApplicationDefaultResourceFolderURL();

            // Both maps are rebuilt on each call and hold all six ImageToDeviceInformation
            // constants as keys, so the lookup by the same key further down never returns null.
            Map<ImageToDeviceInformation, DestinationImageFolderSet> imageInfoToDestFolderSetMap =
                ImageToDeviceInformation.getImageFolderToDestinationFolderMap();
            Map<ImageToDeviceInformation, DefaultImageNameSet> imageInfoToDefaultImageSetMap =
                ImageToDeviceInformation.getImageInfoToDefaultImageMap();


            // HashMap iteration order is unspecified, so the densities are processed in no fixed
            // order; each pass writes only into its own folders, so the order does not change the
            // result.
            for (Map.Entry<ImageToDeviceInformation,DestinationImageFolderSet> currEntry : imageInfoToDestFolderSetMap.entrySet()) {
                ImageToDeviceInformation currImageToDevice = currEntry.getKey();
                DestinationImageFolderSet currDestinationFolderSet = currEntry.getValue();
                DefaultImageNameSet currDefaultImageNameSet = imageInfoToDefaultImageSetMap.get(currImageToDevice);

                // The per-density hash is found by its label, for example "Low Density", which is
                // the same key that addDefaultsToImageOptions fills.
                HashStructure imageOptionsHash = DeployFileUtils.getDeviceTypeHash(imageOptions,currImageToDevice.getImageOptionsKey());

                //copy the icons
                //get source path for the image
                URL appIconFolderUrl = URLFactory.newDirURL(hostResourcesRootFolderUrl, currDestinationFolderSet.getAppImageFolderName());
                // The configured path may be relative to the workspace, so it is turned into an
                // absolute location before copying.
                String configuredIconFilePath = _getConfiguredImagePathFromHash(androidFileUtil.getWorkspace(), "appIconPath", imageOptionsHash);

                URL defaultSrcImageFileUrl = FileUtils.newFileUrl(defaultResourcesRootFolderUrl, currDefaultImageNameSet.getAppImageName());
                // Every density folder receives the icon under the single name adfmf_icon.png, so
                // one resource name resolves to the right density on the device.
                URL targetFileUrl = FileUtils.newFileUrl(appIconFolderUrl, APPLICATION_ICON_NAME);

                // The copier gets the configured path, the bundled default and the target; how it
                // picks between the configured file and the default is decided inside
                // ImageFileCopier.
                ImageFileCopier icon_copier = new ImageFileCopier(logger);
                icon_copier.copyImageFile(configuredIconFilePath, defaultSrcImageFileUrl, targetFileUrl);

                //copy the portrait splashscreen image
                if(currDestinationFolderSet.isPortraitSplashImageAllowed()) {
                    String imageName = currDefaultImageNameSet.getPortraitSplashName();
                    URL appPortraitSplashFolderUrl = URLFactory.newDirURL(hostResourcesRootFolderUrl, currDestinationFolderSet.getPortraitSplashFolderName());
                    String configuredPortraitSplashPath = _getConfiguredImagePathFromHash(androidFileUtil.getWorkspace(), "portraitSplashScreenPath", imageOptionsHash);
                    // The helper clears any earlier splash file in the folder before it copies, so
                    // repeated deployments do not leave an old variant behind.
                    _copySplashscreenImage(defaultResourcesRootFolderUrl, imageName, appPortraitSplashFolderUrl,
                        configuredPortraitSplashPath, logger);
                }

                //copy the landscape splashscreen image
                if(currDestinationFolderSet.isLandscapeSplashImageAllowed()) {
                    String imageName = currDefaultImageNameSet.getLandscapeSplashName();
                    URL appLandscapSplashFolderUrl = URLFactory.newDirURL(hostResourcesRootFolderUrl, currDestinationFolderSet.getLandscapeSplashFolderName());
                    String configuredLandscapSplashPath = _getConfiguredImagePathFromHash(androidFileUtil.getWorkspace(), "landscapeSplashScreenPath", imageOptionsHash);
                    _copySplashscreenImage(defaultResourcesRootFolderUrl, imageName, appLandscapSplashFolderUrl,
                        configuredLandscapSplashPath, logger);
                }
            }

           //Copy adfmf_icon to adfmf_HeaderIcon
            copyAppIconToCssImages(androidFileUtil, hostResourcesRootFolderUrl);

        } catch (Exception e) {
            // The original exception is kept as the cause, so the real I/O or resolution failure
            // is still visible in the stack trace.
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00025");
            throw new DeployException(msg, e);
        }
    }

    /**
     * Moves images stored under the old per-density keys into the per-device-type hash
     * structures and fills in the default image paths where none are configured.
     */
    public static void addDefaultsToImageOptions(ImageOptions imageOptions) {

        //convert any older style direct reference to hash structure for compatibility
        //Backwards compatibility for icon1 -> icon4, portSplashScreen1-4, landSplashScreen1 and landSplashScreen2
        for (v1ToV1_1ImageSet imageSet : v1ToV1_1ImageSet.values()) {
            // Old keys hold one path each, for example "icon2" for the medium-density icon;
            // v1ToV1_1ImageSet gives the density label and the new key each one moves to.
            String imagePath = imageOptions.getStringValue(imageSet.getOldKey());
            // A null or empty old value is not copied, so it cannot replace a value already stored
            // in the hash structure.
            if (null != imagePath && !imagePath.isEmpty()) {
                HashStructure imageOptionsHash = DeployFileUtils.getDeviceTypeHash(imageOptions, imageSet.getDeviceType());
                // putString overwrites any value already under the new key, so a non-empty old
                // value wins over a path stored in the hash.
                imageOptionsHash.putString(imageSet.getNewKey(), imagePath);
            }
            //remove old entries that may of existed.
            imageOptions.removeKey(imageSet.getOldKey());
        }

        Map<ImageToDeviceInformation, DefaultImageNameSet> imageInfoToDefaultImageSetMap =
            ImageToDeviceInformation.getImageInfoToDefaultImageMap();


        //check if icon was provided, if not default to the the default
        for (Map.Entry<ImageToDeviceInformation, DefaultImageNameSet> currEntry : imageInfoToDefaultImageSetMap.entrySet()) {
            ImageToDeviceInformation currImageToDevice = currEntry.getKey();
            DefaultImageNameSet currDefaultImageSet = currEntry.getValue();

            HashStructure imageOptionsHash = DeployFileUtils.getDeviceTypeHash(imageOptions,currImageToDevice.getImageOptionsKey());
            String imageDefault = currDefaultImageSet.getAppImageName();
            // For example, if "Low Density" has no "appIconPath", it becomes "resources/" +
            // ADFMobileConstants.ANDROID_FOLDER + "/display-ldpi-icon.png".
            _updateImageInOptions(imageOptionsHash, "appIconPath", imageDefault);
            // The splash defaults are written only where a bundled splash name exists; the
            // extra-extra-extra-high set has none, so its hash gets only an icon path.
            if (currDefaultImageSet.isPortraitImageAllowed()) {
                assert !currDefaultImageSet.getPortraitSplashName().isEmpty();
                String portraitSplashDefault = currDefaultImageSet.getPortraitSplashName();
                _updateImageInOptions(imageOptionsHash, "portraitSplashScreenPath",
                                      portraitSplashDefault);
            }
            if (currDefaultImageSet.isLandscapeImageAllowed()) {
                assert !currDefaultImageSet.getLandscapeSplashName().isEmpty();
                String landscapeSplashDefault = currDefaultImageSet.getLandscapeSplashName();
                _updateImageInOptions(imageOptionsHash, "landscapeSplashScreenPath",
                                      landscapeSplashDefault);
            }
        }
    }

    /**
     * Copies drawable-mdpi/adfmf_icon.png to css/images/adfmf_HeaderIcon.png under the application
     * web content folder; it depends on copyApplicationImages having already written that icon.
     */
    private static void copyAppIconToCssImages(final AndroidFileUtils androidFileUtil,
                                               final URL hostResourcesRootFolderUrl) throws IOException {
        //Copy adfmf_icon to adfmf_HeaderIcon
        final String drawableResFolderName = "drawable-mdpi";
        final String adfmfHeaderIconFileName = "adfmf_HeaderIcon.png";
        URL applicationDrawableLdpiUrl =
            URLFactory.newDirURL(hostResourcesRootFolderUrl,
                                 drawableResFolderName);
        URL applicationIconUrl =
            URLFactory.newURL(applicationDrawableLdpiUrl,
                              APPLICATION_ICON_NAME);

        // The css and images folder URLs are built as directory URLs so that the file name
        // resolves inside them.
        URL cssOutputUrl = URLFactory.newDirURL(androidFileUtil.getApplicationWebContentURL(), "css");

        URL cssImagesOutputUrl = URLFactory.newDirURL(cssOutputUrl, "images");
        URL appIconImageDestinationUrl = URLFactory.newURL(cssImagesOutputUrl, adfmfHeaderIconFileName);
        URLFileSystem.copy(applicationIconUrl, appIconImageDestinationUrl);
    }


    /********************************************************************************************
     * Private methods
     *******************************************************************************************/


     private static String _getConfiguredImagePathFromHash(Workspace workspace, String imageType, HashStructure imageOptionsHash){
       // The value comes from the same per-density hash and key that addDefaultsToImageOptions
       // fills.
       String imagePath = imageOptionsHash.getString(imageType);
       return FileUtils.getAbsoluteLocation(workspace, imagePath);
     }

    private static void _updateImageInOptions(HashStructure imageOptionsHash, String imageType, String imageName) {
        // Only a null or empty entry is replaced, so a path the user configured is never
        // overwritten by the default.
        String appIcon = imageOptionsHash.getString(imageType);
        if (null  == appIcon || appIcon.isEmpty()) {
            // The stored default is a relative path made from the resource prefix and the bundled
            // file name, which copyApplicationImages later resolves against the workspace.
            imageOptionsHash.putString(imageType,DEFAULT_RESOURCE_RELATIVE_PATH + imageName);
        }
    }

    private static void _copySplashscreenImage(URL defaultResourcesRootFolderUrl,  String imageName,
                                               URL appSplashFolderUrl, String configuredSplashImageFilePath,
                                               Logger logger) throws DeployException, IOException {
        //first delete any previous splash screen that may of existed.

        _deleteImageFile(appSplashFolderUrl, APPLICATION_SPLASHSCREEN_NAME);
        // Both the plain and the nine-patch names are deleted first, because only one of them is
        // written below and Android treats the two files as the same resource name adfmf_loading.
        _deleteImageFile(appSplashFolderUrl, APPLICATION_SPLASHSCREEN_9PATCH_NAME);

        //choose name based on image type
        String destinationFileName;
        // A non-empty path not ending in ".9.png", such as "splash.png", goes to
        // adfmf_loading.png; "splash.9.png" or an empty path goes to adfmf_loading.9.png, which
        // matches the bundled defaults since they are all nine-patch files.
        if (!configuredSplashImageFilePath.endsWith(".9.png") && !configuredSplashImageFilePath.isEmpty())  {
            //using non 9 patch
            destinationFileName = APPLICATION_SPLASHSCREEN_NAME;
        } else {
            //using 9 patch
            destinationFileName = APPLICATION_SPLASHSCREEN_9PATCH_NAME;
        }

        // The bundled splash image for this density is passed as the fallback source, and the
        // target file name keeps the nine-patch suffix chosen above.
        URL defaultSrcImageFileUrl = FileUtils.newFileUrl(defaultResourcesRootFolderUrl, imageName);
        URL targetFileUrl = FileUtils.newFileUrl(appSplashFolderUrl, destinationFileName);

        ImageFileCopier image_copier = new ImageFileCopier(logger);
        image_copier.copyImageFile(configuredSplashImageFilePath, defaultSrcImageFileUrl, targetFileUrl);

    }

    private static void _deleteImageFile(URL appSplashFolderUrl,
                                         String fileName) throws IOException {
        // The file URL is resolved inside the given splash folder, so only that folder's copy is
        // deleted.
        URL fileURL = URLFactory.newURL(appSplashFolderUrl, fileName);
        FileUtils.deleteFile(fileURL) ;
    }


    /********************************************************************************************
     * Inner classes
     *******************************************************************************************/

    /**
     * Simple enum to organize the default image names per density directory.
     */
    private enum DefaultImageNameSet {

        /**
         * Each constant lists the bundled icon, portrait splash and landscape splash file names
         * for one density, in that order.
         */
        DISPLAY_LOW_RES_IMAGES(DISPLAY_LDPI_ICON_PNG, DISPLAY_PORT_LDPI_SPLASHSCREEN_PNG, DISPLAY_LAND_LDPI_SPLASHSCREEN_PNG),
        DISPLAY_MEDIUM_RES_IMAGES(DISPLAY_MDPI_ICON_PNG, DISPLAY_PORT_MDPI_SPLASHSCREEN_PNG, DISPLAY_LAND_MDPI_SPLASHSCREEN_PNG),
        DISPLAY_HIGH_RES_IMAGES(DISPLAY_HDPI_ICON_PNG, DISPLAY_PORT_HDPI_SPLASHCREEN_PNG, DISPLAY_LAND_HDPI_SPLASHSCREEN_PNG),
        DISPLAY_ULTRA_HIGH_RES_IMAGES(DISPLAY_XHDPI_ICON_PNG, DISPLAY_PORT_XHDPI_SPLASHSCREEN_PNG, DISPLAY_LAND_XHDPI_SPLASHSCREEN_PNG),
        DISPLAY_2X_HIGH_RES_IMAGES(DISPLAY_2XHDPI_ICON_PNG, DISPLAY_PORT_2XHDPI_SPLASHSCREEN_PNG, DISPLAY_LAND_2XHDPI_SPLASHSCREEN_PNG),
        /**
         * An empty splash name marks a variant this density does not ship, and it makes
         * isPortraitImageAllowed and isLandscapeImageAllowed return false.
         */
        DISPLAY_3X_HIGH_RES_IMAGES(DISPLAY_3XHDPI_ICON_PNG, IMAGE_VARIANT_NOT_ALLOWED, IMAGE_VARIANT_NOT_ALLOWED);

        private final static String PORTRAIT_IMAGE_NOT_ALLOWED = "";
        private final static String LANDSCAPE_IMAGE_NOT_ALLOWED= "";
        private final String m_defaultAppImageName;
        private final String m_defaultPortraitSplashName;
        private final String m_defaultLandscapeSplashName;

        public String getAppImageName() {
            return m_defaultAppImageName;
        }

        public String getPortraitSplashName() {
            return m_defaultPortraitSplashName;
        }

        public String getLandscapeSplashName() {
            return m_defaultLandscapeSplashName;
        }

        public boolean isPortraitImageAllowed() {
           // Allowed means a bundled default exists, shown by a non-empty name; only the
           // extra-extra-extra-high constant has empty splash names.
           return m_defaultPortraitSplashName.length() > 0;
        }

        public boolean isLandscapeImageAllowed() {
            return m_defaultLandscapeSplashName.length() > 0;
        }

        //private constructor
        DefaultImageNameSet(final String defaultImageName,
                                 final String defaultPortraitSplashImage,
                                 final String defaultLandscapeSplashImage){
            m_defaultAppImageName = defaultImageName;
            m_defaultPortraitSplashName = defaultPortraitSplashImage;
            m_defaultLandscapeSplashName = defaultLandscapeSplashImage;
         }

    }

    /**
     * Simple enum to organize the folder image names per density directory.
     */
    private enum DestinationImageFolderSet {

        /**
         * Each constant lists the icon folder, portrait splash folder and landscape splash folder
         * for one density, in that order.
         */
        DISPLAY_LOW_RES_IMAGES( DRAWABLE_LDPI_DIR_NAME,  DRAWABLE_PORT_LDPI_DIR_NAME, DRAWABLE_LAND_LDPI_DIR_NAME),
        DISPLAY_MEDIUM_RES_IMAGES(DRAWABLE_MDPI_DIR_NAME,  DRAWABLE_PORT_MDPI_DIR_NAME, DRAWABLE_LAND_MDPI_DIR_NAME),
        DISPLAY_HIGH_RES_IMAGES(DRAWABLE_HDPI_DIR_NAME, DRAWABLE_PORT_HDPI_DIR_NAME, DRAWABLE_LAND_HDPI_DIR_NAME),
        DISPLAY_ULTRA_HIGH_RES_IMAGES(DRAWABLE_XHDPI_DIR_NAME,  DRAWABLE_PORT_XHDPI_DIR_NAME, DRAWABLE_LAND_XHDPI_DIR_NAME),
        DISPLAY_2X_HIGH_RES_IMAGES(DRAWABLE_2XHDPI_DIR_NAME,  DRAWABLE_PORT_2XHDPI_DIR_NAME, DRAWABLE_LAND_2XHDPI_DIR_NAME),
        /**
         * The extra-extra-extra-high density has only an icon folder; its empty splash folder
         * names turn off both splash copies in copyApplicationImages.
         */
        DISPLAY_3X_HIGH_RES_IMAGES(DRAWABLE_3XHDPI_DIR_NAME,  DestinationImageFolderSet.PORTRAIT_DIRECTORY_NOT_APPLICABLE, DestinationImageFolderSet.LANDSCAPE_DIRECTORY_NOT_APPLICABLE);


        private static final String PORTRAIT_DIRECTORY_NOT_APPLICABLE = "";
        private static final String LANDSCAPE_DIRECTORY_NOT_APPLICABLE = "";
        private final String m_defaultAppImageFolderName;
        private final String m_defaultPortraitSplashFolderName;
        private final String m_defaultLandscapeSplashfolderName;


        public String getAppImageFolderName() {
            return m_defaultAppImageFolderName;
        }

        public String getPortraitSplashFolderName() {
            return m_defaultPortraitSplashFolderName;
        }

        public String getLandscapeSplashFolderName() {
            return m_defaultLandscapeSplashfolderName;
        }

        /**
         * Returns false only for the extra-extra-extra-high constant, whose splash folder names
         * are both empty; every other constant returns true.
         */
        public boolean isPortraitSplashImageAllowed() {
            return m_defaultLandscapeSplashfolderName.length() > 0;
        }

        public boolean isLandscapeSplashImageAllowed() {
            return m_defaultLandscapeSplashfolderName.length() > 0;
        }

        //private constructor
        DestinationImageFolderSet(final String defaultImageName,
                                 final String defaultPortraitSplashImage,
                                 final String defaultLandscapeSplashImage){
            m_defaultAppImageFolderName = defaultImageName;
            m_defaultPortraitSplashFolderName = defaultPortraitSplashImage;
            m_defaultLandscapeSplashfolderName = defaultLandscapeSplashImage;
         }

    }


    /**
     * Joins each density to its default image names, its destination folders and the label that
     * keys its hash structure in the image options.
     */
    private enum ImageToDeviceInformation
    {
        /**
         * The third argument is the label passed to DeployFileUtils.getDeviceTypeHash; it must
         * match the device-type strings in v1ToV1_1ImageSet for migrated values to reach the same
         * hash.
         */
        DRAWABLE_IPHONE_IMAGE_DEST(DefaultImageNameSet.DISPLAY_LOW_RES_IMAGES, DestinationImageFolderSet.DISPLAY_LOW_RES_IMAGES, "Low Density"),
        DRAWABLE_IPAD_IMAGE_DEST(DefaultImageNameSet.DISPLAY_MEDIUM_RES_IMAGES, DestinationImageFolderSet.DISPLAY_MEDIUM_RES_IMAGES, "Medium Density"),
        DRAWABLE_IPHONE_RETINA_IMAGE_DEST(DefaultImageNameSet.DISPLAY_HIGH_RES_IMAGES, DestinationImageFolderSet.DISPLAY_HIGH_RES_IMAGES, "High Density"),
        DRAWABLE_IPAD_RETINA_IMAGE_DEST(DefaultImageNameSet.DISPLAY_ULTRA_HIGH_RES_IMAGES, DestinationImageFolderSet.DISPLAY_ULTRA_HIGH_RES_IMAGES, "Extra-High Density"),
        DRAWABLE_2X_HDPI_IMAGE_DEST(DefaultImageNameSet.DISPLAY_2X_HIGH_RES_IMAGES, DestinationImageFolderSet.DISPLAY_2X_HIGH_RES_IMAGES, "Extra-Extra-High Density"),
        DRAWABLE_3X_HDPI_IMAGE_DEST(DefaultImageNameSet.DISPLAY_3X_HIGH_RES_IMAGES, DestinationImageFolderSet.DISPLAY_3X_HIGH_RES_IMAGES, "Extra-Extra-Extra-High Density");


        private final DefaultImageNameSet m_defaultImageName;
        private final DestinationImageFolderSet m_destinationImageFolderName;
        private final String m_imageOptionsKey;

        /*
         * Creates a map between image info object and default image set. The enum's hold
         * static data about that is required for each Android display type. Map facilitates
         * clean iteration.
         */
        public static Map<ImageToDeviceInformation,DefaultImageNameSet> getImageInfoToDefaultImageMap() {
            // The map holds every constant, so a get with any ImageToDeviceInformation key returns
            // its default image set.
            final Map<ImageToDeviceInformation,DefaultImageNameSet> defaultImageNameToImageNameMap =
                new HashMap<ImageToDeviceInformation,DefaultImageNameSet>();
            for (final ImageToDeviceInformation V1_2_ImageInformation : ImageToDeviceInformation.values()) {
                defaultImageNameToImageNameMap.put(V1_2_ImageInformation, V1_2_ImageInformation.getDefaultImageName());
            }
            return defaultImageNameToImageNameMap;
        }

        /*
         * Creates a map between image info object and destination folder set. The enum's hold
         * static data about that is required for each Android display type. Map facilitates
         * clean iteration.
         */
        public static Map<AndroidImageUtil.ImageToDeviceInformation,AndroidImageUtil.DestinationImageFolderSet> getImageFolderToDestinationFolderMap() {
            // Built the same way as the default image map, so both maps share the same six keys
            // and can be looked up together.
            final Map<ImageToDeviceInformation,DestinationImageFolderSet> folderNameToImageNameMap =
                new HashMap<ImageToDeviceInformation,DestinationImageFolderSet>();
            for (final ImageToDeviceInformation V1_2_ImageInformation : ImageToDeviceInformation.values()) {
                folderNameToImageNameMap.put(V1_2_ImageInformation, V1_2_ImageInformation.getDestinationFolderName());
            }
            return folderNameToImageNameMap;
        }


        public DefaultImageNameSet getDefaultImageName() {
            return m_defaultImageName;
        }

        public DestinationImageFolderSet getDestinationFolderName() {
            return m_destinationImageFolderName;
        }

        public String getImageOptionsKey() {
            return m_imageOptionsKey;
        }

      //private constructor
      ImageToDeviceInformation(final DefaultImageNameSet defaultImageName,
                                    final DestinationImageFolderSet destinationFolderName,
                                    final String imageOptionsKey)
       {
          m_defaultImageName = defaultImageName;
          m_destinationImageFolderName = destinationFolderName;
          m_imageOptionsKey = imageOptionsKey;
       }
    }

    /**
     * Used for back ward compatible support in passing images using original specification.
     * Used to move image under hash using new structure format.
     */
    private enum v1ToV1_1ImageSet {
        /**
         * Each constant maps one old flat option key to a density label and the new key inside
         * that density's hash; only the first four densities have old keys.
         */
        LOW_DENSITY_IMAGE_MAPPING("icon1", "Low Density", "appIconPath"),
        MED_DENSITY_IMAGE_MAPPING("icon2", "Medium Density", "appIconPath"),
        HIGH_DENSITY_APP_IMAGE_MAPPING("icon3", "High Density", "appIconPath"),
        EXTRA_HIGH_DENSITY_APP_IMAGE_MAPPING("icon4", "Extra-High Density", "appIconPath"),
        LOW_DENSITY_PORT_SPLASH_MAPPING("portSplashScreen1", "Low Density",
                                        "portraitSplashScreenPath"),
        MED_DENSITY_PORT_SPLASH_MAPPING("portSplashScreen2", "Medium Density",
                                        "portraitSplashScreenPath"),
        HIGH_DENSITY_PORT_SPLASH_MAPPING("portSplashScreen3", "High Density",
                                         "portraitSplashScreenPath"),
        EXTRA_HIGH_DENSITY_PORT_SPLASH_MAPPING("portSplashScreen4", "Extra-High Density",
                                               "portraitSplashScreenPath"),
        LOW_DENSITY_LANDSPLASH_MAPPING("landSplashScreen1", "Low Density",
                                       "landscapeSplashScreenPath"),
        MED_DENSITY_LAND_SPLASH_MAPPING("landSplashScreen2", "Medium Density",
                                        "landscapeSplashScreenPath"),
        HIGH_DENSITY_LAND_SPLASH_MAPPING("landSplashScreen1", "High Density",
                                         "landscapeSplashScreenPath"),
        EXTRA_HIGH_DENSITY_LAND_SPLASH_MAPPING("landSplashScreen2", "Extra-High Density",
                                               "landscapeSplashScreenPath");

        private final String _oldKey;
        private final String _deviceType;
        private final String _newKey;

        public String getOldKey() {
            return _oldKey;
        }

        public String getDeviceType() {
            return _deviceType;
        }

        public String getNewKey() {
            return _newKey;
        }

        /**
         * The arguments are the old flat key, the density label and the new key inside that
         * density's hash, in that order.
         */
        v1ToV1_1ImageSet(final String oldKey,
                           final String deviceType,
                           final String newKey) {
            _oldKey = oldKey;
            _deviceType = deviceType;
            _newKey = newKey;
        }
    }


    /********************************************************************************************
     * Private constants
     *******************************************************************************************/

    //constants
    private static final String DEFAULT_RESOURCE_RELATIVE_PATH = "resources/" + ADFMobileConstants.ANDROID_FOLDER + "/";
    /**
     * Fixed target names inside each drawable folder; copyAppIconToCssImages reads the icon back
     * by this same name.
     */
    private static final String APPLICATION_ICON_NAME = "adfmf_icon.png";
    /**
     * The plain and nine-patch splash names share the base name adfmf_loading, which is why both
     * are deleted before either is written.
     */
    private static final String APPLICATION_SPLASHSCREEN_NAME = "adfmf_loading.png";
    private static final String APPLICATION_SPLASHSCREEN_9PATCH_NAME = "adfmf_loading.9.png";

    //image names
    private static final String DISPLAY_LDPI_ICON_PNG = "display-ldpi-icon.png";
    /**
     * Bundled default file names, read from the default resource folder and also used to build the
     * relative default paths stored in the options.
     */
    private static final String DISPLAY_MDPI_ICON_PNG = "display-mdpi-icon.png";
    private static final String DISPLAY_HDPI_ICON_PNG = "display-hdpi-icon.png";
    private static final String DISPLAY_XHDPI_ICON_PNG = "display-xhdpi-icon.png";
    private static final String DISPLAY_2XHDPI_ICON_PNG = "display-xxhdpi-icon.png";
    private static final String DISPLAY_3XHDPI_ICON_PNG = "display-xxxhdpi-icon.png";
    /**
     * All bundled splash defaults are nine-patch files, so a default path stored by
     * addDefaultsToImageOptions leads _copySplashscreenImage to the adfmf_loading.9.png target.
     */
    private static final String DISPLAY_LAND_LDPI_SPLASHSCREEN_PNG = "display-land-ldpi-splashscreen.9.png";
    private static final String DISPLAY_LAND_MDPI_SPLASHSCREEN_PNG = "display-land-mdpi-splashscreen.9.png";
    private static final String DISPLAY_LAND_HDPI_SPLASHSCREEN_PNG = "display-land-hdpi-splashscreen.9.png";
    private static final String DISPLAY_LAND_XHDPI_SPLASHSCREEN_PNG = "display-land-xhdpi-splashscreen.9.png";
    private static final String DISPLAY_LAND_2XHDPI_SPLASHSCREEN_PNG = "display-land-xxhdpi-splashscreen.9.png";
    private static final String DISPLAY_PORT_LDPI_SPLASHSCREEN_PNG = "display-port-ldpi-splashscreen.9.png";
    private static final String DISPLAY_PORT_MDPI_SPLASHSCREEN_PNG = "display-port-mdpi-splashscreen.9.png";
    private static final String DISPLAY_PORT_HDPI_SPLASHCREEN_PNG = "display-port-hdpi-splashscreen.9.png";
    private static final String DISPLAY_PORT_XHDPI_SPLASHSCREEN_PNG = "display-port-xhdpi-splashscreen.9.png";
    private static final String DISPLAY_PORT_2XHDPI_SPLASHSCREEN_PNG = "display-port-xxhdpi-splashscreen.9.png";

    //directory names
    private static final String DRAWABLE_LDPI_DIR_NAME = "drawable-ldpi";
    /**
     * Android density-qualified folders; drawable-mdpi is also the folder copyAppIconToCssImages
     * reads the header icon from.
     */
    private static final String DRAWABLE_MDPI_DIR_NAME = "drawable-mdpi";
    private static final String DRAWABLE_HDPI_DIR_NAME = "drawable-hdpi";
    private static final String DRAWABLE_XHDPI_DIR_NAME = "drawable-xhdpi";
    private static final String DRAWABLE_2XHDPI_DIR_NAME = "drawable-xxhdpi";
    private static final String DRAWABLE_3XHDPI_DIR_NAME = "drawable-xxxhdpi";

    /**
     * Splash screens go into orientation-qualified folders, so Android picks the landscape or
     * portrait image by screen orientation as well as by density.
     */
    private static final String DRAWABLE_LAND_LDPI_DIR_NAME = "drawable-land-ldpi";
    private static final String DRAWABLE_LAND_MDPI_DIR_NAME = "drawable-land-mdpi";
    private static final String DRAWABLE_LAND_HDPI_DIR_NAME = "drawable-land-hdpi";
    private static final String DRAWABLE_LAND_XHDPI_DIR_NAME = "drawable-land-xhdpi";
    private static final String DRAWABLE_LAND_2XHDPI_DIR_NAME = "drawable-land-xxhdpi";

    private static final String DRAWABLE_PORT_LDPI_DIR_NAME = "drawable-port-ldpi";
    private static final String DRAWABLE_PORT_MDPI_DIR_NAME = "drawable-port-mdpi";
    private static final String DRAWABLE_PORT_HDPI_DIR_NAME = "drawable-port-hdpi";
    private static final String DRAWABLE_PORT_XHDPI_DIR_NAME = "drawable-port-xhdpi";
    private static final String DRAWABLE_PORT_2XHDPI_DIR_NAME = "drawable-port-xxhdpi";

    /**
     * An empty string marks a splash variant the density does not have, and the emptiness checks
     * in DefaultImageNameSet rely on it.
     */
    private static final String IMAGE_VARIANT_NOT_ALLOWED = "";
}
