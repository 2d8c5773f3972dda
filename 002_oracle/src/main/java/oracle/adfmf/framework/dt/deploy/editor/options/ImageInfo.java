package oracle.adfmf.framework.dt.deploy.editor.options;

import java.net.URL;

import oracle.ide.net.URLFactory;

/**
 * The ImageInfo class manages the selected file path/url, its information
 * on the file type (e.g. Retina, Portrait). There will be one of these
 * per image, associated with each node of the leaf nodes of the image tree.
 * Leaf nodes in the image tree will be of type ImageInfo.
 */
public class ImageInfo
{
  private final ImageStoreName _storageName;
  private final String _imageLabel;
  private URL _imageURL;
  private final String _imageType;
  private boolean _isVisible;
  private String _hintText;
  
  /**
   * Constructor method for an ImageInfo.
   * This constructor is where the target storage name is kept as well as the URL of the image
   * fileName and associated metadata (e.g. Retina, Portrait).
   * The Leaf nodes of the tree will be of type ImageInfo, and are built using
   * this constructor.
   * @param storageName the storage name of the image file
   * @param imageLabel the label name displayed in the UI for the underlying image
   * @param imageType the metadata associated with the image file
   * @param filename the name of the image file to use when creating this object
   * @param hintText the descriptive text that describe what the image is used for
   */
  public ImageInfo(ImageStoreName storageName,
                   String imageLabel,
                   String imageType,
                   String filename,
                   String hintText)
  {
    super();
    _storageName = storageName;
    _imageLabel = imageLabel;
    _imageType = imageType;
    // The filename is turned into a file URL once. New images start visible until a filter hides
    // them.
    _imageURL = URLFactory.newFileURL( filename );
    _isVisible = true;
    _hintText = hintText;
  }

  /**
   * gets the storage name under which the image selection is stored
   * @return ImageStoreName the storage name
   */
  public ImageStoreName getStorageName()
  {
    return _storageName;
  }

  /**
   * get the image Label displayed on the UI to distinguish these
   * images from one another when presented to the user
   * @return String the displayed string for an image
   */
  @Override
  public String toString()
  {
    // Tree nodes display their user object through toString, so this label is what the UI shows
    // for the image.
    return _imageLabel;
  }

  /**
   * get the URL of the image this instance of ImageInfo represents
   * @return URL the image URL
   */
  public URL getUrl()
  {
    return URLFactory.copyURL( _imageURL );
  }

  /**
   * set the URL of the image this ImageInfo represents
   * @param imageUrl the URL associated with this image
   */
  public void setUrl(URL imageUrl)
  {
    this._imageURL = URLFactory.copyURL( imageUrl );
  }

  /**
   * set whether this image is visible on the image selection UI.
   * @param isVisible indicates whether this image should be visisble
   * on the UI in the image selection dialog box.
   */
  public void setIsVisible(boolean isVisible)
  {
    // Read by ImageInfoTree.createFilteredNodes; a change shows in the visible tree only after
    // filterTree runs again.
    this._isVisible = isVisible;
  }

  /**
   * indicates whether the image is visible in the UI of the dialog.
   * @return boolean flag indicating if the image is visible in the UI
   */
  public boolean isVisible()
  {
    return _isVisible;
  }

  /**
   * sets the text describing this image
   * @param hintText the string of explanatory text describing this image
   */
  public void setHintText(String hintText)
  {
    this._hintText = hintText;
  }

  /**
   * get the hint text associated with this ImageInfo.
   * @return String the hint text
   */
  public String getHintText()
  {
    return _hintText;
  }
}
