/*
 * Builds a Swing panel with a debug tab (debug key password) and a release tab (keystore file
 * chooser, keystore password, key alias, key password), and converts between those controls and an
 * AndroidSigningOptions value. onEntry fills the controls from an options object, writing a fixed
 * placeholder into each password field whose credential holds a password, so the stored password
 * itself is never put into the UI. onExit reads the controls back and validates the keystore path,
 * the alias and any newly typed passwords, showing an error dialog and throwing TraversalException
 * on the first failure. It merges the result with credentials loaded from
 * AndroidPasswordPreferences. The constructor builds every control that both methods read.
 */
package oracle.adfmf.framework.dt.deploy.common.ui;

import java.security.PrivilegedActionException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredStoreException;
import oracle.security.jps.service.credstore.CredentialInvalidException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * This panel contains the controls for the user to choose an android .keystore file
 * and to enter the debug and release signing credentials.
 *
 */
public class AndroidSigningPanel extends ControlGroupPanel
{
    /**
     * The keystore URL chooser already exists here from its field initializer, so
     * _initializeComponent can configure it before the release tab hands it to BrowserPanel.
     */
    public AndroidSigningPanel()
    {
        super();
        _initializeComponent();
    }

    /**
     * Populate controls with passed parameters
     *
     * @param androidSigningOptions The parameters used to populate the controls
     * @throws TraversalException
     */
    public void onEntry(AndroidSigningOptions androidSigningOptions) throws TraversalException
    {
        // The getters throw IllegalStateException if the options were already invalidated, so the
        // caller must pass an instance that is still valid.
        final String keystorePath = androidSigningOptions.getReleaseSigningKeystorePath();
        // The chooser is pointed at the path only when the file exists. The text field gets the
        // raw path in every case, so a wrong path stays visible for the user to correct.
        if (FileUtils.doesFileExist(keystorePath))
        {
            _keyStoreUrlChooser.setSelectedURL(URLFactory.newFileURL(keystorePath));
        }
        _keystoreLocationTextField.setText(keystorePath);
        _keyAliasTextField.setText(androidSigningOptions.getReleaseSigningKeyAlias());
        // The credentials are only read to decide whether to show the placeholder. Their passwords
        // are never copied into the fields.
        PasswordCredential cred;
        cred = androidSigningOptions.getReleaseSigningKeystoreCredential();
        _setUiPassword(_keystorePasswordField, cred);
        cred = androidSigningOptions.getReleaseSigningKeyCredential();
        _setUiPassword(_keyPasswordField, cred);
        cred = androidSigningOptions.getDebugSigningCredential();
        _setUiPassword(_debugKeyPasswordField, cred);
    }

    /**
     * Generate an object encapsulating all values represented in the controls
     *
     * @return An instance of {@link AndroidSigningOptions} representing the parameters
     *         represented in the controls
     * @throws TraversalException
     */
    public AndroidSigningOptions onExit() throws TraversalException
    {
        // These are declared outside the try so the finally block can invalidate whatever
        // credentials were built, whether the method returns or throws.
        PasswordCredential keystoreCred = null;
        PasswordCredential keyCred = null;
        PasswordCredential debugKeyCred = null;
        try
        {
            // If the text box is not empty then keystore location is specified by the user.
            // Validate the location and its keystore file type.
            final String keyStorePath =
                DeployFileUtils.getTrimmedStringValue(_keystoreLocationTextField.getText());
            // When the trimmed path has no length, the keystore checks are skipped and that
            // trimmed value is still stored, so the release keystore is optional.
            if (ModelUtil.hasLength(keyStorePath))
            {
                _checkKeystoreValidity(keyStorePath);
            }

            // If key alias is specified, verify that it is a non empty string
            final String keyAlias = _keyAliasTextField.getText();
            // Unlike the path, the alias is stored untrimmed.
            if (ModelUtil.hasLength(keyAlias))
            {
                _validateKeyAlias(keyAlias);
            }

            AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();

            // check the release keystore/key password fields
            keystoreCred  = _getKeystoreCredential(passwordPrefs);
            // The keystore password is checked first, then the key password, then the debug
            // password. The first invalid one shows its dialog and aborts the rest.
            keyCred = _getKeyCredential(passwordPrefs);
            debugKeyCred = _getDebugCredential(passwordPrefs);

            // now create the AndroidSigningOptions object to return
            return new AndroidSigningOptions(keyStorePath,
                                             keyAlias,
                                             keystoreCred,
                                             keyCred,
                                             debugKeyCred);
        }
        catch (PrivilegedActionException e)
        {
            // Preference and credential-store failures are rethrown as TraversalException with the
            // original message. TraversalException thrown by the validators passes through
            // untouched, with its null message.
            throw new TraversalException(e.getMessage());
        }
        catch (JpsException e)
        {
            throw new TraversalException(e.getMessage());
        }
        finally
        {
            // keystoreCred and keyCred should have been copied at this point, so they can now be
            // invalidated
            EncryptionUtils.invalidateCredential(keystoreCred);
            EncryptionUtils.invalidateCredential(keyCred);
            EncryptionUtils.invalidateCredential(debugKeyCred);
        }
    }

