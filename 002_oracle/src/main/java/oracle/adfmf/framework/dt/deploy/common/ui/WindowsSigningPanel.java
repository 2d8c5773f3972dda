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
import oracle.adfmf.framework.dt.preferences.WindowsPasswordPreferences;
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
 * Panel for choosing the Windows Debug and Release .pfx signing certificates and their passwords.
 * onEntry fills the fields from a WindowsSigningOptions, and onExit validates them and builds a
 * new one. A stored password is never shown. Its field holds _UI_PASSWORD_VALUE instead, and
 * onExit maps that placeholder back to the stored credential.
 */
public class WindowsSigningPanel extends ControlGroupPanel {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor of WindowsSigningPanel
     */
    public WindowsSigningPanel() {
        _initializeComponent();
    }
    
    /**
     * Invoked when the focus enters this panel.
     *
     * @param windowsSigningOptions The input Windows signing options
     *
     * @throws TraversalException
     */
    public void onEntry(WindowsSigningOptions windowsSigningOptions) throws TraversalException {
        String releaseCredentialPath = windowsSigningOptions.getReleaseSigningCertificatePath();

        // Only an existing file is selected in the chooser. The text field always gets the path,
        // so a path to a missing file is still shown for the user to correct.
        if (FileUtils.doesFileExist(releaseCredentialPath)) {
            _releaseCredentialUrlChooser.setSelectedURL(URLFactory.newFileURL(releaseCredentialPath));
        }
        _releasePfxLocationTextField.setText(releaseCredentialPath);
        
        String debugCredentialPath = windowsSigningOptions.getDebugSigningCertificatePath();

        if (FileUtils.doesFileExist(debugCredentialPath)) {
            _debugCredentialUrlChooser.setSelectedURL(URLFactory.newFileURL(debugCredentialPath));
        }
        _debugPfxLocationTextField.setText(debugCredentialPath);

        // A field gets the placeholder only when a non-empty password is stored. Otherwise the
        // field is left as it is.
        _setUiPassword(_releasePasswordField, windowsSigningOptions.getReleaseSigningPasswordCredential());
        _setUiPassword(_debugPasswordField, windowsSigningOptions.getDebugSigningPasswordCredential());
    }
   
    /**
     * Invoked when the focus exits this panel.
     *
     * @return The Windows signing options as entered by the user.
     *
     * @throws TraversalException
     */
    public WindowsSigningOptions onExit() throws TraversalException {

        PasswordCredential releasePfxCred = null;
        PasswordCredential debugPfxCred = null;

        try {

            // Get the Release section certificate path
            String releasePfxStorePath = DeployFileUtils.getTrimmedStringValue(_releasePfxLocationTextField.getText());
            // Both paths are checked before any credential is read. A bad location or extension
            // therefore shows its dialog and throws TraversalException before the credential store
            // is touched. An empty path is accepted as no certificate.
            if (ModelUtil.hasLength(releasePfxStorePath)) {
                _checkCertificateValidity(releasePfxStorePath);
            }

            // Get the Debug section certificate path
            String debugPfxStorePath = DeployFileUtils.getTrimmedStringValue(_debugPfxLocationTextField.getText());
            if (ModelUtil.hasLength(debugPfxStorePath)) {
                _checkCertificateValidity(debugPfxStorePath);
            }
                        
            // Get the restore preferences and Update/remove as necessary
            WindowsPasswordPreferences passwordPrefs = WindowsPasswordPreferences.getInstance();

            // Release is read before Debug. An invalid Release password throws here, and the Debug
            // password is not checked.
            releasePfxCred = _getReleasePfxCredential(passwordPrefs);
            debugPfxCred = _getDebugPfxCredential(passwordPrefs);
            
            // The constructor keeps its own copies, so the finally block below can invalidate
            // these locals even when this return succeeds.
            return new WindowsSigningOptions(
                releasePfxStorePath,
                releasePfxCred,
                debugPfxStorePath,
                debugPfxCred);
        } catch (PrivilegedActionException e) {
            // onExit declares only TraversalException. CredentialInvalidException and
            // CredStoreException from the helpers and the constructor therefore end up in these
            // handlers. A TraversalException from validation passes through unchanged.
            throw new TraversalException(e.getMessage());
        } catch (JpsException e) {
            throw new TraversalException(e.getMessage());
        } finally {
            // Runs on success and on every failure. A local is still null here when reading
            // stopped before its credential was obtained.
            EncryptionUtils.invalidateCredential(releasePfxCred);
            EncryptionUtils.invalidateCredential(debugPfxCred);
        }
    }
    
