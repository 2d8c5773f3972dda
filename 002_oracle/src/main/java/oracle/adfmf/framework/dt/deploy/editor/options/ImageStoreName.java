package oracle.adfmf.framework.dt.deploy.editor.options;

/**
 * this interface is for extensions which have a public getStorageName() method only
 */
public interface ImageStoreName
{
  /**
   * get the image storage name (not path)
   * @return String image storage name
   */
  public String getStorageName();
}