    /**
     * Creates the keystore URL chooser and sets up the necessary filters.
     */
    private void _initializeKeystoreUrlChooser()
    {
        DialogUtil.initURLChooser(_keyStoreUrlChooser, null);
        _keyStoreUrlChooser.setSelectionScope(0);
        _keyStoreUrlChooser.setSelectionMode(0);
        // don't show jar files as directories
        _keyStoreUrlChooser.setShowJarsAsDirs(false);

        // restrict the chooser to the supported keystore file types
        _keyStoreUrlChooser.clearChooseableURLFilters();

        // The filter's extensions are the keys of _sSupportedKeystoreFileTypeMap, the same map
        // _checkKeystoreTypeSupported reads. Adding an extension in the static block therefore
        // changes both what the chooser shows and what validation accepts.
        DefaultURLFilter urlFilter =
            new DefaultURLFilter(MobileResourceUtils.getText("ANDROID_SIGNING_FILTER_URL_CHOOSER_TITLE"),
                                 FileUtils.buildStringArrayFromMapKeys(_sSupportedKeystoreFileTypeMap));
        _keyStoreUrlChooser.setURLFilter(urlFilter);
    }

    private void _initializeComponent()
    {
        // This runs first so the chooser is configured before _createReleaseSigningPanel passes it
        // to BrowserPanel.
        _initializeKeystoreUrlChooser();

        int gridX = 0;
        int gridY = 0;

        // create the sub-panels we'll use for debug and release keystor signing options
        final ControlGroupPanel debugSigningPanel = _createDebugSigningPanel();
        final ControlGroupPanel releaseSigningPanel = _createReleaseSigningPanel();

        // create list which will be used to build the tabs
        List<ControlGroupPanel> panelList = new ArrayList<ControlGroupPanel>();
        // The panel list and the title list are matched by index, so the debug tab comes first in
        // both.
        panelList.add(debugSigningPanel);
        panelList.add(releaseSigningPanel);

        List<String> tabTitleList = new ArrayList<String>();
        tabTitleList.add(MobileResourceUtils.getText("ANDROID_DEBUG_SIGNING_TAB_LABEL"));
        tabTitleList.add(MobileResourceUtils.getText("ANDROID_RELEASE_SIGNING_TAB_LABEL"));

        gridY = 0;
        // The post-increments place the separator in row 0 and the tabbed window in row 1 of this
        // panel.
        addLabeledSeparator(MobileResourceUtils.getText("ANDROID_SIGNING_CREDENTIALS_SEPARATOR_LABEL"),
                            gridX,
                            gridY++);

        addTabbedWindow(tabTitleList,
                        null,
                        panelList,
                        gridX,
                        gridY++);
    }

    /**
     * The path is resolved once, so both checks and their error messages use the same absolute
     * location. Existence is checked before type, so a missing file reports the location error
     * rather than the type error.
     */
    private void _checkKeystoreValidity(String keystorePath) throws TraversalException
    {
        if (ModelUtil.hasLength(keystorePath))
        {
            String absoluteLocation = _getKeystoreAbsoluteLocation(keystorePath);
            _checkKeystoreExists(absoluteLocation);
            _checkKeystoreTypeSupported(absoluteLocation);
        }
    }