    // Initializes the URLChooser instances to reference a Pfx file
    private void _initializeKeystoreUrlChooser(URLChooser urlChooser) {

        DialogUtil.initURLChooser(urlChooser, null);
        urlChooser.setSelectionScope(0);
        urlChooser.setSelectionMode(0);
        urlChooser.setShowJarsAsDirs(false);        
        urlChooser.clearChooseableURLFilters();

        DefaultURLFilter urlFilter =
            new DefaultURLFilter(MobileResourceUtils.getText("ANDROID_SIGNING_FILTER_URL_CHOOSER_TITLE"),
                FileUtils.buildStringArrayFromMapKeys(_sSupportedKeystoreFileTypeMap));
        urlChooser.setURLFilter(urlFilter);
    }

    // Initializes the Component
    private void _initializeComponent() {
        // The choosers are configured before the tab panels are built, because each BrowserPanel
        // is handed its chooser.
        _initializeKeystoreUrlChooser(_releaseCredentialUrlChooser);
        _initializeKeystoreUrlChooser(_debugCredentialUrlChooser);

        int gridX = 0;
        int gridY = 0;
        
        ControlGroupPanel debugSigningPanel = _createDebugSigningPanel();
        ControlGroupPanel releaseSigningPanel = _createReleaseSigningPanel();
        
        // panelList and tabTitleList are matched by index, so Debug must stay first in both.
        List<ControlGroupPanel> panelList = new ArrayList<ControlGroupPanel>();
        panelList.add(debugSigningPanel);
        panelList.add(releaseSigningPanel);
        
        List<String> tabTitleList = new ArrayList<String>();
        tabTitleList.add(MobileResourceUtils.getText("WINDOWS_DEBUG_SIGNING_TAB_LABEL"));
        tabTitleList.add(MobileResourceUtils.getText("WINDOWS_RELEASE_SIGNING_TAB_LABEL"));
        
        gridY = 0;

        addLabeledSeparator(MobileResourceUtils.getText("WINDOWS_SIGNING_CREDENTIALS_SEPARATOR_LABEL"), 0, gridY++);
        addTabbedWindow(tabTitleList, null, panelList, 0, gridY++);
    }
    
    /*
     * Tests that the keystorePath exists.
     * @param keystorePath The relative or absolute keystore path.
     * @throws TraversalException if the keyStorePath was invalid.
     */
    private void _checkCertificateValidity(String keystorePath) throws TraversalException {
        if (ModelUtil.hasLength(keystorePath)) {
            String absoluteLocation = _getCertificateAbsoluteLocation(keystorePath);
            _checkKeystoreExists(absoluteLocation);
            _checkKeystoreTypeSupported(absoluteLocation);
        }
    }

    /*
     * Returns the absolute location of the relative path. If the path is already absolute,
     * it is returned unchanged.
     * 
     * @param relativeOrAbsolutePath the relative or absolute Path.
     * 
     * @return the absolute location of the relative path
     */
    private String _getCertificateAbsoluteLocation(String relativeOrAbsolutePath) {
        return FileUtils.getAbsoluteLocation(null, relativeOrAbsolutePath);
    }

