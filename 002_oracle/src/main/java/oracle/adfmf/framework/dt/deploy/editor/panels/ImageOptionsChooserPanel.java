package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.HashStructure;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Borders;
import oracle.javatools.util.ModelUtil;

/**
 *
 * Panel for displaying image components for the current deployment profile .
 *
 */
public class ImageOptionsChooserPanel
  extends ImageOptionsPanelHelper
{
  /*
   * Create an ImageOptionsChooserPanel for the given image density
   *
   * @param imageDensity - Provides the name, displayable name and splash screen flags
   * @param supportedImageFileTypeArray - The supported image file extensions
   */
  public ImageOptionsChooserPanel(ImageDensityGuiControl imageDensity, String[] supportedImageFileTypeArray)
  {
    // Takes the name, displayable name and both splash screen flags from the density object.
    this(
      imageDensity.getImageDensity(),
      imageDensity.getDisplayableImageDensityName(),
      imageDensity.getPortraitSplashScreenEnableFlag(),
      imageDensity.getLandscapeSplashScreenEnableFlag(),
      supportedImageFileTypeArray);
  }
  
  public ImageOptionsChooserPanel(String deviceTypeName, String translatedName, String[] supportedImageFileTypeArray)
  {
    // This form always enables both the portrait and the landscape splash screen fields.
    this(
      deviceTypeName,
      translatedName,
      PortraitSplashScreenEnableFlag.ENABLE_PORTRAIT_SPLASH_SCREEN, 
      LandscapeSplashScreenEnableFlag.ENABLE_LANDSCAPE_SPLASH_SCREEN,
      supportedImageFileTypeArray);
  }

  /**
   * Get the device type name
   *
   * @return String
   */
  public final String getDeviceTypeName()
  {
    return _deviceTypeName;
  }

  /**
   * Get the translated device type name
   *
   * @return String
   */
  public final String getTranslatedDeviceName()
  {
    return _translatedDeviceName;
  }

  public ControlGroupPanel getPanel()
  {
    return _imagePanel;
  }

  /**
   * Initializes the ControlGroupPanel controls with the resource hash values.
   * 
   * @param imageOptionsHash - HashStructure containing {Option Key: Image Path}
   */
  public void initializeImageControlsData(HashStructure imageOptionsHash)
  {
    // Fills every registered field from the hash, keyed by the option name given in
    // createImageControls.
    for(Map.Entry<JTextField, String> currEntry : m_textToOptionKeyMap.entrySet())
    {
      JTextField currTextField = currEntry.getKey();
      String currOptionKey = currEntry.getValue();
      currTextField.setText(imageOptionsHash.getString(currOptionKey));
    }
  }

  /**
   * Retrieves the path of the image for each control and stores it in the image options hash.
   * 
   * @param imageOptionsHash - HashStructure containing all image options, save image options here
   */
  public void getImageControlsData(HashStructure imageOptionsHash) throws TraversalException
  {
    for(Map.Entry<JTextField, String> currEntry : m_textToOptionKeyMap.entrySet())
    {
      JTextField currTextField = currEntry.getKey();
      String currOptionKey = currEntry.getValue();
      String currImagePath = currTextField.getText();
      // Empty paths are stored without any check. Non-empty ones must pass checkImageValidity
      // first.
      if(null != currImagePath)
      {
        if(!currImagePath.isEmpty())
        {
          // Check that a non-empty image path is valid
          checkImageValidity(currImagePath);
        }
        imageOptionsHash.putString(currOptionKey, currImagePath);
      }
    }
  }

  /**
   * Test the current values in the controls to determine if the user can successfully leave this panel.
   * 
   * 
   * @return boolean - true if all fields are filled in with valid data.
   */
  public boolean validateImages()
  {
    // Every field that was created must be non-empty and valid. The loop stops at the first one
    // that fails, and a map with no entries counts as valid.
    boolean isValid = true;

    for(Map.Entry<JTextField, String> currEntry : m_textToOptionKeyMap.entrySet())
    {
      JTextField currTextField = currEntry.getKey();
      String currImagePath = currTextField.getText();
      // Check if the current text field is empty. If it is fail the validation test without any 
      // more tests. Otherwise, check that the relative path is correct
      if(null == currImagePath || currImagePath.isEmpty())
      {
        isValid = false;
        break;
      }
      else
      {
        if(!_validateImage(currImagePath))
        {
          isValid = false;
          break;
        }
      }      
    }
    return isValid;
  }
  
  public void setJListParent(JList deviceTypeJList)
  {
    // Add DocumentListeners, so we can repaint the JList when the text field
    // changes to make sure the jlist warning icons reflect the current
    // state of the document
    addDocumentListenerToTextField(_applicationImageTextField, deviceTypeJList);
    // These conditions must match createControls. A field that was not created is null, and adding
    // a listener to it would fail.
    if (_portraitFlag == PortraitSplashScreenEnableFlag.ENABLE_PORTRAIT_SPLASH_SCREEN)
    {
      addDocumentListenerToTextField(_portraitSplashScreenTextField, deviceTypeJList);
    }
    
    if (_landscapeFlag == LandscapeSplashScreenEnableFlag.ENABLE_LANDSCAPE_SPLASH_SCREEN)
    {
      addDocumentListenerToTextField(_landscapeSplashScreenTextField, deviceTypeJList);
    }    
  }
 
  protected String getApplicationImageLabel()
  {
    return MobileResourceUtils.getText("IMAGE_OPTIONS_APPLICATION_ICON"); 
  }
  
  protected String getPortraitSplashScreenImageLabel()
  {
    return MobileResourceUtils.getText("IMAGE_OPTIONS_SPLASHSCREEN_PORTRAIT");
  }

  protected String getLandscapeSplashScreenImageLabel()
  {
    return MobileResourceUtils.getText("IMAGE_OPTIONS_SPLASHSCREEN_LANDSCAPE"); 
  }

  protected String getImagePanelSeparatorLabel()
  {
    return MobileResourceUtils.getText("IMAGE_OPTIONS_CHOOSE_APP_ICONS");
  }
  
  protected String getDialogTitle(String imageLabel)
  {
    final String DLG_TITLE_IMAGE_FORMAT = "%s%s";
    String dialogTitle = String.format(DLG_TITLE_IMAGE_FORMAT,
                                       _browseDialogTitlePrefix,
                                       DeployFileUtils.stripMnemonicAndColonFromLabel(imageLabel));
    return dialogTitle;
  }
  
  private void createControls()
  {
    final int gridX = 0;
    int gridY = 0;
    // Initialize main panel
    _imagePanel = new ControlGroupPanel();
    
    _applicationImageTextField = createImageControls(getApplicationImageLabel(), "appIconPath", gridX, gridY++);
    
    // Disabled splash screens take no grid row, so the rows below move up.
    if (_portraitFlag == PortraitSplashScreenEnableFlag.ENABLE_PORTRAIT_SPLASH_SCREEN)
    {
      _portraitSplashScreenTextField = createImageControls(getPortraitSplashScreenImageLabel(), "portraitSplashScreenPath", gridX, gridY++);
    }

    if (_landscapeFlag == LandscapeSplashScreenEnableFlag.ENABLE_LANDSCAPE_SPLASH_SCREEN)
    {
      _landscapeSplashScreenTextField = createImageControls(getLandscapeSplashScreenImageLabel(), "landscapeSplashScreenPath", gridX, gridY++);
    }
  }
  
  private JTextField createImageControls(String imageLabel, String imageOptionKeyName, int gridX, int gridY)
  {
    // Columns of 0 leave the width to the layout instead of a character count.
    JTextField imageEditControl = _imagePanel.addLabeledTextField(imageLabel,
                                                                      /*columns*/ 0,
                                                                      gridX,
                                                                      gridY,
                                                                      /*tabbed*/false,
                                                                      /*expand*/ false,
                                                                      /*fill*/false);   

    final JButton imageBrowseButton = _imagePanel.addButton(gridX + 2, gridY, OracleIcons.getIcon("lov.png"));
    // Add the image file properties to maps for retrieval when the image
    // file button is clicked.
    registerImageProperties(imageEditControl, imageBrowseButton, imageOptionKeyName, getDialogTitle(imageLabel));
    
    // setEditable should be set to false, so the user will have to use the button
    // to select the image file
    imageEditControl.setEditable(false);   
    imageBrowseButton.addActionListener(this);
    return imageEditControl;
  }
  
  private boolean _validateImage(String imagePath)
  {
    String absolutePath = FileUtils.getAbsoluteLocation(null, imagePath);
    String fileExtension = FileUtils.getFileExtension(imagePath);
    // Valid only when the file exists, the path has an extension, and that extension is one of the
    // supported types passed to the constructor.
    if(FileUtils.doesFileExist(absolutePath) && 
       ModelUtil.hasLength(fileExtension) && 
       m_supportedImageTypeMap.containsKey(fileExtension))
    {
      return true;
    }
    return false;  
  }
  
  private void addDocumentListenerToTextField(JTextField textField, JList deviceTypeJList)
  {
    // Each field gets its own listener, bound to that field and to the list.
    textField.getDocument().addDocumentListener(new ImagePathDocumentListener(textField, deviceTypeJList));
  }
  
  /**
   * Updates a field's error border on every edit and repaints the device list so its warning icons
   * stay current.
   */
  private final class ImagePathDocumentListener
   implements DocumentListener
  {  
    public  ImagePathDocumentListener(JTextField field, JList parentJList)
    {
      _thisTextField = field;
      _parentJList = parentJList;
    }
    
    public void changedUpdate(DocumentEvent e)
    {
      _validateApplicationArchiveName();
    }
    
    public void insertUpdate(DocumentEvent e)
    {
      _validateApplicationArchiveName();
    }
    
    public void removeUpdate(DocumentEvent e)
    {
      _validateApplicationArchiveName();
    }
    
    private void _validateApplicationArchiveName()
    {
      // Cache the current string value of the text field
      String currImagePath = _thisTextField.getText();
      // Null, empty, missing or unsupported paths all get the error border.
      if(null != currImagePath && !currImagePath.isEmpty() && _validateImage(currImagePath))
      {
        Borders.restoreBorder(_thisTextField);
      }
      else
      {
        Borders.attachErrorBorder(_thisTextField);  
      }      
      
      // Repaint the JList that this document belongs to
      _parentJList.repaint();
    }
    
    private final JTextField _thisTextField;
    private final JList _parentJList;   
  }
  
  private ImageOptionsChooserPanel(
    String deviceTypeName,
    String translatedName,  
    PortraitSplashScreenEnableFlag portraitSplashScreenEnableFlag,
    LandscapeSplashScreenEnableFlag landscapeSplashScreenEnableFlag,
    String[] supportedImageFileTypeArray)
  {
    super(supportedImageFileTypeArray);
    _deviceTypeName = deviceTypeName;
    _translatedDeviceName = translatedName;
    _portraitFlag = portraitSplashScreenEnableFlag;
    _landscapeFlag = landscapeSplashScreenEnableFlag;

    // The flags must be set before this call, because they decide which fields are created.
    createControls();
  }
  
  private final String _browseDialogTitlePrefix = MobileResourceUtils.getText("CHOOSE_APPL_ICON");
  
  private final String _deviceTypeName;
  private final String _translatedDeviceName;
  
  private ControlGroupPanel _imagePanel;
    
  private final PortraitSplashScreenEnableFlag _portraitFlag;
  private final LandscapeSplashScreenEnableFlag _landscapeFlag;
  private JTextField _applicationImageTextField;
  private JTextField _portraitSplashScreenTextField;
  private JTextField _landscapeSplashScreenTextField;
  
  private static final long serialVersionUID = 1L;
}