    private String _getKeystoreAbsoluteLocation(String relativeOrAbsolutePath)
    {
        return FileUtils.getAbsoluteLocation(null, relativeOrAbsolutePath);
    }

    private void _checkKeystoreExists(String absoluteKeystorePath) throws TraversalException
    {
        if (!FileUtils.doesFileExist(absoluteKeystorePath))
        {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-00007", absoluteKeystorePath);
            String dlgTitle = MobileResourceUtils.getText("INVALID_SIGNING_KEYSTORE_LOCATION_DLG_TITLE");
            // The dialog is shown here and the exception carries a null message. The user sees
            // exactly one message, and onExit passes the exception on without adding another.
            JOptionPane.showMessageDialog(this, msg, dlgTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }
    }

    private void _checkKeystoreTypeSupported(String absoluteKeystorePath) throws TraversalException
    {
        // containsKey is an exact, case-sensitive match against keys that include the leading dot.
        // The extension returned by FileUtils must be in that same form to pass.
        String fileExtension = FileUtils.getFileExtension(absoluteKeystorePath);
        if (ModelUtil.hasLength(fileExtension) && _sSupportedKeystoreFileTypeMap.containsKey(fileExtension))
        {
            return;
        }
        else
        {
            // The error text lists every supported extension, comma-separated, built from the same
            // map keys the check used.
            String supportedTypes =
                FileUtils.buildCommaDelimitedStringFromMapKeys(_sSupportedKeystoreFileTypeMap);
            String errorMessage = MobileResourceUtils.getMsg("ADF-MBL-00026", supportedTypes);
            String dialogTitle = MobileResourceUtils.getText("INVALID_SIGNING_KEYSTORE_TYPE_DLG_TITLE");
            JOptionPane.showMessageDialog(this, errorMessage, dialogTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }
    }

    /**
     * Validates decrypted password string. Checks password length >= 6 characters
     * @param password password characters
     * @param passwordLabelName label of the password field, used in the error message
     * @throws TraversalException If password invalid
     */
    private void _validateDecryptedPassword(char[] password, String passwordLabelName) throws TraversalException
    {
        // Example: a typed password of five characters fails and shows a dialog naming the field,
        // while six or more passes. Length is the only rule applied.
        final int MIN_PASSWORD_LEN = 6;
        if (!EncryptionUtils.hasLength(password) || (password.length < MIN_PASSWORD_LEN))
        {
            final String message = MobileResourceUtils.getText("INVALID_SIGNING_PASSWORD", passwordLabelName);
            final String dlgTitle = MobileResourceUtils.getText("INVALID_SIGNING_PASSWORD_DLG_TITLE");
            JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }
    }
    /**
     * Validates key alias string.
     * @param keyAlias alias string
     * @throws TraversalException If alias is invalid
     */
    private void _validateKeyAlias(String keyAlias) throws TraversalException
    {
        if (!ModelUtil.hasLength(keyAlias))
        {
            final String message = MobileResourceUtils.getText("INVALID_KEY_ALIAS");
            final String dlgTitle = MobileResourceUtils.getText("INVALID_KEY_ALIAS_DLG_TITLE");
            // Like the other validators, this shows its own dialog and then throws with a null
            // message.
            JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }
    }

    private ControlGroupPanel _createDebugSigningPanel()
    {
        ControlGroupPanel debugSigningPanel = new ControlGroupPanel();
        // The hint label spans both columns of the debug panel, which holds only that label and
        // the debug password field.
        final int DEBUG_PANEL_COLUMN_SIZE = 2;
        debugSigningPanel.setLeftIndentPixelSize(_INDENT_PIXEL_LEN);

        int gridX = 0;
        int gridY = 0;

        final int DEBUG_KEY_HINT_COL_COUNT = DEBUG_PANEL_COLUMN_SIZE;
        debugSigningPanel.addHintLabel(MobileResourceUtils.getText("ANDROID_DEBUG_KEY_HINT_LABEL"),
                                       gridX,
                                       gridY++,
                                       DEBUG_KEY_HINT_COL_COUNT);

        final int DEBUG_KEY_ALIGN_LABELS_SYSTEM_OPTION = 0;
        final boolean DEBUG_KEY_DISPLAY_EXTERNAL_BANNERS = false;
        _debugKeyPasswordField =
                debugSigningPanel.addLabeledPasswordTextField(MobileResourceUtils.getText("ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL"),
                                                               DEBUG_KEY_ALIGN_LABELS_SYSTEM_OPTION,
                                                               gridX,
                                                               gridY++,
                                                               DEBUG_KEY_DISPLAY_EXTERNAL_BANNERS);

        // add a glue panel so the entries don't get spaced out
        debugSigningPanel.addGlue(0, gridY++);

        return debugSigningPanel;
    }

    private ControlGroupPanel _createReleaseSigningPanel()
    {
        // across both sub-panels we have 3 columns of controls except for the release hint label which is full width
        final int RELEASE_PANEL_COLUMN_SIZE = 3;
        // This indent is handed to BrowserPanel for its own controls, separately from the hint
        // panel's left indent.
        final int BROWSER_PANEL_CONTROL_LEFT_INDENT = 5;
        ControlGroupPanel releaseSigningHintPanel = new ControlGroupPanel();
        releaseSigningHintPanel.setLeftIndentPixelSize(_INDENT_PIXEL_LEN);

        // this release signing hint panel will need to be full width
        final double PANEL_WEIGHT_X = 1.0;
        releaseSigningHintPanel.setWeightX(PANEL_WEIGHT_X);

        int gridX = 0;
        int gridY = 0;
        final int RELEASE_KEY_HINT_COL_COUNT = RELEASE_PANEL_COLUMN_SIZE;
        releaseSigningHintPanel.addHintLabel(MobileResourceUtils.getText("ANDROID_RELEASE_KEY_HINT_LABEL"),
                                       gridX,
                                       gridY++,
                                       RELEASE_KEY_HINT_COL_COUNT);

        // The keystore password, alias and key password rows are added to the BrowserPanel itself,
        // below its path controls. gridY carries over from the hint panel, so these rows start at
        // 1 in the BrowserPanel grid.
        BrowserPanel browserPanel =
            new BrowserPanel(this, _keyStoreUrlChooser,
                             MobileResourceUtils.getText("ANDROID_SIGNING_KEYSTORE_LOCATION_LABEL"), null,
                             false, MobileResourceUtils.getText("ANDROID_CHOOSE_SIGNING_KEYSTORE_LOCATION"),
                             false, BROWSER_PANEL_CONTROL_LEFT_INDENT);

        // Get hold of the text field.
        _keystoreLocationTextField = browserPanel.getFileSystemPathTextField();

        final int KEYSTORE_PASSWORD_ALIGN_LABELS_SYSTEM_OPTION = 0;
        final boolean KEYSTORE_PASSWORD_DISPLAY_EXTERNAL_BANNERS = false;
        _keystorePasswordField =
                browserPanel.addLabeledPasswordTextField(MobileResourceUtils.getText("ANDROID_KEYSTORE_PASSWORD"),
                                                               KEYSTORE_PASSWORD_ALIGN_LABELS_SYSTEM_OPTION,
                                                               gridX,
                                                               gridY++,
                                                               KEYSTORE_PASSWORD_DISPLAY_EXTERNAL_BANNERS);

        final int KEY_ALIAS_ALIGN_LABELS_SYSTEM_OPTION = 0;
        final boolean KEY_ALIAS_DISPLAY_EXTERNAL_BANNERS = false;
        final boolean KEY_ALIAS_TEXT_FILED_REQUIRE_INTEGER = false;
        final boolean KEY_ALIAS_TEXT_FIELD_USES_APPLICATION_DIRECTORY = false;
        _keyAliasTextField =
                         browserPanel.addLabeledTextField(MobileResourceUtils.getText("ANDROID_ALIAS"),
                                                                        KEY_ALIAS_ALIGN_LABELS_SYSTEM_OPTION,
                                                                        gridX,
                                                                        gridY++,
                                                                        KEY_ALIAS_DISPLAY_EXTERNAL_BANNERS,
                                                                        KEY_ALIAS_TEXT_FILED_REQUIRE_INTEGER,
                                                                        KEY_ALIAS_TEXT_FIELD_USES_APPLICATION_DIRECTORY);
        final int KEY_PASSWORD_ALIGN_LABELS_SYSTEM_OPTION = 0;
        final boolean KEY_PASSWORD_DISPLAY_EXTERNAL_BANNERS = false;
        _keyPasswordField =
                browserPanel.addLabeledPasswordTextField(MobileResourceUtils.getText("ANDROID_KEY_PASSWORD"),
                                                               KEY_PASSWORD_ALIGN_LABELS_SYSTEM_OPTION,
                                                               gridX,
                                                               gridY++,
                                                               KEY_PASSWORD_DISPLAY_EXTERNAL_BANNERS);
        gridY = 0;
        ControlGroupPanel releaseSigningPanel = new ControlGroupPanel();
        gridY = 0;

        // The outer release panel is a separate grid: the hint panel goes in row 0 and the
        // BrowserPanel in row 1.
        releaseSigningPanel.addPanel(releaseSigningHintPanel,
                                     gridX,
                                     gridY++);
        releaseSigningPanel.addPanel(browserPanel,
                                           gridX,
                                           gridY++);

        return releaseSigningPanel;
    }

    /**
     * Turns one password field into a credential. An empty field gives null, and the untouched
     * placeholder gives copyCredential of the stored credential. Any other text must pass
     * _validateDecryptedPassword before a new credential named credName is created from it.
     * Validation and credential-store exceptions propagate to the caller.
     */
    private PasswordCredential _getValidatedPasswordField(JPasswordField passwordField,
                                                          String label,
                                                          String credName,
                                                          PasswordCredential credential) throws TraversalException, CredentialInvalidException, CredStoreException
    {
        PasswordCredential newCredential = null;

        // JPasswordField.getPassword returns a new char array on each call. The finally block
        // zeroes it whether validation passes or throws.
        final char[] decryptedPassword = passwordField.getPassword();

        try
        {
            if (EncryptionUtils.hasLength(decryptedPassword))
            {
                // if the password is the default ui password, we just re-use the passed in credential
                if (_isDefaultUiPassword(decryptedPassword))
                {
                    // Example: a stored keystore password shows the placeholder in onEntry. If the
                    // user leaves it untouched, onExit carries the stored credential forward
                    // instead of turning the placeholder into a password.
                    newCredential = EncryptionUtils.copyCredential(credential);
                }
                else
                {
                    // validate the new password and create a new credential from it
                    _validateDecryptedPassword(decryptedPassword,
                                               DeployFileUtils.stripMnemonicAndColonFromLabel(label));
                    newCredential =
                            EncryptionUtils.createCredential(credName, decryptedPassword);
                }
            }
        }
        finally
        {
            EncryptionUtils.zeroCharBuffer(decryptedPassword);
        }

        return newCredential;
    }

    private void _setUiPassword(JPasswordField field, PasswordCredential credential)
    {
        // A fixed placeholder shows only that a password exists, not its value or length. When no
        // password is stored, the field is left as it was rather than cleared.
        if ((null != credential) && EncryptionUtils.hasLength(credential.getPassword()))
        {
            field.setText(String.valueOf(_UI_PASSWORD_VALUE));
        }
    }

    /**
     * Loads the stored keystore credential and its name from preferences, and lets
     * _getValidatedPasswordField choose between that credential, a new one or null. The loaded
     * credential is invalidated in finally. The result comes from copyCredential or
     * createCredential and goes back to onExit, which invalidates it only after the
     * AndroidSigningOptions constructor has run.
     */
    private PasswordCredential _getKeystoreCredential(AndroidPasswordPreferences passwordPrefs) throws TraversalException, JpsException, PrivilegedActionException
    {
        final String KEY = "ANDROID_KEYSTORE_PASSWORD";
        PasswordCredential cred = null;
        try
        {
            cred = passwordPrefs.getAndroidReleaseSigningKeystoreCredential();
            final String credName = passwordPrefs.getReleaseSigningKeystoreCredentialName();
            return _getValidatedPasswordField(_keystorePasswordField,
                                              MobileResourceUtils.getText("ANDROID_KEYSTORE_PASSWORD"),
                                              credName,
                                              cred);
        }
        finally
        {
            EncryptionUtils.invalidateCredential(cred);
        }
    }

    /**
     * This follows the same flow as _getKeystoreCredential, using the release key credential, its
     * name and the key password field.
     */
    private PasswordCredential _getKeyCredential(AndroidPasswordPreferences passwordPrefs) throws TraversalException, JpsException, PrivilegedActionException
    {
        final String KEY = "ANDROID_KEY_PASSWORD";
        PasswordCredential cred = null;
        try
        {
            cred = passwordPrefs.getAndroidReleaseSigningKeyCredential();
            final String credName = passwordPrefs.getReleaseSigningKeyCredentialName();
            return _getValidatedPasswordField(_keyPasswordField,
                                              MobileResourceUtils.getText("ANDROID_KEY_PASSWORD"),
                                              credName,
                                              cred);
        }
        finally
        {
            EncryptionUtils.invalidateCredential(cred);
        }
    }

    /**
     * This follows the same flow for the debug credential and the debug password field, so the
     * debug password has the same six-character minimum.
     */
    private PasswordCredential _getDebugCredential(AndroidPasswordPreferences passwordPrefs) throws TraversalException, JpsException, PrivilegedActionException
    {
        final String KEY = "ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL";
        PasswordCredential cred = null;
        try
        {
            cred = passwordPrefs.getAndroidDebugSigningCredential();
            final String credName = passwordPrefs.getDebugSigningCredentialName();
            return _getValidatedPasswordField(_debugKeyPasswordField,
                                              MobileResourceUtils.getText("ANDROID_DEBUG_KEY_PASSWORD_FIELD_LABEL"),
                                              credName,
                                              cred);
        }
        finally
        {
            EncryptionUtils.invalidateCredential(cred);
        }
    }

    /**
     * Determines if supplied password is the default UI password value, _UI_PASSWORD_VALUE.
     *
     * @param decryptedPassword new password to test
     * @return true if the value of the supplied password is the default UI password, false othewise
     */
    private boolean _isDefaultUiPassword(final char[] decryptedPassword)
    {
        // The comparison is char by char instead of building a String from the array, so no
        // immutable copy of the typed password is created and the caller can zero the only array.
        if (decryptedPassword.length != _UI_PASSWORD_VALUE.length())
        {
            return false;
        }
        for (int i = 0; i < _UI_PASSWORD_VALUE.length(); ++i)
        {
            if (decryptedPassword[i] != _UI_PASSWORD_VALUE.charAt(i))
            {
                return false;
            }
        }

        return true;
    }

    // keeps track of the URL chooser for the keystore file and the JTextField where the file name
    // is shown
    private final URLChooser _keyStoreUrlChooser = DialogUtil.newURLChooser();
    private JPasswordField   _debugKeyPasswordField;
    private JTextField _keystoreLocationTextField;
    private JPasswordField   _keystorePasswordField;
    private JTextField       _keyAliasTextField;
    private JPasswordField   _keyPasswordField;

    /**
     * The keys are the accepted keystore extensions, including the leading dot. The chooser
     * filter, the type check and its error text all read them.
     */
    private static final Map<String, String> _sSupportedKeystoreFileTypeMap =
            new HashMap<String, String>();

    private static final String _KEYSTORE_FILE_EXTENSION = ".keystore";
    private static final int    _INDENT_PIXEL_LEN        = 5;
    private static final long serialVersionUID = 1L;
    // Default UI Password Value
    private static final String _UI_PASSWORD_VALUE = "        ";

    // add keystore file extension to the supported file list
    static
    {
        // Static initializers run in textual order and the map is declared above this block, so
        // the map already exists when the extension is added.
        _sSupportedKeystoreFileTypeMap.put(_KEYSTORE_FILE_EXTENSION, "");
    }
}