    /*
     * Tests that the absoluteKeystorePath exists.
     * @param absoluteKeystorePath The absoluteKeystorePath
     * @throws TraversalException if the absoluteKeystorePath was invalid.
     */
    private void _checkKeystoreExists(String absoluteKeystorePath) throws TraversalException {
        if (!FileUtils.doesFileExist(absoluteKeystorePath)) {
            // The dialog shows the message, so the TraversalException below carries none.
            String message = MobileResourceUtils.getMsg("ADF-MBL-00007", absoluteKeystorePath);
            String dlgTitle = MobileResourceUtils.getText("INVALID_SIGNING_KEYSTORE_LOCATION_DLG_TITLE");

            JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }        
    }

    /*
     * Tests that the keystoreType is valid.
     * @param absoluteKeystorePath the absolute path of the keystore
     * @throws TraversalException if the keyStoreFileType was invalid.
     */
    private void _checkKeystoreTypeSupported(String absoluteKeystorePath) throws TraversalException {
        String fileExtension = FileUtils.getFileExtension(absoluteKeystorePath);

        // The map keys include the leading dot, for example ".pfx". The exact-match lookup
        // succeeds only when getFileExtension returns the extension in that same form. A path with
        // no extension is rejected.
        if (ModelUtil.hasLength(fileExtension)) {
            if (_sSupportedKeystoreFileTypeMap.containsKey(fileExtension)) {
                return;
            }
        }

        // The accepted types listed here come from the same map keys as the chooser filter, so
        // adding a key extends the filter, this check and the message together.
        String supportedTypes =
                FileUtils.buildCommaDelimitedStringFromMapKeys(_sSupportedKeystoreFileTypeMap);

        String errorMessage = MobileResourceUtils.getMsg("ADF-MBL-00026", supportedTypes);
        String dialogTitle = MobileResourceUtils.getText("INVALID_SIGNING_KEYSTORE_TYPE_DLG_TITLE");

        JOptionPane.showMessageDialog(this, errorMessage, dialogTitle, JOptionPane.ERROR_MESSAGE);
        throw new TraversalException(null);
    }   
    
    /**
     * Checks the decrypted password and throws an exception if it is null/invalid.
     * @param passwordChars the decrypted password, expected to be non null and at least 6 characters long.
     * @param passwordLabelName The label of the password field. Used in the error  dialog.
     * @throws TraversalException if the decryptedPassword is null/invalid
     */
    private void _validateDecryptedPassword(char[] passwordChars, String passwordLabelName)
    throws TraversalException {
        // A 5-character password is rejected and a 6-character one is accepted. The 8-character
        // placeholder would pass this check, so it must be recognized before this method is
        // reached.
        final int MIN_PASSWORD_LEN = 6;       
        if (!EncryptionUtils.hasLength(passwordChars) ||
            passwordChars.length < MIN_PASSWORD_LEN) {
            String message = MobileResourceUtils.getText("INVALID_SIGNING_PASSWORD", passwordLabelName);
            String dlgTitle = MobileResourceUtils.getText("INVALID_SIGNING_PASSWORD_DLG_TITLE");

            JOptionPane.showMessageDialog(this, message, dlgTitle, JOptionPane.ERROR_MESSAGE);
            throw new TraversalException(null);
        }
    }
    
