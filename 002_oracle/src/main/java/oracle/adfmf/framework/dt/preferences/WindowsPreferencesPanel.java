package oracle.adfmf.framework.dt.preferences;

import java.security.PrivilegedActionException;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.PreferenceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.common.ui.WindowsSigningOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.WindowsSigningPanel;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * @class WindowsPreferencesPanel
 * Panel for holding all Windows-specific preferences for the Mobile Preferences.
 */
public class WindowsPreferencesPanel
    extends PlatformPreferencesBase
{
    /**
     * Explicit serial version for this Swing panel; changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a new <code>WindowsPreferencesPanel</code>.
     */
    public WindowsPreferencesPanel()
    {
        super();
        _initializeComponent();
    }

    /**
     * This method is the trigger event for when the panel is shown to the user.
     * It allows the panel to move data, which the user can modify on this panel,
     * to another object which the user might have used to invoke this panel.
     * 
     * @param context
     */
    @Override
    public void onEntry(TraversableContext context)
    {
        // Get the data manager for the platform SDK information.
        PlatformSDKsPrefs data = this.getPlatformSDKsPrefs(context);

        // Initialize the Windows SDK directory.
        String windowsSdkDir = data.getWindowsSdkDir();
        setInitialSdkPath(windowsSdkDir, _windowsSdkDirControl);
        
        // Initialize the Windows signing options/panel.
        WindowsSigningOptions windowsSigningOptions = null;
        // The SDK directory is already set above, so a credential store failure below still leaves
        // the SDK path on screen.
        try
        {
            windowsSigningOptions = _getSigningOptions(data);
            // Not reached when reading credentials throws, so the signing panel then opens without
            // stored signing data.
            _windowsSigningPanel.onEntry(windowsSigningOptions);
        }
        catch (Exception e)
        {
            // If a JPS exception occurred then warn the user that the j2ee credential store used
            // to store & retrieve credentials is in an invalid state.  Also if any exceptions
            // occurred we'll suppress them from bubbling up as these are not critical for this panel
            // to work.
            String warnMsg = 
            MobileResourceUtils.getMsg("ADF-MBL-12019",
                                       MobilePlatform.WINDOWS.getPlatformName(),
                                       e);
            _logger.warning(warnMsg);            
            // The exception is logged, not rethrown, so showing the panel never fails because of
            // the credential store. The finally block still runs after this return.
            return;
        }
        finally
        {
            // Invalidate the sensitive information of the credential objects
            // now that we're done with them to prevent them from being available longer
            // than the preference editor is active.
            if (null != windowsSigningOptions)
            {
                // windowsSigningOptions is still null here when _getSigningOptions threw, hence
                // the check.
                windowsSigningOptions.invalidate();                
            }
        }
    }


    /**
     * This method is the trigger event for when the panel is hidden from the user.
     * It allows the panel to move data, which the user might have modified on this panel,
     * to another object which the user might have used to invoke this panel.
     * 
     * @param context
     * @throws TraversalException
     */
    @Override
    public void onExit(TraversableContext context) throws TraversalException
    {
        PlatformSDKsPrefs platformSdkPrefs = this.getPlatformSDKsPrefs(context);
        // Runs first on purpose: if the user rejects an invalid SDK directory this throws, and
        // neither the signing panel's onExit nor any credential save happens.
        _saveWindowsSdkDir(platformSdkPrefs);
        WindowsSigningOptions windowsSigningOptions = this._windowsSigningPanel.onExit();
        
        // Get the intended state of the debug & release certificates.  If they changed, we'll
        // want to switch the platform SDK's preferences accordingly.
        String debugCredentialPath = windowsSigningOptions.getDebugSigningCertificatePath();
        // Only non-empty paths overwrite the stored ones, so clearing a path field leaves the
        // previously stored path in place.
        if (ModelUtil.hasLength(debugCredentialPath))
        {
            platformSdkPrefs.setWindowsDebugSigningKeystorePath(debugCredentialPath);
        }
        
        String releaseCredentialPath = windowsSigningOptions.getReleaseSigningCertificatePath();
        if (ModelUtil.hasLength(releaseCredentialPath))
        {
            platformSdkPrefs.setWindowsReleaseSigningKeystorePath(releaseCredentialPath);
        }
        
        // Both keystore paths are already written to the preferences at this point, even if saving
        // the passwords below fails.
        try
        {
            _saveWindowsSigningCredentials(windowsSigningOptions);
        }
        catch (PrivilegedActionException e)
        {
            // onExit may only throw TraversalException, so checked credential store errors are
            // rewrapped. Only the message is kept, not the cause.
            throw new TraversalException(e.getMessage());
        }
        catch (JpsException e)
        {
            throw new TraversalException(e.getMessage());
        }
        finally
        {
            // Invalidate the sensitive information of the credential objects
            // now that we're done with them to prevent them from being available longer
            // than the preference editor is active.
            windowsSigningOptions.invalidate();                
        }
    }
    
    /**
     * Initializes the panel's GUI components
     * @return void
     */
    private void _initializeComponent()
    {
        // The chooser must be configured before it is handed to the BrowserPanel below.
        _initializeWindowsSdkPathChooser();
        final String sdkExamplePath = PreferenceUtils.getWindowsSdkPathExample();

        // Create the SDK paths panel on the left and the platform specific panels on the right.
        ControlGroupPanel sdkPathsPanel = new ControlGroupPanel();
        final int SDK_PATH_CONTROL_LEFT_INDENT = 0;
        final boolean ALIGN_VERTICALLY = true;
        _windowsSdkDirControl = 
                new BrowserPanel(this, _windowsSdkPathChooser, 
                                 MobileResourceUtils.getText("WINDOWS_SDK_LOCATION_LABEL"), sdkExamplePath, 
                                 ALIGN_VERTICALLY, 
                                 SDK_PATH_CONTROL_LEFT_INDENT);
        // The tooltip repeats the example path shown in the panel.
        _windowsSdkDirControl.setToolTipText(sdkExamplePath);

        // Create the signing passwords panel on the right.  Panel orientation is: left, top, bottom.
        int gridX = 0;
        int gridY = 0;
        
        _windowsSigningPanel = new WindowsSigningPanel();

        // Assemble the component for each panel and add to the root panel.
        sdkPathsPanel.addPanel(_windowsSdkDirControl, 
                               0,
                               gridY++);
                               
        // The nested panel and the root panel use separate grids, so rows restart at 0. Root rows:
        // SDK paths panel 0, signing panel 1, glue 2.
        gridY = 0;
        
        this.addPanel(sdkPathsPanel, 
                      gridX, 
                      gridY++);
                               
        this.addPanel(_windowsSigningPanel, 
                      gridX, 
                      gridY++);
        
        // Glue all non-filled components to the bottom so that they move up veritcally and fill the horizontal width of their parent container.
        this.addGlue(0, gridY);
    }
    
    /**
     * Initialize the Windows SDK path chooser.
     * @return void
     */
    private void _initializeWindowsSdkPathChooser()
    {
        // Initialize the _windowsSdkPathChooser.
        _windowsSdkPathChooser.setSelectionScope(1);
        _windowsSdkPathChooser.setSelectionMode(0);
        _windowsSdkPathChooser.setShowJarsAsDirs(false);
        DialogUtil.initURLChooser(_windowsSdkPathChooser, null);
    }
    
    /**
     * Extract the signing passwords from the credential storage.
     * @param sdkPrefs sdkPrefs to get signing options for.
     * @return WindowsSigningOptions The passwords from credential storage.
     * @throws JpsException
     * @throws PrivilegedActionException
     */
    private WindowsSigningOptions _getSigningOptions(PlatformSDKsPrefs sdkPrefs) 
                                                    throws JpsException, 
                                                           PrivilegedActionException
    {
        // Create new PasswordCredentials in the scope of this method so that they can be invalidated if necessary.
        PasswordCredential releaseKeyCred = null;
        // Declared outside the try so the finally block can reach them. Either may still be null
        // there if a lookup throws.
        PasswordCredential debugKeyCred = null;
        
        // Extract the signing passwords from the credential storage.
        WindowsPasswordPreferences passwordPrefs = WindowsPasswordPreferences.getInstance();
        // A lookup failure propagates to onEntry, which logs it.
        try
        {
            releaseKeyCred = passwordPrefs.getWindowsReleaseSigningKeyCredential();
             
             // No need to check if JPS was passed for the debug key password as the call a few lines above would have thrown.
             debugKeyCred = passwordPrefs.getWindowsDebugSigningKeyCredential();
             
             // Succeeded in getting the signing certificate credentials from JPS so we'll construct a new signing options object.
             return new WindowsSigningOptions(sdkPrefs.getWindowsReleaseCredentialPath(), 
                                              releaseKeyCred, 
                                              sdkPrefs.getWindowsDebugCredentialPath(), 
                                              debugKeyCred);
        }
        finally
        {
            // invalidate the password characters for the passwords from credential storage.
            EncryptionUtils.invalidateCredential(releaseKeyCred);
            // The finally block runs after the return expression has been evaluated. The
            // WindowsSigningOptions object is therefore built before these credentials are
            // cleared, and it must take what it needs from them during construction.
            EncryptionUtils.invalidateCredential(debugKeyCred);
        }
    }

    /**
     * Saves the signing passwords to credential storage.
     * @param signingOptions signingOptions to save the passwords in.
     * @throws JpsException
     * @throws PrivilegedActionException
     */
    private void _saveWindowsSigningCredentials(WindowsSigningOptions signingOptions) 
                                               throws JpsException, 
                                                      PrivilegedActionException
    {
        // Release is saved before debug. If saving release throws, the debug credential is not
        // saved. The caller invalidates the options afterwards.
        WindowsPasswordPreferences passwordPrefs = WindowsPasswordPreferences.getInstance();
        
        PasswordCredential releaseCred = signingOptions.getReleaseSigningPasswordCredential();
        passwordPrefs.setWindowsReleaseSigningKeyCredential(releaseCred);
                
        PasswordCredential debugCred = signingOptions.getDebugSigningPasswordCredential();
        passwordPrefs.setWindowsDebugSigningKeyCredential(debugCred);
    }
    
    /**
     * This method saves information about the the location of the Windows SDK.
     * @param platformSDKsPrefs the platformSDKsPrefs used to hold the information.
     * @throws TraversalException
     */
    private void _saveWindowsSdkDir(PlatformSDKsPrefs platformSDKsPrefs)
        throws TraversalException
    {
        // The path is trimmed before it is checked and stored. An empty path skips validation and
        // is stored as is.
        String windowsSdkDir = DeployFileUtils.getTrimmedStringValue(_windowsSdkDirControl.getFileSystemPath());
        
        // Prompt the user to accept an invalid Windows SDK directory.
        if (ModelUtil.hasLength(windowsSdkDir) && !FileUtils.isWindowsSdkDirValid(windowsSdkDir))
        {
            final String confirmWindowsSdkDirMsg = MobileResourceUtils.getMsg("ADF-MBL-14800", 
                                                                              windowsSdkDir);
            final String windowsSdkDirMsgBoxTitle = MobileResourceUtils.getText("INVALID_WINDOWS_SDK_DIR_TITLE");
            // The dialog is modal, so onExit waits for the answer.
            final int rtnAcceptInvalidWindowsSdkDir = JOptionPane.showConfirmDialog(this, 
                                                                                    confirmWindowsSdkDirMsg, 
                                                                                    windowsSdkDirMsgBoxTitle, 
                                                                                    JOptionPane.YES_NO_OPTION);
            // Anything but YES, including closing the dialog, counts as a rejection. The exception
            // carries no message.
            if (rtnAcceptInvalidWindowsSdkDir != JOptionPane.YES_OPTION)
            {
                // Wait on fixing the Windows SDK directory. It is not a valid Windows SDK directory.
                // Not accepting in-valid Windows SDK directory should result in the wizard staying on this page
                // forcing the user to either fix the Windows SDK directory, or accept it.
                throw new TraversalException(null);
            }
        }
        
        // Either the Windows SDK directory is valid or, the user accepted the invalid
        // Windows SDK directory. Complete execution of saving the Windows SDK directory.
        platformSDKsPrefs.setWindowsSdkDir(windowsSdkDir);
    }

    // Store for a panel containing a text field, and a browse button, to both
    // display and allow a user to modify the Windows SDK directory.
    private BrowserPanel _windowsSdkDirControl;

    // The URL Chooser URL Chooser dialog used to select an existing file.
    private final URLChooser _windowsSdkPathChooser = DialogUtil.newURLChooser();
    
    /**
     * Created in _initializeComponent, so it is non-null once the constructor has finished.
     */
    private WindowsSigningPanel _windowsSigningPanel;
    
    /**
     * Transient, so it is left out when this Swing panel is serialized.
     */
    private final transient Logger _logger = Logger.getLogger(WindowsPreferencesPanel.class.getName());
}
