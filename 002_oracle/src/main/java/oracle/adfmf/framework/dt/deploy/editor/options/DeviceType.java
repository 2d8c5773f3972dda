package oracle.adfmf.framework.dt.deploy.editor.options;

/**
 * The interface is the set of methods for getting the image metadata
 * for the device type (iphone, ipad).
 */
public interface DeviceType
{
  /**
   * get the device format (e.g. iphone, ipad)
   * @return the string represnetation of the device type
   */
  public String getDeviceType();

}
