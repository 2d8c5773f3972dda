package oracle.adfmf.framework.dt.deploy.editor.options;

/**
 * The interface is the set of methods for getting the image metadata
 * for the icon type (app icon, launch image).
 */
public interface ImageType
{
  /**
   * get the image type, i.e. is this an appIcon type of image
   * is it a Splash type of image?
   * @return the string represnetation of the image type
   */
  public String getImageType();

}
