package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.net.URL;

import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

/**
 *  Display the URL type control to select the base image resource folder.
 *
 */
public class ImageResourceBrowserPanel
{

  /**
   * Return a new instance of this class
   * 
   * @param parentPanel - panel to which this controls instance will be registered
   * @return a new instance
   */
  public static ImageResourceBrowserPanel
  getInstance(ControlGroupPanel parentPanel) 
  {
    return new ImageResourceBrowserPanel(parentPanel);
  }
  
  /**
   * Defer to the BrowserPanel's add DocumentListener method.
   * 
   * @param documentListener
   */
  public void
  addDocumentListener(DocumentListener documentListener)
  {
    getPanel().addDocumentListener(documentListener);
  }
  
  /**
   * Defer to the BrowserPanel's getFileSystemPathTextField method.
   * 
   * @return JTextField
   */
  public JTextField
  getFileSystemPathTextField()
  {
    return _resourceBrowserPanel.getFileSystemPathTextField();
  }

  public BrowserPanel
  getPanel()
  {
    return _resourceBrowserPanel;
  }

  public URL
  getPath()
  {
    String path = _resourceBrowserPanel.getFileSystemPath();
    // A null or empty path yields null rather than a URL.
    if ( ModelUtil.hasLength(path))
    {
      return FileUtils.getUrlFromPath(path);
    }
    else
    {
      return null;
    }
  }

  public void
  setPath(URL path)
  {
    // A null path shows the workspace resources directory instead of clearing the field.
    if (null != path)
    {
      _resourceBrowserPanel.setFileSystemPath(
                                 URLFileSystem.getPlatformPathName(path));
    }
    else
    {
      // Default to the resources directory of the active workspace
      URL defaultUrl = McAppUtils.getResourcesDir(Ide.getActiveWorkspace());
      _resourceBrowserPanel.setFileSystemPath(URLFileSystem.getPlatformPathName(defaultUrl));
    }
  }
  
  /**
   * Constructor, private as a factory is provided
   * 
   * @param parentPanel - panel to which this controls instance will be registered
   */
  private ImageResourceBrowserPanel(ControlGroupPanel parentPanel)
  {
    super();
    
    _createControls(parentPanel);
  }

  /**
   * Create the UI Controls for this panel
   * 
   * @param parentPanel - panel to which this controls instance will be registered
   */
  private void
  _createControls(ControlGroupPanel parentPanel)
  {
    // The chooser must be configured before it is passed to BrowserPanel.
    _initializeResourcesPathChooser();

    _resourceBrowserPanel = new BrowserPanel(parentPanel,
                                             _resourcePathChooser,
                                             MobileResourceUtils.getText("BASE_IMAGE_RESOURCE_FOLDER_LABEL"),
                                             null, false,0);
    _resourceBrowserPanel.setToolTipText(MobileResourceUtils.getText("BASE_IMAGE_RESOURCE_FOLDER_TOOLTIP"));
    // Read-only, so the folder cannot be typed and must be picked through the chooser.
    getFileSystemPathTextField().setEditable(false);
  }
  
  /**
   * Configure the URL Folder Chooser.
   */
  private void
  _initializeResourcesPathChooser()
  {
    _resourcePathChooser.setSelectionScope(1);
    _resourcePathChooser.setSelectionMode(0);
    _resourcePathChooser.setShowJarsAsDirs(false);

    // Evaluated once, at construction. Switching the active workspace later does not move the
    // chooser root.
    URL appRootDirUrl = McAppUtils.getAppRootURL(Ide.getActiveWorkspace());    
    
    _resourcePathChooser.setRoots(new URL[]{appRootDirUrl});
    DialogUtil.initURLChooser(_resourcePathChooser, null);
    _resourcePathChooser.removeShortcutButtons();
  }

  // Displays the base folder name and the Browse button used to select it.
  private BrowserPanel _resourceBrowserPanel;

  // Used by the URLChooser opened when the Browse button is pressed.
  private final URLChooser _resourcePathChooser = DialogUtil.newURLChooser();
}
