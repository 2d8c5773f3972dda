package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;

/**
 * Two-column panel that ties each browse button to an image text field, and each field to a dialog
 * title and an option key. This one listener serves every registered button.
 */
public class
ImageOptionsPanelHelper
  extends McTwoColumnPanel
  implements ActionListener
{
  protected static final int IMAGE_BROWSE_BUTTON_COLUMN_OFFSET = 2;

  public ImageOptionsPanelHelper(String []supportedImageFileTypeArray)
  {
    // Only the keys are used, as the set of accepted file extensions; a duplicate entry just
    // collapses into one key. Keys must match exactly what FileUtils.getFileExtension returns.
    for (int i = 0; i < supportedImageFileTypeArray.length ; ++i)
    {
      m_supportedImageTypeMap.put(supportedImageFileTypeArray[i], "");
    }    

    // The starting root comes from McAppUtils.getAppRootURL(null). setApplicationRootUrl can
    // replace it later.
    m_imageOptionsRootUrl = McAppUtils.getAppRootURL(null);
  }

  /**
   * Map out important data to be used when widget event triggered
   * 
   * @param imageEditControl - the widget that displayes the image path
   * @param imageBrowseButton - the button associated to the image path
   * @param imageOptionKeyName - the key used when GET and SET on the DT 
   * @param dialogTitle - the title of the each dialog
   */
  protected void
  registerImageProperties(JTextField imageEditControl,
                          JButton imageBrowseButton,
                          String imageOptionKeyName,
                          String dialogTitle)  
  {
    // save image browse button to image edit control
    m_buttonToTextMap.put(imageBrowseButton, imageEditControl);
    // Both maps are keyed by the text field, so registering the same field twice overwrites its
    // title and option key.
    m_textToLabelMap.put(imageEditControl, dialogTitle);
    m_textToOptionKeyMap.put(imageEditControl, imageOptionKeyName);
  }
  
  /**
   * Delegate browse event to proper dialog
   */
  @Override
  public void
  actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();

    // Events from buttons that were never registered are ignored.
    if (m_buttonToTextMap.containsKey(source))
    {
      JTextField textField = m_buttonToTextMap.get(source);
      String title = m_textToLabelMap.get(textField);
      
      setImageEditControl(textField, title);
    }
  }

  // Fill each registered image text field with its value from the image options
  public void
  initializeImageControlsData(ImageOptions imageOptions)
  {
    // HashMap iteration order is unspecified, so the fields are filled in no fixed order.
    for (Map.Entry<JTextField, String> currEntry : m_textToOptionKeyMap.entrySet())
    {
      JTextField currTextField = currEntry.getKey();
      String currOptionKey = currEntry.getValue();
      
      currTextField.setText(imageOptions.getStringValue(currOptionKey));      
    }
  }

  // Validate each registered image path and store it in the image options
  public void
  getImageControlsData(ImageOptions imageOptions)
    throws TraversalException
  {
    // Validation throws at the first invalid path. Entries visited before it have already been
    // written to imageOptions, and the visiting order is unspecified.
    for (Map.Entry<JTextField, String> currEntry : m_textToOptionKeyMap.entrySet())
    {
      JTextField currTextField = currEntry.getKey();
      String currOptionKey = currEntry.getValue();
      String currImagePath = currTextField.getText();
      
      if (null != currImagePath)
      {
        // An empty path skips validation but is still stored, which clears the option.
        if (!currImagePath.isEmpty())
        {
          // Verify the validity of the image (image exists, file type)
          checkImageValidity(currImagePath);
        }
        
        imageOptions.setStringValue(currOptionKey, currImagePath);      
      }      
    }
  }

  /**
   * @return the imageOptionsRootUrl
   */
  protected URL
  getImagOptionsRootUrl()
  {
    return URLFactory.copyURL(m_imageOptionsRootUrl);
  }

  /**
   * @param newRootUrl the root URL within the image is contained 
   */
  protected void
  setApplicationRootUrl(URL newRootUrl)
  {
    m_imageOptionsRootUrl = URLFactory.copyURL(newRootUrl);
  }
  
  private String
  selectAppImage(String sDlgTitle,
                 String sDefaultSelectedPath,
                 String sFilterStr)
  {
    // This default is returned when the dialog is cancelled, nothing is selected, or the file lies
    // outside the root. In each case the field keeps its current text.
    String sRetSelectedURLPath = sDefaultSelectedPath;

    // launch image open dialog
    URL oInitialURL = null;
    // The initial location is resolved against the root only when the field already holds a path.
    if (ModelUtil.hasLength(sDefaultSelectedPath))
    {
      oInitialURL = URLFactory.newURL(m_imageOptionsRootUrl, sDefaultSelectedPath);
    }

    // set file chooser open options
    DefaultURLFilter oURLFilter = new DefaultURLFilter(sFilterStr, 
                                                       FileUtils.buildStringArrayFromMapKeys(m_supportedImageTypeMap));
    URLChooser oURLChooser = DialogUtil.newURLChooser(null, oInitialURL);
    oURLChooser.setRoots(new URL[]{m_imageOptionsRootUrl});
    oURLChooser.setSelectionScope(0);
    oURLChooser.setSelectionMode(0);
    oURLChooser.setShowJarsAsDirs(false);
    oURLChooser.clearChooseableURLFilters();
    oURLChooser.setURLFilter(oURLFilter);
    oURLChooser.removeShortcutButtons();

    int iStatus = oURLChooser.showOpenDialog(this, sDlgTitle);
    // Only a status of 0 leads to reading the selection.
    if (iStatus == 0)
    {
      URL oSelectedURL = oURLChooser.getSelectedURL();
      if (oSelectedURL != null)
      {
        String platformPath = URLFileSystem.getPlatformPathName(oSelectedURL);
        boolean imageInAppDir = verifyImageWithinApplicationDir(platformPath);
        if (imageInAppDir)
        {
          // The stored path is relative to the root, not absolute.
          sRetSelectedURLPath = FileUtils.getProjectRelativeFilePath(URLFactory.newFileURL(platformPath), m_imageOptionsRootUrl);
        }
      }
    }

    return sRetSelectedURLPath;
  }
  
  private void
  verifyImageTypeSupported(String imagePath)
  throws TraversalException
  {
    String fileExtension = FileUtils.getFileExtension(imagePath);
    // A path with no extension is rejected as well. The lookup is an exact, case-sensitive match
    // on the map key.
    if (!ModelUtil.hasLength(fileExtension) || !m_supportedImageTypeMap.containsKey(fileExtension))
    {
      // Create Error Dialog showing that the icon image type isn't supported.
      String supportedTypes = FileUtils.buildCommaDelimitedStringFromMapKeys(m_supportedImageTypeMap);
      String absolutePath = FileUtils.getAbsoluteLocation(null, imagePath);
      URL imageUrl = URLFactory.newFileURL(absolutePath);
      String fileName = URLFileSystem.getFileName(imageUrl);
      //@Resource bundle - setting the message.
      String errorMessage = MobileResourceUtils.getMsg("ADF-MBL-00009", fileName, supportedTypes);
      //@Resource bundle - setting the Dialog Title. 
      String dialogTitle = MobileResourceUtils.getText("ERR_INVALID_IMAGE_TYPE_DLG_TITLE");
      // The dialog is shown before the exception so the reason reaches the user.
      JOptionPane.showMessageDialog(this, errorMessage, dialogTitle, JOptionPane.ERROR_MESSAGE);
      throw new TraversalException(null);
    }
  }
  
  private boolean
  verifyImageWithinApplicationDir(String imagePath)
  {
    String applicationRootPath = URLFileSystem.getPlatformPathName(m_imageOptionsRootUrl);
    // On failure this only reports and returns false. selectAppImage then keeps the previous path.
    if (!imagePath.startsWith(applicationRootPath))
    {
      //@Resource bundle - setting the message.
      String message = MobileResourceUtils.getMsg("ADF-MBL-00008",applicationRootPath);
      //@Resource bundle - setting the Dialog Title. 
      String dlgTitle = MobileResourceUtils.getText("ERR_IMAGE_NOT_IN_APP_DIR_DLG_TITLE");
      JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
      return false;
    }
    else
    {
      return true;
    }
  }
  
  private void
  verifyImagePathValid(String imagePath)
  throws TraversalException
  {
    String absolutePath = FileUtils.getAbsoluteLocation(null, imagePath);
    if (!FileUtils.doesFileExist(absolutePath))
    {
      // Create Error Dialog showing that image doesn't exist.
      //@Resource bundle - setting the message.
      String message = MobileResourceUtils.getMsg("ADF-MBL-00007",  getImagePath(absolutePath));
      //@Resource bundle - setting the Dialog Title. 
      String dlgTitle = MobileResourceUtils.getText("ERR_INVALID_IMAGE_PATH_DLG_TITLE");
      JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
      throw new TraversalException(null);
    }
  }

  private String 
  getImagePath(String iconPath) 
  {
    // Returns "" when given a null or empty path.
    String sPathToIcon = "";
    if (ModelUtil.hasLength(iconPath)) 
    {
      URL urlIconPath = URLFactory.newURL(iconPath);
      sPathToIcon = URLFileSystem.getPlatformPathName(urlIconPath);
    }
    return sPathToIcon;
  }

  // Check that the image exists and that its file type is supported
  protected void
  checkImageValidity(String imagePath)
    throws TraversalException
  {
    // Existence is checked first, so a missing file reports the path error rather than the type
    // error.
    verifyImagePathValid(imagePath);
    verifyImageTypeSupported(imagePath);
  }
  
  // Let the user pick an image and put its relative path into the text field
  protected void
  setImageEditControl(JTextField imageTextField, String dialogTitle)
  {
    // launch image open dialog
    String selectedurlPath = selectAppImage(dialogTitle, imageTextField.getText(),
                                            MobileResourceUtils.getText("IMAGE_OPTIONS_FILTER_DESCRIPTION"));
    if (null != selectedurlPath)
    {
      imageTextField.setText(selectedurlPath);
    }
  }
  
  protected void
  setOptionValue(ImageOptions imageOptions,
                 String imageKey,
                 JTextField control)
    throws TraversalException
  {
    // A null control or null text leaves the option untouched. An empty text is stored without
    // validation.
    if (null != control)
    {
      String imagePath = control.getText();
      if (null != imagePath)
      {
        if (!imagePath.isEmpty())
        {
          // Verify the validity of the image (image exists, file type)
          checkImageValidity(imagePath);
        }
        
        imageOptions.setStringValue(imageKey, imagePath);      
      }
    }
  }
  
  /**
   * Maps the numbers 1 to 4 to constants. fromInt rejects any other number with
   * IllegalArgumentException.
   */
  protected enum ImageNumber
  {
    IMAGE_1(1), IMAGE_2(2), IMAGE_3(3), IMAGE_4(4);

    private Integer m_imageNum;
    private static final Map<Integer, ImageNumber> m_sNumToEnumMap = new HashMap<Integer, ImageNumber>();

    /**
     * Runs after all constants exist, so the lookup map holds all four.
     */
    static
    {
      for (ImageNumber attrib : values())
      {
        m_sNumToEnumMap.put(attrib.m_imageNum, attrib);
      }
    }

    ImageNumber(int imageNum)
    {
      m_imageNum = imageNum;
    }

    public static ImageNumber fromInt(int i)
    {
      // Without this check, get would return null for an unknown number instead of failing.
      if (!m_sNumToEnumMap.containsKey(i))
      {
        throw new IllegalArgumentException();
      }
      return m_sNumToEnumMap.get(i);
    }
  };
  
  /**
   * Keys are the supported image extensions; the values are always empty and unused.
   */
  protected final Map<String, String> m_supportedImageTypeMap = new HashMap<String, String>();
  private static final long serialVersionUID = 1L;
  private URL m_imageOptionsRootUrl;
  // The map uses the browse button listener. There is one main Panel listener that delegates the work according to the button
  private final Map<JButton, JTextField> m_buttonToTextMap = new HashMap<JButton, JTextField>();
  private final Map<JTextField, String> m_textToLabelMap = new HashMap<JTextField, String>();
  protected final Map<JTextField, String> m_textToOptionKeyMap = new HashMap<JTextField, String>();
}
