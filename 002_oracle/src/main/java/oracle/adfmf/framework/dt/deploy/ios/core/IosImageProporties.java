package oracle.adfmf.framework.dt.deploy.ios.core;

import java.util.HashSet;
import java.util.Set;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * Creates a list of properties used to name custom image files for iOS.
 * <p>
 * Each entry holds the storage name, the label and hint shown in the
 * Deployment Profile Editor, the default image name, the device type
 * and the image type of an iOS image.
 */
public enum IosImageProporties
{
    //
    // Image types for the image resources used during iOS deployment.
    //
    IPHONE_RETINA_7_APPLICATION_IMAGE(ImageStoreNames.IPHONE_RETINA_7_APP_IMAGE,
                                 MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X"),
                                 MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPHONE_APP_2X_HINT"),
                                 ImageNames.IPHONE_RETINA_IOS7_APP_IMAGE_DEFAULT_PATH.getImageName(),
                                 DeviceTypeEnum.IPHONE_DEVICE_TYPE,
                                 ImageTypeEnum.APPLICATION_ICON),
    /**
     * Each constant's label key has a matching key with the _HINT suffix. A new constant needs
     * both keys in the resource bundle, because both are read during class initialization.
     */
    IPHONE_6_PLUS_APPLICATION_IMAGE(ImageStoreNames.IPHONE_6_PLUS_APP_IMAGE,
                                         MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X"),
                                         MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPHONE_APP_3X_HINT"),
                                         ImageNames.IPHONE_6_PLUS_RETINA_APP_IMAGE_DEFAULT_PATH.getImageName(),
                                         DeviceTypeEnum.IPHONE_DEVICE_TYPE,
                                         ImageTypeEnum.APPLICATION_ICON),

    IPAD_NONRETINA_7_APPLICATION_IMAGE(ImageStoreNames.IPAD_NON_RETINA_7_APP_IMAGE,
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X"),
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_APP_1X_HINT"),
                                  ImageNames.IPAD_NONRETINA_IOS7_APP_IMAGE_DEFAULT_PATH.getImageName(),
                                  DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                  ImageTypeEnum.APPLICATION_ICON),
    IPAD_RETINA_7_APPLICATION_IMAGE(ImageStoreNames.IPAD_RETINA_7_APP_IMAGE,
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X"),
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_APP_2X_HINT"),
                                  ImageNames.IPAD_RETINA_IOS7_APP_IMAGE_DEFAULT_PATH.getImageName(),
                                  DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                  ImageTypeEnum.APPLICATION_ICON),
    IPAD_PRO_RETINA_APPLICATION_IMAGE(ImageStoreNames.IPAD_PRO_RETINA_APP_IMAGE,
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X"),
                                  MobileResourceUtils.getText("LAUNCHER_APP_ICON_LABEL_IPAD_PRO_APP_2X_HINT"),
                                  ImageNames.IPAD_PRO_RETINA_APP_IMAGE_DEFAULT_PATH.getImageName(),
                                  DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                  ImageTypeEnum.APPLICATION_ICON),
    IPAD_NON_RETINA_7_SPOTLIGHT_IMAGE(ImageStoreNames.IPAD_NON_RETINA_7_SPOTLIGHT,
                                 MobileResourceUtils.getText("SPOTLIGHT_APP_ICON_LABEL_1X"),
                                 MobileResourceUtils.getText("SPOTLIGHT_APP_ICON_LABEL_1X_HINT"),
                                 ImageNames.IPAD_NONRETINA_IOS7_SPOTLIGHT_DEFAULT_PATH.getImageName(),
                                 DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                 ImageTypeEnum.SPOTLIGHT),
    IPAD_RETINA_7_SPOTLIGHT_IMAGE(ImageStoreNames.IPAD_RETINA_7_SPOTLIGHT,
                                     MobileResourceUtils.getText("SPOTLIGHT_APP_ICON_LABEL_2X"),
                                     MobileResourceUtils.getText("SPOTLIGHT_APP_ICON_LABEL_2X_HINT"),
                                     ImageNames.IPAD_RETINA_IOS7_SPOTLIGHT_DEFAULT_PATH.getImageName(),
                                     DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                     ImageTypeEnum.SPOTLIGHT),
    IPHONE_6_PLUS_SPOTLIGHT_IMAGE(ImageStoreNames.IPHONE_6_PLUS_SPOTLIGHT,
                                  MobileResourceUtils
                                      .getText("SPOTLIGHT_APP_ICON_LABEL_3X"),
                                  MobileResourceUtils
                                      .getText("SPOTLIGHT_APP_ICON_LABEL_3X_HINT"),
                                  ImageNames.IPHONE_6_PLUS_RETINA_SPOTLIGHT_DEFAULT_PATH
                                      .getImageName(),
                                  DeviceTypeEnum.IPHONE_DEVICE_TYPE,
                                  ImageTypeEnum.SPOTLIGHT),

