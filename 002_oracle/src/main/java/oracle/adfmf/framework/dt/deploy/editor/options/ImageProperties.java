package oracle.adfmf.framework.dt.deploy.editor.options;

import java.util.Set;

/**
   * get the image option properties:
   * 1. Store name is the name where the image setting is persisted as a key value
   * 2. File name is the name of the image file e.g. myImage.png or mySplash.jpg etc
   * 3. Display name is the text label that is displayed as focus/selectable text for the image type in the UI
   */
public interface ImageProperties
{
  /**
   * get the storage name of (store name)
   * @return ImageStoreName store name
   */
  public ImageStoreName getStorageName();

  /**
   * get the displayed name of the device image type (Display name)
   * @return String display name
   */
  public String getDisplayedLabel();
  
  /**
   * get the hint (a longer description of the image, aside from its displayed text) 
   * @return String hint text
   */
  public String getHint();

  /**
   * get the name of the default image (File name)
   * @return String default image name
   */
  public String getDefaultImageName();

  /**
   * get a DeviceType object associated with this object
   * @return DeviceType associated with this object
   */
  public DeviceType getDeviceType();

  /**
   * get a ImageType object associated with this object
   * @return ImageType 
   */
  public ImageType getImageType();

  /**
   * return null if there are no app icon images of the format for the device, otherwise return the Set of those images
   * @return Set a collection of app icon image properties
   */
  public Set<ImageProperties> getAppIconSet();

  /**
   * return null if there are no splash properties of the format for the device, otherwise return the Set of those images
   * @return Set a colleciton of image properties for use as splash files
   */
  public Set<ImageProperties> getLaunchImageSet();

}