    /*
     * Creates and returns the panel for accepting the debug passwords.
     * @return the panel for accepting the debug passwords.
     */
    private ControlGroupPanel _createDebugSigningPanel() {

        final int PANEL_COLUMN_SIZE = 3;
        final int BROWSER_PANEL_CONTROL_LEFT_INDENT = 5;

        ControlGroupPanel debugSigningHintPanel = new ControlGroupPanel();
        debugSigningHintPanel.setLeftIndentPixelSize(BROWSER_PANEL_CONTROL_LEFT_INDENT);
        final double PANEL_WEIGHT_X = 1.0;
        debugSigningHintPanel.setWeightX(PANEL_WEIGHT_X);

        int gridX = 0;
        int gridY = 0;
        String hint = MobileResourceUtils.getText("WINDOWS_DEBUG_KEY_HINT_LABEL");
        debugSigningHintPanel.addHintLabel(hint, gridX, gridY++, PANEL_COLUMN_SIZE);

        String certificateLocation = MobileResourceUtils.getText("WINDOWS_SIGNING_KEYSTORE_LOCATION_LABEL");
        String certificateLocationHint = MobileResourceUtils.getText("WINDOWS_CHOOSE_SIGNING_KEYSTORE_LOCATION");
        BrowserPanel browserPanel =
            new BrowserPanel(this, _debugCredentialUrlChooser, certificateLocation, null, false,
                             certificateLocationHint, false, BROWSER_PANEL_CONTROL_LEFT_INDENT);
        _debugPfxLocationTextField = browserPanel.getFileSystemPathTextField();
    
        String locationLabel = MobileResourceUtils.getText("WINDOWS_PASSWORD");
        _debugPasswordField =
            browserPanel.addLabeledPasswordTextField(locationLabel, 0, 0, gridY++,
                                                                                         false);
        
        gridY = 0;

        ControlGroupPanel debugSigningPanel = new ControlGroupPanel();
        gridY = 0;
        debugSigningPanel.addPanel(debugSigningHintPanel, 0, gridY++);
        debugSigningPanel.addPanel(browserPanel, 0, gridY++);
        
        return debugSigningPanel;
    }
    
    /*
     * Creates and returns the panel for accepting the release passwords.
     * @return the panel for accepting the release passwords.
     */
    private ControlGroupPanel _createReleaseSigningPanel() {

        final int RELEASE_PANEL_COLUMN_SIZE = 3;
        final int BROWSER_PANEL_CONTROL_LEFT_INDENT = 5;

        ControlGroupPanel releaseSigningHintPanel = new ControlGroupPanel();
        releaseSigningHintPanel.setLeftIndentPixelSize(BROWSER_PANEL_CONTROL_LEFT_INDENT);
        final double PANEL_WEIGHT_X = 1.0;
        releaseSigningHintPanel.setWeightX(PANEL_WEIGHT_X);

        int gridX = 0;
        int gridY = 0;
        String hint = MobileResourceUtils.getText("WINDOWS_RELEASE_KEY_HINT_LABEL");
        releaseSigningHintPanel.addHintLabel(hint, gridX, gridY++, RELEASE_PANEL_COLUMN_SIZE);

        String certificateLocation = MobileResourceUtils.getText("WINDOWS_SIGNING_KEYSTORE_LOCATION_LABEL");
        String certificateLocationHint = MobileResourceUtils.getText("WINDOWS_CHOOSE_SIGNING_KEYSTORE_LOCATION");
        BrowserPanel browserPanel =
            new BrowserPanel(this, _releaseCredentialUrlChooser, certificateLocation, null, false,
                             certificateLocationHint, false, BROWSER_PANEL_CONTROL_LEFT_INDENT);
        _releasePfxLocationTextField = browserPanel.getFileSystemPathTextField();
        
        String locationLabel = MobileResourceUtils.getText("WINDOWS_PASSWORD");
        _releasePasswordField =
            browserPanel.addLabeledPasswordTextField(locationLabel, 0, 0, gridY++,
                                                                                         false);
        
        gridY = 0;

        ControlGroupPanel releaseSigningPanel = new ControlGroupPanel();
        gridY = 0;
        releaseSigningPanel.addPanel(releaseSigningHintPanel, 0, gridY++);
        releaseSigningPanel.addPanel(browserPanel, 0, gridY++);
        
        return releaseSigningPanel;
    }
    
