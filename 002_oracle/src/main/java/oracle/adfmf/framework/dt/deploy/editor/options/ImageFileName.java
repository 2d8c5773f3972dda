package oracle.adfmf.framework.dt.deploy.editor.options;

/**
 * this interface is for extensions which have a public getImageName() method only
 */
public interface ImageFileName
{
  /**
   * get the image file default name (not path)
   * @return String image file default name
   */
  public String getImageName();
}
