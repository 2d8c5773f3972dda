package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfo;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.RichHintLabel;

/**
 *
 * UI panel for browsing and choosing an individual image file
 *
 */
public class ImageChooserPanel
extends ImageOptionsPanelHelper
{
  /*
   * Create a new ImageChooserPanel
   *
   * @param supportedImageFileTypeArray - The supported image file extensions
   *
   * @return ImageChooserPanel - Represents a JButton, JLabel, JTextField
   */
  public static ImageChooserPanel getInstance(String[] supportedImageFileTypeArray)
  {
    // The only way to build this panel; the constructor is private.
    return new ImageChooserPanel(supportedImageFileTypeArray);
  }

  /**
   * Returns the group panel holding the preview image, the location field with its browse button,
   * and the hint label.
   */
  public ControlGroupPanel getPanel()
  {
    return _imagePanel;
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    // The typed location is written back to the current ImageInfo on leaving, after the superclass
    // has handled the exit.
    super.onExit(tc);
    _saveImageLocationInfo();
  }

  /**
   * Set image info to be displayed
   *
   * @param imageInfo - ImageInfo to display
   */
  public void setImageInfo(ImageInfo imageInfo, URL parentFolderUrl)
  {
    // This save must run before setApplicationRootUrl below, because the field text is resolved
    // against the current root URL. Saving after the root changes would resolve the old image's
    // path against the new folder.
    if(null != _currentImageInfo && _currentImageInfo != imageInfo)
    {
      // Changing to a different ImageInfo, so make sure to save the
      // current info to the currently selected ImageInfo object.
      _saveImageLocationInfo();
    }
    //
    // Set the parent folder url in case one of the child ImageInfo
    // objects has a relative location to the parent folder
    //
    setApplicationRootUrl(parentFolderUrl);
    _currentImageInfo = imageInfo;
    _updateComponents();
  }
  
  /**
   * Update the ImageInfo object with the location of the image file
   * 
   * @param url - The path to the file
   */
  public void setCurrentImageInfoUrl(URL url)
  {
    _currentImageInfo.setUrl(URLFactory.copyURL(url));
  }
  
  /**
   * Update the icon control on the GUI
   */
  public void updateImageIcon()
  {
    // Falls back to the missing-image placeholder when the current URL has no file behind it.
    ImageIcon imageIcon = _createImageIcon(_currentImageInfo.getUrl());
    _imageLabel.setIcon(imageIcon);
  }

  @Override
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // The location field is forced read-only whether the panel is being enabled or disabled.
    this.getPanel().setEnabled(enabled);
    _imageLabel.setEnabled(enabled);
    _imageEditControl.setEnabled(enabled);
    _imageEditControl.setEditable(false);
    _imageBrowseButton.setEnabled(enabled);    
  }

  protected String getDialogTitle(String imageLabel)
  {
    // There is no separator between the two parts, so any spacing has to come from the prefix
    // text.
    final String DLG_TITLE_IMAGE_FORMAT = "%s%s";
    String dialogTitle = String.format(DLG_TITLE_IMAGE_FORMAT,
                                       _browseDialogTitlePrefix,
                                       DeployFileUtils.stripMnemonicAndColonFromLabel(imageLabel));
    return dialogTitle;
  }
  
  protected String getImagePanelSeparatorLabel()
  {
    return MobileResourceUtils.getText("APPLICATION_IMAGE");    
  }
  
  private void _addDocumentListenerToTextField(JTextField textField)
  {
    // One listener is created lazily and bound to the first field passed in. Later calls reuse it,
    // so it always reads that first field.
    if(null == _imageDocumentListener)
    {
      _imageDocumentListener = new ImageDocumentListener(this, textField);
    }
    textField.getDocument().addDocumentListener(_imageDocumentListener);
  }
  
  /**
   * Update the image icon, the location text field and the hint label
   * from the current ImageInfo object.
   */
  private void _updateComponents()
  {
    // Note: The root url used for the relative location has been set
    // in setImageInfo().
    
    updateImageIcon();
    // Show the relative location,if possible, in the text field for the image location
    URL imageUrl = _currentImageInfo.getUrl();
    // The field shows the path relative to the root set by setImageInfo; _saveImageLocationInfo
    // resolves it back against the same root.
    String relativePath = URLFileSystem.toRelativeSpec(imageUrl, getImagOptionsRootUrl());
    _imageEditControl.setText(relativePath);
    _hintLabel.setHtmlText(_currentImageInfo.getHintText());
    
  }
  
  /**
   * Return an ImageIcon scaled to a maximum height of 128, using the missing
   * image if the path does not exist.
   *
   * @param imageURL - URL of the image file
   */
  private ImageIcon _createImageIcon(URL imageURL)
  {
    //
    // Make the path into a file URL and check if that is valid, so that
    // classloader paths are not checked in this method
    //
    URL tempImgURL = URLFactory.newFileURL(imageURL.getPath());
    if (tempImgURL == null || !URLFileSystem.exists(tempImgURL))
    {
      // Use missing resource image
      tempImgURL = _getMissingResourceUrl();
    } 
    ImageIcon icon = new ImageIcon(tempImgURL);   
    return _scaleImageToMaxHeight128(icon);    
  }
  
  private URL _getMissingResourceUrl()
  {
    URL tempImageURL = null;
    URL extensionDirectoryUrl =  FileUtils.getSupportFilesDirectoryUrl();
    URL resourcesUrl = URLFactory.newURL(extensionDirectoryUrl, "resources");
    String defaults = "default";
    URL defaultResourcesUrl =  URLFactory.newDirURL(resourcesUrl, defaults);
    // Gives <support files dir>/resources/default/MissingIcon_144x144.png. newDirURL is used for
    // the last folder so the file name resolves inside it.
    tempImageURL = URLFactory.newURL(defaultResourcesUrl, _missingImagePngPath);
    return tempImageURL;
  }
  
  private ImageIcon _scaleImageToMaxHeight128(ImageIcon image)
  {
    final int displayHeight = 128;
    int height = image.getIconHeight();
    int width = image.getIconWidth();
    // Images shorter than 128 keep their size. Taller ones are scaled to height 128 with the
    // aspect ratio kept. For example, 144x144 gives a factor of 1.125 and 128x128, and 300 wide by
    // 200 high gives a factor of 1.5625 and 192x128.
    if(height >= displayHeight)
    {
      double scaleFactor = height/(double) displayHeight;
      height = displayHeight;
      
      Double dScaledWidth = (width/scaleFactor);
      // Truncates toward zero
      width = dScaledWidth.intValue(); 
    }
    // The image is redrawn even when its size is unchanged.
    return new ImageIcon(_getScaledImage(image.getImage(), width, height));
  }

  private Image _getScaledImage(Image srcImg, int width, int height)
  {
    // TYPE_INT_RGB has no alpha channel, so source pixels that are transparent show the buffer's
    // initial black.
    BufferedImage resizedImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = resizedImg.createGraphics();

    g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g2.drawImage(srcImg, 0, 0, width, height, null);
    g2.dispose();

    return resizedImg;
  }
  
  private void _createControls()
  {
    final int gridX = 0;
    int gridY = 0;
    _imagePanel = new ControlGroupPanel();
    
    // Create image icon with the missing image if necessary 
    URL imageIconUrl = _getMissingResourceUrl();
    // Shows the placeholder until an ImageInfo is set.
    ImageIcon imageIcon = _createImageIcon(imageIconUrl);
    _imageLabel = _imagePanel.addImageLabel(imageIcon, /*hint*/ "");
    
    ++gridY;
    
    // Grid rows: the image label is row 0, the chooser row 1 and the hint row 2.
    _addFileChooserControl(gridX, gridY++);
    
    // Add hint to control
    _hintLabel =_imagePanel.addHintLabel("", gridX, gridY++, /* fill */1);
    
    // _imageEditControl exists only after _addFileChooserControl, so this call must come after it.
    _addDocumentListenerToTextField(_imageEditControl);
  }
  
  private void _saveImageLocationInfo()
  {
    String relativeImageLocation = _imageEditControl.getText();
    URL baseUrl = getImagOptionsRootUrl();
    URL imageUrl = URLFactory.newURL(baseUrl, relativeImageLocation);
    // Overwrites the URL with whatever the field holds, even when that path has no file.
    _currentImageInfo.setUrl(imageUrl);
  }
  
  private void _addFileChooserControl(int gridX, int gridY)
  {
    ControlGroupPanel chooserPanel = new ControlGroupPanel();   
    int chooserGridX = 0;
    int chooserGridY = 0;
    
    // Label for the text field
    String imageLabel = MobileResourceUtils.getText("IMAGE_OPTIONS_FILE_DESCRIPTION");
    _imageEditControl = chooserPanel.addLabeledTextField(imageLabel,
                                                         /*columns*/ 0,
                                                         chooserGridX,
                                                         chooserGridY,
                                                         /*tabbed*/false,
                                                         /*expand*/ false,
                                                         /*fill*/false);   
    _imageBrowseButton = chooserPanel.addButton(chooserGridX + 2, chooserGridY, OracleIcons.getIcon("lov.png"));
    
    // Key under which the text field and browse button are registered
    final String imageFileKeyName = "imageFileKeyName";
    // Registers the field and button under one key so that a click on the button fills this field.
    registerImageProperties(_imageEditControl, _imageBrowseButton, imageFileKeyName, getDialogTitle(imageLabel));
    _imageBrowseButton.addActionListener(this);
        
    _imagePanel.addPanel(chooserPanel, gridX, gridY);
  }

  private ImageChooserPanel(String[] supportedImageFileTypeArray)
  {
    super(supportedImageFileTypeArray);
    _createControls();  
  }
  
  private final String _browseDialogTitlePrefix = MobileResourceUtils.getText("CHOOSE_APPL_ICON");
  private ControlGroupPanel _imagePanel;
  private JLabel _imageLabel;
  private JTextField _imageEditControl;
  private JButton _imageBrowseButton;
  // The current selected ImageInfo in the ImageOptionsScrollPane.
  private transient ImageInfo _currentImageInfo;
  private RichHintLabel _hintLabel;

  private transient ImageDocumentListener _imageDocumentListener;
 
  private static final long serialVersionUID = 1L;
  private static final String _missingImagePngPath = "MissingIcon_144x144.png";
}