    /*
     * Creates a new PasswordCredential if newPassword is not the default 
     * and is valid. Returns a copy of the old credential if newPassword is the default.
     * In all other cases returns null.
     * @param  passwordField       the field to ewad from the PasswordField to
     *                             read the plaintext password from.
     * @param  label               the label of the passwordField. Used in error messages.
     * @param  credName            the credName for the newly created PasswordCredential
     * @param  credential                  the old credential
     * @return the new PasswordCredential. May be {@code null} if the newPassword is 
     *         empty, the default, or is invalid. 
     *         Callers are responsible for invalidating the returned credential.
     * @throws TraversalException if an invalid password was entered by the user.
     * @throws CredentialInvalidException 
     *                     if the password is invalid. Implies that the password is null, empty,
     *                     or is less than 6 characters long.
     * @throws CredStoreException
     */
    private PasswordCredential _getValidatedPasswordField(
        JPasswordField passwordField,
        String label,
        String credName,
        PasswordCredential credential)
    throws TraversalException, CredentialInvalidException, CredStoreException
    {
        PasswordCredential newCredential = null;
        char[] decryptedPassword = null; 
        try {
            // getPassword yields a char array rather than a String, so the plaintext can be zeroed
            // in the finally block. That block runs even when validation throws.
            decryptedPassword = passwordField.getPassword();

            // An empty field yields null, and the callers' contract treats null as clearing the
            // password.
            if (EncryptionUtils.hasLength(decryptedPassword)) {
                // Without this test the placeholder would pass validation and be saved as the real
                // password. A user who types exactly eight spaces is treated as leaving the
                // password unchanged.
                if (_isDefaultUiPassword(decryptedPassword)) {
                    newCredential = EncryptionUtils.copyCredential(credential);
                }
                else {
                    // The password is neither the default nor is it empty.
                    _validateDecryptedPassword(decryptedPassword, DeployFileUtils.stripMnemonicAndColonFromLabel(label));
                    newCredential = EncryptionUtils.createCredential(credName, decryptedPassword);
                }
            }
        }
        catch (NullPointerException e) {
            // Password field can be null at times
            return newCredential;
        }
        finally {
            if (null != decryptedPassword) {
                EncryptionUtils.zeroCharBuffer(decryptedPassword);
            }
        }
        return newCredential;
    }
    
    /*
     * Sets the passwordField's password to the default password.
     * 
     * @param passwordField        the field to update
     * @param credential       the credential with the real password
     *                             Callers are responsible for invalidating this credential.
     */
     private void _setUiPassword(JPasswordField passwordField, PasswordCredential credential) {
         // Only the placeholder goes into the field, and the real password stays in the
         // credential. The credential is not invalidated here; the caller owns it.
         if (null != credential && EncryptionUtils.hasLength(credential.getPassword())) {
             passwordField.setText(String.valueOf(_UI_PASSWORD_VALUE));
         }
     }
    
    /*
     * Handles updating the PasswordCredential to hold the new pfxPassword (if necessary).
     * @param passwordPrefs        the preferences to read from.
     * @return the new PasswordCredential. Returns {@code null} if a clearing of the existing
     *         password is requested.
     *         It also returns {@code null} if the password is cleared or if
     *         the password is not updated but there was no existing password.
     * @throws TraversalException - If an invalid password is entered.
     * @throws JpsException - If the PasswordCredential stored in credManager is invalid.
     * @throws PrivilegedActionException - If a call to {@code AccessController#doPrivileged} fails
     */
    private PasswordCredential _getReleasePfxCredential(WindowsPasswordPreferences passwordPrefs)
            throws TraversalException, JpsException, PrivilegedActionException {
        final String KEY = "WINDOWS_PASSWORD";
        PasswordCredential cred = null;
        try {
            // The stored credential is only read here and is invalidated in finally. The returned
            // value comes from copyCredential or createCredential, so that invalidation does not
            // touch it. credName names any newly created credential.
            cred = passwordPrefs.getWindowsReleaseSigningKeyCredential();
            String credName = passwordPrefs.getReleaseSigningPfxCredentialName();
            return _getValidatedPasswordField(_releasePasswordField,
                                       MobileResourceUtils.getText("WINDOWS_PASSWORD"), credName, cred);
        }
        finally {
            EncryptionUtils.invalidateCredential(cred);
        }
    }
    
