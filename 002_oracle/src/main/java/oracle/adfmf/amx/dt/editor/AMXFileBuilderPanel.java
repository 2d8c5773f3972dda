package oracle.adfmf.amx.dt.editor;

import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserInit;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jdeveloper.builder.file.FileBuilderModel;
import oracle.jdeveloper.builder.file.FileBuilderPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 * Wizard panel for a new AMX file. Both the folder chooser and validation are limited to the
 * project's public html folder, which jbInit stores in _baseUrl.
 */
public class AMXFileBuilderPanel extends FileBuilderPanel implements URLChooserInit
{
  /**
   * Construct an AMXFileBuilderPanel.
   * 
   * @param context the context of the AMXFileBuilderPanel
   * @param fileType the file type used in the error messages of the panel
   */
  public AMXFileBuilderPanel(Context context, String fileType)
  {
    super();
    if (context == null)
    {
      // jbInit reads the project from the context, so a null context is rejected before any UI is
      // built.
      throw new IllegalArgumentException();
    }
    _context = context;
    _fileType = fileType;
    // Runs only after _context is assigned, because it reads the project from it.
    jbInit();
  }

  /**
   * Trigger the validation process during the movement from one builder panel
   * to another. Update the state object with the data from the builder panel.
   * The update should only occur if all the input is valid.
   *
   * @param state the FileBuilderModel instance that should be updated with the
   *              validated data from the panel.
   *
   * @return true  the input was valid and the state was updated. 
   *         false the input was not valid and a subsequent attempt should be
   *               made by the user to fix the problem.
   */
  @Override
  public boolean validateAndWriteToState(BaliWizardState state)
  {
    FileBuilderModel model = (FileBuilderModel)state;

    try
    {
      resetURLCache();
      URL selectedUrl = getFileURL();
      // _isInRoot has already shown the error dialog. Returning false leaves the model unchanged.
      if (!_isInRoot(selectedUrl))
      {
        return false;
      }
      // no more errors, so we can apply the changes and return
      model.setFileName(getFileField().getText());
      model.setURL(selectedUrl);
      return true;
    }
    catch (TraversalException ex)
    {
      // Errors from reading the file URL are shown to the user, and the model is not written.
      ex.showMessageDialog(this);
      return false;
    }
  }

  /**
   * Determines if the model for the new XML file
   * will be generated in the root folder.
   * @param selectedUrl Model URL
   * @return True if the model is in the root folder, false if not or model url is null.
   */
  private boolean _isInRoot(URL selectedUrl)
  {
    // A null URL and a URL outside _baseUrl get the same error dialog and both return false.
    if (selectedUrl == null || (selectedUrl != null && !URLFileSystem.isBaseURLFor(_baseUrl,
        selectedUrl)))
    {
      String errorMsg =
        MobileResourceUtils.getText("ADF_MOBILE_AMX_FILE_BUILDER_MODEL_NOT_IN_ROOT", _fileType);
      String alertTitle =
        MobileResourceUtils.getText("ADF_MOBILE_AMX_ERROR_TITLE", _fileType);
      MessageDialog.error(Ide.getMainWindow(), errorMsg, alertTitle, null);
      return false;
    }
    return true;
  }

  /**
   * Intializes the URL Chooser dialog so it can only select
   * folders in the project's public html directory.
   * @param urlChooser URL Chooser
   */
  @Override
  public void initURLChooser(URLChooser urlChooser)
  {
    // The directory field calls this because jbInit registers this panel as its chooser
    // initializer.
    FileUtils.initializeURLChooser(_baseUrl, urlChooser);
  }

  /**
   * Initializes user interface components.
   */
  protected void jbInit()
  {
    // initialize things
    _baseUrl = McAppUtils.getProjectPublicHtmlDir(_context.getProject());
    // The label is left empty because the button shows the icon set below instead.
    this.setBrowseButtonLabel("");

    JButton browseButton = this.getBrowseButton();
    browseButton.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    browseButton.setContentAreaFilled(false);
    IconicButtonUI.install(browseButton);
    browseButton.setIcon(OracleIcons.getIcon("lov.png"));

    this.setLayoutOrientation(SwingConstants.HORIZONTAL);
    JTextField directoryField = this.getDirectoryField();
    // The cast relies on the directory field being a URLTextField. With assertions off, any other
    // type throws ClassCastException here instead.
    assert directoryField instanceof URLTextField;
    ((URLTextField)directoryField).setChooserInit(this);
  }

  /**
   * Folder where we are allowed to create AMX models.
   */
  private URL _baseUrl;
  /**
   * IDE context
   */
  protected final transient Context _context;

  private String _fileType;

  private static final long serialVersionUID = 1L;
}
