package oracle.adfmf.framework.dt.deploy.common.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.PreferenceUtils;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Borders;
import oracle.javatools.ui.completion.CompletionPopupHandler;
import oracle.javatools.ui.completion.CompletionTextField;
import oracle.javatools.ui.completion.FileCompletionProvider;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

/**
 *  Provide a text box and a button to facilitate user specification to a file system URL by browsing.
 *  This panel supports connectivity to the file chooser to support URL selection via a browser.
 */
public class BrowserPanel extends ControlGroupPanel
  implements ActionListener, DocumentListener {
  private static final long serialVersionUID = 1L;

  /**
   * Column spans of the label and text field, used to place the browse button. Side by side, the
   * button goes in column 1 + 1 = 2 of the same row. Stacked, it goes in column 1 of the next row.
   */
  private static final int _TEXT_FIELD_LABEL_COLUMN_SPAN_WIDTH = 1;
  private static final int _TEXT_FIELD_COLUMN_SPAN_WIDTH = 1;
  private static final int _TEXT_FIELD_NO_MAXIMUM_LEN = 0;

  /**
   * Construct the UI.
   * Add the FileCompletionProvider instance.  Add the browse button icon to the button.
   * Set up the listener.
   * Use the defaults for the file chooser dialog UI string, which is to choose directories.
   *
   * @param uiParent the parent pane of and UI component that this UI is contained within.
   * @param urlChooser the URL Chooser instance to connect to this panel
   * @param textFieldLabel label associated with the file system path text field
   * @param textFieldHint to use as default text if the text field is empty.  Also use this hint for the tooltip.
   * @param alignVertically instruct the layout manager to align vertically so that text field and button are position in this panel's grid in the Y direction.
   * @param leftIndentPixelLength the indent to apply for the contents of this panel.  See setLeftIndentPixelSize for details.
   */
  public BrowserPanel(Component uiParent, URLChooser urlChooser,
    String textFieldLabel, String textFieldHint,
    boolean alignVertically,
    int leftIndentPixelLength) {
    // Delegates with directoriesOnly set to true, so this form always picks directories under the
    // directory chooser title.
    this(uiParent, urlChooser,
      textFieldLabel, textFieldHint,
      true, _CHOOSER_DIRECTORY_DEFAULT_TITLE_LABEL,
      alignVertically,
      leftIndentPixelLength);
  }

  /**
   * Construct the UI.
   * Add the FileCompletionProvider instance.  Add the browse button icon to the button.
   * Set up the listener.
   * If directories only is true then use the default label for the file chooser dialog, which is to choose directories.
   * Otherwise use the default label for the file chooser dialog, which is to choose files.
   *
   * @param uiParent the parent pane of and UI component that this UI is contained within.
   * @param urlChooser the URL Chooser instance to connect to this panel
   * @param fileSystemPathTextFieldLabel label associated with the file system path text field
   * @param fileSystemPathTextFieldHint to use as default text if the text field is empty.  Also use this hint for the tooltip.
   * @param directoriesOnly if true, restrict the file chooser dialog to choosing directories; if false allow data file selection.
   * @param chooserDialogTitle if not set then default to the directory or file chooser title, depending on directoriesOnly
   * @param alignVertically instruct the layout manager to align vertically so that text field and button are position in this panel's grid in the Y direction.
   * @param leftIndentPixelLength the indent to apply for the contents of this panel.  See setLeftIndentPixelSize for details.
   */
  public BrowserPanel(Component uiParent, URLChooser urlChooser,
    String fileSystemPathTextFieldLabel, String fileSystemPathTextFieldHint,
    boolean directoriesOnly, String chooserDialogTitle,
    boolean alignVertically,
    int leftIndentPixelLength) {
    int gridY = 0;
    int gridX = 0;

    _directoriesOnly = directoriesOnly;
    _chooserDialogTitle = chooserDialogTitle;
    setLeftIndentPixelSize(leftIndentPixelLength);

    // A null or empty title falls back to the directory or the file title, matching
    // directoriesOnly.
    if (!ModelUtil.hasLength(_chooserDialogTitle)) {
      if (_directoriesOnly) {
        _chooserDialogTitle = _CHOOSER_DIRECTORY_DEFAULT_TITLE_LABEL;
      } else {
        _chooserDialogTitle = _CHOOSER_FILE_DEFAULT_TITLE_LABEL;
      }
    }
    setBottomIndentPixelSize(1);
    _fileSystemPathTextField =
        addLabeledCompletionTextField(fileSystemPathTextFieldLabel,
                                      fileSystemPathTextFieldHint,
                                      _TEXT_FIELD_LABEL_COLUMN_SPAN_WIDTH,
                                      _TEXT_FIELD_COLUMN_SPAN_WIDTH,
                                      _TEXT_FIELD_NO_MAXIMUM_LEN,
                                      gridX,
                                      gridY,
                                      false,
                                      alignVertically, false);

    int buttonGridX = 0;
    // gridY is bumped only when stacked, so the button lands on the row below the field.
    if (alignVertically) {
      gridY++;
      buttonGridX = _TEXT_FIELD_LABEL_COLUMN_SPAN_WIDTH;
    } else {
      buttonGridX = _TEXT_FIELD_LABEL_COLUMN_SPAN_WIDTH + _TEXT_FIELD_COLUMN_SPAN_WIDTH;
    }
    _browserButton = addButton(buttonGridX, gridY++, OracleIcons.getIcon("lov.png"));
    _fileSystemPathTextFieldHint = fileSystemPathTextFieldHint;
    _uiParent = uiParent;
    _urlChooser = urlChooser;

    // The completion popup follows the same restriction as the chooser, offering directories only
    // when directoriesOnly is true.
    FileCompletionProvider provider = new FileCompletionProvider(_directoriesOnly);
    CompletionPopupHandler popupHandler = _fileSystemPathTextField.getPopupHandler();
    popupHandler.registerInsightProvider(provider);
    popupHandler.setAlignWithField(true);
    // Listening on the document rather than on key events means text set by the browse button or
    // setFileSystemPath is validated too.
    _fileSystemPathTextField.getDocument().addDocumentListener(this);
    // Without this the timer would re-validate every 500 ms forever. With it, validation runs
    // once, 500 ms after the last edit.
    _validationTimer.setRepeats(false);
    _browserButton.addActionListener(this);
  }

  /**
   * Return the String value of the fileSystemPathTextField
   */
  public String getFileSystemPath() {
    return _fileSystemPathTextField.getText();
  }

  /**
   *  Assign the fileSystemPathTextField with the provided String value
   */
  public void setFileSystemPath(String textValue) {
    _fileSystemPathTextField.setText(textValue);
  }


  /**
   * ActionListener implementation for clicking on the browser button.
   */
  public void actionPerformed(ActionEvent e) {
    // A null path means the dialog was not approved or returned no URL. The field then keeps its
    // current text.
    String path = _getPathFromURLChooser();
    if (path != null) {
      _fileSystemPathTextField.setText(path);
    }
  }

  /**
   * Extra listeners go on the text field's document, so they see every edit, including those made
   * through the browse button.
   */
  public void addDocumentListener(DocumentListener documentListener) {
    _fileSystemPathTextField.getDocument().addDocumentListener(documentListener);
  }

  /**
   * Each edit restarts the countdown, so a burst of typing triggers one validation, 500 ms after
   * the last keystroke.
   */
  public void insertUpdate(DocumentEvent e) {
    _validationTimer.restart();
  }

  public void removeUpdate(DocumentEvent e) {
    _validationTimer.restart();
  }

  public void changedUpdate(DocumentEvent e) {
    _validationTimer.restart();
  }

  /**
   * Bring up the URL chooser and return the selected path.
   * Depending on the value of directoryOnly, the UI String for the chooser will be different.
   *
   * @return a String value for the selected path.
   */
  private String _getPathFromURLChooser() {
    // The starting location must be set before the dialog opens, or the chooser shows its previous
    // selection.
    _setChooserStartingUrl();
    int result = _urlChooser.showOpenDialog(_uiParent, _chooserDialogTitle);
    String path = null;
    // 0 means the user approved a selection
    if (result == 0) {
      URL url = _urlChooser.getSelectedURL();
      if (url != null) {
        path = URLFileSystem.getPlatformPathName(url);
      }
    }
    return path;
  }

  /**
   * Set to chooser starting URL, in the following order of preference:
   *
   * 1. Use the fileSystemPathTextField String value
   * 2. Use the default Android SDK path
   *
   */
  private void _setChooserStartingUrl() {
    String directoryPath = _fileSystemPathTextField.getText();
    URL startingUrl = FileUtils.getUrlFromPath(directoryPath);

    // When the field text gives no URL, the Android default SDK path is tried next. If both give
    // none, the chooser keeps whatever selection it already had.
    if (null == startingUrl) {
      startingUrl = FileUtils.getUrlFromPath(PreferenceUtils.getAndroidDefaultSdkPath());
    }
    if (null != startingUrl) {
      _urlChooser.setSelectedURL(startingUrl);
    }
  }

  /**
  * Return the URL value of the hint text, minus the SDK path example token prefix.
  * Used for setting the URL Chooser component seletion prior to bringing up the chooser.
  */
  public URL getUrlFromSdkHintText() {
    URL sdkHintTextUrl = null;
    // A null or empty hint yields null.
    if (ModelUtil.hasLength(_fileSystemPathTextFieldHint)) {
      String sdkPathExampleToken =
          MobileResourceUtils.getText("SDK_PATH_EXAMPLE_TOKEN");
      // Expects the hint to begin with the example token. Exactly that many leading characters are
      // dropped whatever they contain: a 9-character token removes the first 9, and the rest is
      // trimmed.
      String hintTextPath =
          _fileSystemPathTextFieldHint.substring(sdkPathExampleToken.length()).trim();
      // On Windows the path goes through the Program Files correction before it becomes a URL.
      if (PlatformUtils.isWindows()) {
        hintTextPath =
            PreferenceUtils.getCorrectWindowsProgramFilesPath(hintTextPath);
      }
      // A hint that is only the token leaves a blank path here, which gives null.
      sdkHintTextUrl = _getUrlFromPath(hintTextPath);
    }
    return sdkHintTextUrl;
  }

  /**
   *
   * @return the fileSystemPathTextField instance of this class.
   */
  public JTextField getFileSystemPathTextField() {
    return _fileSystemPathTextField;
  }

  /**
   * Fired by the Swing timer on the event dispatch thread, so the text field may be touched
   * directly.
   */
  private class TimerListener implements ActionListener {
    public void actionPerformed(ActionEvent ae) {
      _validateDirectory();
    }

    private void _validateDirectory() {
      String path = _fileSystemPathTextField.getText().trim();
      // Blank or whitespace-only text is not flagged. Any error border left from earlier text is
      // removed.
      if (!ModelUtil.hasLength(path)) {
        Borders.restoreBorder(_fileSystemPathTextField);
        return;
      }

      boolean showErrorBorder = false;
      if (_directoriesOnly) {
        // In directory mode the text must name an existing directory. In file mode, doesFileExist
        // decides.
        showErrorBorder = !URLFileSystem.isDirectory(URLFactory.newDirURL(path));
      } else {
        showErrorBorder = !FileUtils.doesFileExist(path);
      }

      if (showErrorBorder) {
        Borders.attachErrorBorder(_fileSystemPathTextField);
      } else {
        Borders.restoreBorder(_fileSystemPathTextField);
      }
    }
  }

  /**
   * Return a URL instance for the given directory path.  If the path is null or empty return null
   * @param directoryPath a String pathname to create the URL for
   * @return a URL instance that represents the provided string
   */
  private static URL _getUrlFromPath(String directoryPath) {
    URL startingUrl = null;
    // The path is trimmed both for the emptiness test and for the URL, so "  " gives null.
    if (null != directoryPath && directoryPath.trim().length() > 0) {
      startingUrl = URLFactory.newDirURL(directoryPath.trim());
    }
    return startingUrl;
  }

  //-------------- constants for this class
  private static final String _CHOOSER_DIRECTORY_DEFAULT_TITLE_LABEL =
    MobileResourceUtils.getText("CHOOSE_DIR_LABEL");
  private static final String _CHOOSER_FILE_DEFAULT_TITLE_LABEL =
    MobileResourceUtils.getText("CHOOSE_FILE_LABEL");

  //-------------- Private instances for this class
  private final CompletionTextField _fileSystemPathTextField;
  private final String _fileSystemPathTextFieldHint;
  private final JButton _browserButton;
  private final URLChooser _urlChooser;
  private final Component _uiParent;
  private static final int _VALIDATION_TIMER_DELAY_MS = 500;
  private final Timer _validationTimer = new Timer(_VALIDATION_TIMER_DELAY_MS, new TimerListener());
  private boolean _directoriesOnly;
  private String _chooserDialogTitle;
}