    /*
     * Handles updating the PasswordCredential to hold the new pfxPassword (if necessary).
     * @param passwordPrefs        the preferences to read from.
     * @return the new PasswordCredential. Returns {@code null} if a clearing of the existing
     *         password is requested.
     *         It also returns {@code null} if the password is cleared or if
     *         the password is not updated but there was no existing password.
     * @throws TraversalException - If an invalid password is entered.
     * @throws JpsException - If the PasswordCredential stored in credManager is invalid.
     * @throws PrivilegedActionException - If a call to {@code AccessController#doPrivileged} fails
     */
    private PasswordCredential _getDebugPfxCredential(WindowsPasswordPreferences passwordPrefs)
            throws TraversalException, JpsException, PrivilegedActionException {
        final String KEY = "WINDOWS_PASSWORD";
        PasswordCredential cred = null;
        try {
            // Same steps as _getReleasePfxCredential, using the Debug field, stored credential and
            // credential name.
            cred = passwordPrefs.getWindowsDebugSigningKeyCredential();
            String credName = passwordPrefs.getDebugSigningPfxCredentialName();
            return _getValidatedPasswordField(_debugPasswordField,
                                       MobileResourceUtils.getText("WINDOWS_PASSWORD"), credName, cred);
        }
        finally {
            EncryptionUtils.invalidateCredential(cred);
        }
    }
    
    /*
     * Checks to see if the decryptedPassword is the default value.
     * @return true if decryptedPassword is the default password. False otherwise.
     */
    private boolean _isDefaultUiPassword(char[] decryptedPassword) {
        // Check the length, if it isn't equal then it isn't the default password.
        if (decryptedPassword.length != _UI_PASSWORD_VALUE.length()) {
            return false;
        }
        // The length is equal, check all the individual characters:
        for (int i = 0; i < _UI_PASSWORD_VALUE.length(); ++i) {
            // The comparison goes char by char, so no String holding the typed password is
            // created. The length check above keeps the index inside the array.
            if (decryptedPassword[i] != _UI_PASSWORD_VALUE.charAt(i)) {
                return false;
            }
        }
        // The password is indeed the default
        return true;
    }

    // The URLChooser used to browse for Windows Store credentials.
    private final URLChooser _releaseCredentialUrlChooser = DialogUtil.newURLChooser();
    /**
     * Each tab has its own chooser, so each keeps its own selection.
     */
    private final URLChooser _debugCredentialUrlChooser = DialogUtil.newURLChooser();

    // The text field for the location of the Windows Release signing pfx.
    private JTextField _releasePfxLocationTextField;
    
    // The field containing the password for the Windows Release signing certificate
    private JPasswordField _releasePasswordField;
    
    // The text field for the location of the Windows Debug signing pfx.
    private JTextField _debugPfxLocationTextField;
    
    // The field containing the password for the Windows Debug signing certificate
    private JPasswordField _debugPasswordField;
    
    // A Map (HashMap) containing information about the supported keystore file types.
    private static final Map<String, String> _sSupportedKeystoreFileTypeMap = new HashMap<String, String>();

    // Keystore file types
    private static final String _PFX_FILE_EXTENSION = ".pfx";
    
    // Static initializer
    static {
        // The map is filled once per class load. Its keys feed the chooser filter, the extension
        // check and the error message.
        _sSupportedKeystoreFileTypeMap.put(_PFX_FILE_EXTENSION, "");
    }
    
    // Left indent for the panel..
    private static final int _INDENT_PIXEL_LEN = 5;
    
    /**
     * The value to place into _ui_Password, to indicate that this a
     * password is stored in the credential manager.
     */
    private static final String _UI_PASSWORD_VALUE = "        "; // 8 characters long
}
