package oracle.adfmf.framework.dt.deploy.ios.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfo;
import oracle.adfmf.framework.dt.deploy.ios.core.DeviceTypeEnum;
import oracle.adfmf.framework.dt.deploy.ios.core.ImageStoreNames;

/**
 * The IosImageInfo class is an extension to the ImageInfo class that also records the device type
 * associated with an image.
 */
public final class IosImageInfo
        extends ImageInfo {
        
    /**
     * The only state this class adds to ImageInfo; it can be changed after construction.
     */
    private DeviceTypeEnum _imageDeviceType;

    /**
     * The full constructor initializes all of the data elements for this image record.
     * @param storageName The image store name of this image.
     * @param imageLabel The label of the image.
     * @param imageType The type of the image.
     * @param filename The file name of the image.
     * @param hintText The short instructions on how to upload the image.
     * @param deviceType The device type associated with this image store item
     */
    public IosImageInfo(ImageStoreNames storageName, String imageLabel, String imageType, String filename, String hintText, DeviceTypeEnum deviceType) {
        
        // The five shared fields are handled by ImageInfo; only the device type is kept here.
        super(storageName,imageLabel,imageType,filename,hintText);
        
        // Stored as given, with no check, so it may be null.
        _imageDeviceType = deviceType;

    }

    /**
     * Allows the device type to be changed by the caller.
     * @param imageDeviceType The device Type to be assigned to this image.
     */
    public void setImageDeviceType(DeviceTypeEnum imageDeviceType) {
        // Replaces the device type with no check; null is accepted.
        _imageDeviceType = imageDeviceType;
    }

    /**
     * Returns the current device type for this image.
     * @return the current device type for this image.
     */
    public DeviceTypeEnum getImageDeviceType() {
        return _imageDeviceType;
    }

}