    IPAD_NON_RETINA_7_SETTINGS_IMAGE(ImageStoreNames.IPAD_NON_RETINA_7_SETTINGS,
                                 MobileResourceUtils.getText("SETTINGS_APP_ICON_LABEL_1X"),
                                 MobileResourceUtils.getText("SETTINGS_APP_ICON_LABEL_1X_HINT"),
                                 ImageNames.IPHONE_NONRETINA_SPOTLIGHT_DEFAULT_PATH.getImageName(),
                                 DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                 ImageTypeEnum.SETTINGS),
    IPAD_RETINA_7_SETTINGS_IMAGE(ImageStoreNames.IPAD_RETINA_7_SETTINGS,
                                     MobileResourceUtils.getText("SETTINGS_APP_ICON_LABEL_2X"),
                                     MobileResourceUtils.getText("SETTINGS_APP_ICON_LABEL_2X_HINT"),
                                     ImageNames.IPHONE_RETINA_IOS6_SPOTLIGHT_DEFAULT_PATH.getImageName(),
                                     DeviceTypeEnum.IPAD_DEVICE_TYPE,
                                     ImageTypeEnum.SETTINGS),
    IPHONE_6_PLUS_SETTINGS_IMAGE(ImageStoreNames.IPHONE_6_PLUS_SETTINGS,
                                 MobileResourceUtils
                                     .getText("SETTINGS_APP_ICON_LABEL_3X"),
                                 MobileResourceUtils
                                     .getText("SETTINGS_APP_ICON_LABEL_3X_HINT"),
                                 ImageNames.IPHONE_6_RETINA_SPOTLIGHT_DEFAULT_PATH
                                     .getImageName(),
                                 DeviceTypeEnum.IPHONE_DEVICE_TYPE,
                                 ImageTypeEnum.SETTINGS);
    //
    // Private, final field definitions here.
    //
    private final ImageStoreNames _storageName;
    /**
     * All fields are final and assigned only in the constructor, so each constant's properties are
     * fixed after class initialization.
     */
    private final String _displayedLabel;
    private final String _hint;
    private final String _defaultImageName;
    private final DeviceTypeEnum _deviceType;
    private final ImageTypeEnum _imageType;

    //
    // Methods in enumeration property order
    //

    /**
     * A storage name used to store images.
     *
     * @return The storage name.
     */

    public ImageStoreNames getStorageName()
    {
        return _storageName;
    }

    /**
     * The label displayed in the Deployment Profile Editor that
     * describes the image.
     *
     * @return The displayed label of the image.
     */
    public String getDisplayedLabel()
    {
        return _displayedLabel;
    }

    /**
     * The hint displayed in the Deployment Profile Editor that
     * describes the usage of the image.
     *
     * @return The hint of the image.
     */
    public String getHint()
    {
        return _hint;
    }

    /**
     * Returns the image name as the default for a type of iOS image.
     */
    public String getDefaultImageName()
    {
        // Resolved from ImageNames.getImageName() when the constant is created and not recomputed
        // on each call.
        return _defaultImageName;
    }

    /**
     * Returns the device type of the image.
     *
     * @return The device type.
     */

    public DeviceTypeEnum getDeviceType()
    {
        return _deviceType;
    }

    /**
     * Returns the image type, which can be Application Icon, Spotlight or Settings.
     */
    public ImageTypeEnum getImageType()
    {
        return _imageType;
    }

    //
    // Utility Methods here.
    //
    /**
     * Provides access to the application, spotlight and settings icon members
     * of this enumerated type.
     *
     * @return A set of the icon image properties.
     */
    public static Set<IosImageProporties> getAppIconSet()
    {
        // A HashSet keeps no order, so the declaration order from values() is lost. A caller that
        // needs a stable order should sort the result or iterate values() instead.
        final Set<IosImageProporties> set = new HashSet<IosImageProporties>();
        for (final IosImageProporties imageProps : IosImageProporties.values())
        {
            // Every constant declared above has one of these three image types, so the set
            // currently holds all of them. A constant with any other image type would be left out.
            if (imageProps.getImageType() ==
                ImageTypeEnum.APPLICATION_ICON ||
                imageProps.getImageType() ==
                ImageTypeEnum.SPOTLIGHT ||
                imageProps.getImageType() ==
                ImageTypeEnum.SETTINGS)
            {
                set.add(imageProps);
            }
        }

        return set;
    }

    //
    // Constructor.
    //
    // Setup constructor.
    IosImageProporties(ImageStoreNames storageName,
                     String displayedLabel,
                     String hint,
                     String imageName,
                     DeviceTypeEnum deviceType,
                     ImageTypeEnum imageType)
    {
        // These arguments are evaluated once, when the enum class is initialized. The labels and
        // hints keep the text MobileResourceUtils returned at that moment and are never looked up
        // again.
        _storageName = storageName;
        _displayedLabel = displayedLabel;
        _hint = hint;
        _defaultImageName = imageName;
        _deviceType = deviceType;
        _imageType = imageType;
    }
}
