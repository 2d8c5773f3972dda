/*
 * Android page of the platform SDK preferences, made of three directory pickers (SDK, platforms,
 * build tools) and a signing panel. On entry it fills the pickers, migrates any signing passwords
 * still held in the preferences, and loads the stored credentials into the signing panel. On exit
 * it trims and checks each path, asking for confirmation when a path is invalid, then saves the
 * keystore path and key alias to the preferences and the three credentials to the credential
 * store. The credential-bearing AndroidSigningOptions is invalidated in a finally block on both
 * entry and exit.
 */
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
import oracle.adfmf.framework.dt.deploy.common.ui.AndroidSigningOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.AndroidSigningPanel;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Inherits getPlatformSDKsPrefs, setInitialSdkPath, addPanel and addGlue from its superclasses.
 */
public class AndroidPreferencesPanel extends PlatformPreferencesBase {
    private static final long serialVersionUID = 1L;

    public AndroidPreferencesPanel() {
        super();

        // All controls are built here, so onEntry and onExit can rely on the fields being
        // non-null.
        _initializeComponent();
    }

    @Override
    public void onEntry(TraversableContext context) {
        // Starts as null so that the finally block only invalidates options that were actually
        // built.
        AndroidSigningOptions signingOptions = null;
        final PlatformSDKsPrefs data = getPlatformSDKsPrefs(context);

        final String androidSdkDir = data.getAndroidSdkDir();
        setInitialSdkPath(androidSdkDir,_androidSdkDirControl);

        final String androidPlatformDir = data.getAndroidPlatformDir();
        setInitialSdkPath(androidPlatformDir,_androidSdkPlatformDirControl);

        final String androidBuildToolsDir = data.getAndroidBuildToolsDir();
        setInitialSdkPath(androidBuildToolsDir,_androidSdkBuildToolsDirControl);

        // Migration runs before the credentials are read, so passwords still kept in the old
        // preferences show up in the signing panel.
        try {
            /* Move any signing passwords still kept in the Preferences over
             * to the Credential Store before reading them. */
            DeployUtil.migratePreferencesToCredentialStore();

            signingOptions = _getSigningOptions(data);
            _androidSigningPanel.onEntry(signingOptions);
        }
        catch (final Exception e) {
            // Any failure in migration, loading or the signing panel is only logged, and the page
            // still opens with the three directory fields already filled.
            _logger.warning(MobileResourceUtils.getMsg("ADF-MBL-12019",
                                                      MobilePlatform.ANDROID.getPlatformName(),
                                                      e));
        }
        finally {
            if (null != signingOptions) {
                // Invalidated whether or not the signing panel accepted the options.
                signingOptions.invalidate();
            }
        }
    }

    @Override
    public void onExit(TraversableContext context) throws TraversalException {

        final PlatformSDKsPrefs platformSdkPrefs = getPlatformSDKsPrefs(context);

        // Each save may throw TraversalException when the user answers No. That stops the
        // remaining saves, including signing, while setters that already ran keep their new
        // values.
        _saveAndroidSdkDir(platformSdkPrefs);
        _saveAndroidPlatformSdkDir(platformSdkPrefs);
        _saveAndroidBuildToolsSdkDir(platformSdkPrefs);

        _saveAndroidSigningPreferences(platformSdkPrefs);
    }

    /**
     * Lays out an inner group with the three path pickers in rows 0 to 2. The outer grid then
     * holds that group in row 0, the signing panel in row 1, and glue in row 2.
     */
    private void _initializeComponent() {
        final int SDK_PATH_CONTROL_LEFT_INDENT = 0;
        final boolean ALIGN_VERTICALLY = true;

        _initializeAndroidUrlChooser();

        String sdkExamplePath = PreferenceUtils.getAndroidSdkPathExample();
        String sdkPlatformExamplePath = PreferenceUtils.getAndroidPlatformPathExample();
        String sdkBuildToolsExamplePath = PreferenceUtils.getAndroidBuildToolsPathExample();

        ControlGroupPanel sdkPathsPanel = new ControlGroupPanel();

        _androidSdkDirControl =
                new BrowserPanel(this,
                                 _androidChooser,
                                 MobileResourceUtils.getText("ANDROID_SDK_LOCATION_LABEL"),
                                 sdkExamplePath,
                                 ALIGN_VERTICALLY,
                                 SDK_PATH_CONTROL_LEFT_INDENT);
        _androidSdkDirControl.setToolTipText(sdkExamplePath);
        // The post-increment places each picker on the next row: SDK in row 0, platforms in row 1,
        // build tools in row 2.
        int gridX = 0;
        int gridY = 0;
        sdkPathsPanel.addPanel(_androidSdkDirControl,gridX,gridY++);

        _androidSdkPlatformDirControl =
                new BrowserPanel(this,
                                 _androidChooser,
                                 MobileResourceUtils.getText("ANDROID_PLATFORM_LOCATION_LABEL"),
                                 sdkPlatformExamplePath,
                                 ALIGN_VERTICALLY,
                                 SDK_PATH_CONTROL_LEFT_INDENT);
        _androidSdkPlatformDirControl.setToolTipText(sdkPlatformExamplePath);
        sdkPathsPanel.addPanel(_androidSdkPlatformDirControl, gridX, gridY++);

        _androidSdkBuildToolsDirControl =
                new BrowserPanel(this,
                                 _androidChooser,
                                 MobileResourceUtils.getText("ANDROID_BUILD_TOOLS_LOCATION_LABEL"),
                                 sdkBuildToolsExamplePath,
                                 ALIGN_VERTICALLY,
                                 SDK_PATH_CONTROL_LEFT_INDENT);
        _androidSdkBuildToolsDirControl.setToolTipText(sdkBuildToolsExamplePath);
        sdkPathsPanel.addPanel(_androidSdkBuildToolsDirControl, gridX, gridY++);

        _androidSigningPanel = new AndroidSigningPanel();

        // Resets the counters for the outer grid, which is separate from the inner path group.
        gridX = 0;
        gridY = 0;
        addPanel(sdkPathsPanel, gridX, gridY++);
        addPanel(_androidSigningPanel, gridX, gridY++);
        addGlue(gridX, gridY);
    }

    /**
     * One chooser is shared by all three BrowserPanel controls, so these settings apply to every
     * picker.
     */
    private void _initializeAndroidUrlChooser() {
        // Selection scope and mode values as used by URLChooser
        _androidChooser.setSelectionScope(1);
        _androidChooser.setSelectionMode(0);
        _androidChooser.setShowJarsAsDirs(false);
        DialogUtil.initURLChooser(_androidChooser,null);
    }


    /**
     * An empty path skips validation and is saved as empty. A non-empty invalid path asks for
     * confirmation: Yes saves it anyway, and No throws so nothing further is saved.
     */
    private void _saveAndroidSdkDir(final PlatformSDKsPrefs platformSDKsPrefs) throws TraversalException {
        String androidSdkDir = _androidSdkDirControl.getFileSystemPath();
        androidSdkDir = DeployFileUtils.getTrimmedStringValue(androidSdkDir);

        if (ModelUtil.hasLength(androidSdkDir) && !FileUtils.isAndroidSdkDirValid(androidSdkDir)) {
            String confirmAndroidSdkDirMsg =
                    MobileResourceUtils.getMsg("ADF-MBL-10006", 
                                              androidSdkDir);
            String androidSdkDirMsgBoxTitle =
                MobileResourceUtils.getText("INVALID_ANDROID_SDK_DIR_TITLE");
            int rtnAcceptInvalidAndroidSdkDir =
                    JOptionPane.showConfirmDialog(this, confirmAndroidSdkDirMsg, androidSdkDirMsgBoxTitle, JOptionPane.YES_NO_OPTION);
            if (rtnAcceptInvalidAndroidSdkDir != JOptionPane.YES_OPTION) {
                // Thrown with a null message; the user already saw the reason in the dialog.
                throw new TraversalException(null);
            }
        }
        platformSDKsPrefs.setAndroidSdkDir(androidSdkDir);
    }

    /*
     * Always save an Android platform path even if it is invalid.
     * But, warn the developer if the path to the Android platforms
     * doesn't meet the following rules:
     *
     * 1) valid folder
     * 2) minimum android-21 platform available
     */
    private void _saveAndroidPlatformSdkDir(final PlatformSDKsPrefs platformSDKsPrefs) throws TraversalException {
        String androidPlatformDir = _androidSdkPlatformDirControl.getFileSystemPath();
        androidPlatformDir = DeployFileUtils.getTrimmedStringValue(androidPlatformDir);

       // Unlike the SDK and build tools checks, this one also fails on an empty path, so leaving
       // the field blank still brings up the confirmation dialog.
       if (!_isValidPlatformsDir(androidPlatformDir)) {
           // The "android-21" argument only fills in the minimum platform named in the warning
           // text.
           String confirmAndroidPlatformDirMsg = MobileResourceUtils.getMsg("ADF-MBL-10007", androidPlatformDir, "android-21");
           String androidPlatformDirMsgBoxTitle =
           MobileResourceUtils.getText("INVALID_ANDROID_PLATFORM_DIR_TITLE");
           int rtnAcceptInvalidAndroidPlatformDir = JOptionPane.showConfirmDialog(this, confirmAndroidPlatformDirMsg, androidPlatformDirMsgBoxTitle, JOptionPane.YES_NO_OPTION);
           if (rtnAcceptInvalidAndroidPlatformDir != JOptionPane.YES_OPTION) {
               throw new TraversalException(null);
           }
       }
       platformSDKsPrefs.setAndroidPlatformDir(androidPlatformDir);
    }

    private boolean _isValidPlatformsDir(final String androidPlatformDir) {
        // The checks short-circuit in order, so an empty path returns false before the file system
        // checks run.
        if (ModelUtil.hasLength(androidPlatformDir) &&
            FileUtils.isAndroidPlatformDirValid(androidPlatformDir) &&
            PreferenceUtils.meetsMinimumAndroidPlatformVersion(androidPlatformDir)) {
            return true;
        }
        else {
            return false;
        }
    }

    private void _saveAndroidBuildToolsSdkDir(final PlatformSDKsPrefs platformSDKsPrefs) throws TraversalException {
        String androidBuildToolsDir = _androidSdkBuildToolsDirControl.getFileSystemPath();
        androidBuildToolsDir = DeployFileUtils.getTrimmedStringValue(androidBuildToolsDir);

       // As for the SDK directory, an empty path is saved without any check or prompt.
       if (ModelUtil.hasLength(androidBuildToolsDir) && !FileUtils.isAndroidBuildToolsDirValid(androidBuildToolsDir)) {
           // The "Android-4.4" argument is only used to fill in the warning message.
           String confirmAndroidBuildToolsDirMsg = MobileResourceUtils.getMsg("ADF-MBL-10018", androidBuildToolsDir, "Android-4.4");
           String androidBuildToolsDirMsgBoxTitle =
           MobileResourceUtils.getText("INVALID_ANDROID_BUILD_TOOLS_DIR_TITLE");
           int rtnAcceptInvalidAndroidBuildToolsDir = JOptionPane.showConfirmDialog(this, confirmAndroidBuildToolsDirMsg, androidBuildToolsDirMsgBoxTitle, JOptionPane.YES_NO_OPTION);
           if (rtnAcceptInvalidAndroidBuildToolsDir != JOptionPane.YES_OPTION) {
               throw new TraversalException(null);
           }
       }
       platformSDKsPrefs.setAndroidBuildToolsDir(androidBuildToolsDir);
    }

    private void _saveAndroidSigningPreferences(final PlatformSDKsPrefs platformSDKsPrefs) throws TraversalException {
        // The path and alias go into PlatformSDKsPrefs, while the credentials in the same options
        // object go to the credential store below.
        final AndroidSigningOptions signingOptions = _androidSigningPanel.onExit();
        String keystorePath = signingOptions.getReleaseSigningKeystorePath();
        platformSDKsPrefs.setAndroidReleaseSigningKeystorePath(keystorePath);
        String keyAlias = signingOptions.getReleaseSigningKeyAlias();
        platformSDKsPrefs.setAndroidReleaseSigningKeyAlias(keyAlias);

        // The checked credential store exceptions are rewrapped as TraversalException to fit the
        // onExit signature, and the finally block invalidates the options even on failure.
        try {
            _saveAndroidSigningCredentials(signingOptions);
        }
        catch (final PrivilegedActionException e) {
            throw new TraversalException(e.getMessage());
        }
        catch (final JpsException e) {
            throw new TraversalException(e.getMessage());
        }
        finally {
            signingOptions.invalidate();
        }
    }

    /**
     * Collects the Android signing preferences, including the signing
     * credentials, and returns them in an invalidatable AndroidSigningOptions.
     * After using the options, the caller <em>must</em> call {@link
     * AndroidSigningOptions#invalidate} to invalidate them.
     */
    private AndroidSigningOptions _getSigningOptions(final PlatformSDKsPrefs sdkPrefs) throws JpsException,
                                                                                              PrivilegedActionException {
        PasswordCredential keystoreCred = null;
        PasswordCredential keyCred = null;
        PasswordCredential debugKeyCred = null;

        final AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();

        /* Important: all 3 vars must be init'd to null for the finally block */
        try {
            keystoreCred = passwordPrefs.getAndroidReleaseSigningKeystoreCredential();
            keyCred = passwordPrefs.getAndroidReleaseSigningKeyCredential();
            // Unlike the two release credentials, this one is never null: when absent, the default
            // debug password is created and stored.
            debugKeyCred = passwordPrefs.getAndroidDebugSigningCredential();
            // The finally block invalidates these three credentials once the options are built. It
            // also does so when a later lookup throws, so earlier credentials are not left valid.
            return new AndroidSigningOptions(sdkPrefs.getAndroidReleaseSigningKeystorePath(),
                                             sdkPrefs.getAndroidReleaseSigningKeyAlias(),
                                             keystoreCred,
                                             keyCred,
                                             debugKeyCred);
        }
        finally {
            EncryptionUtils.invalidateCredential(keystoreCred);
            EncryptionUtils.invalidateCredential(keyCred);
            EncryptionUtils.invalidateCredential(debugKeyCred);
        }
    }

    /**
     * Each setter deletes the stored entry when given null, so a credential the panel returns as
     * null is removed from the store. A failure stops the writes that follow it.
     */
    private void _saveAndroidSigningCredentials(AndroidSigningOptions signingOptions) throws JpsException,
                                                                                             PrivilegedActionException {
        final AndroidPasswordPreferences passwordPrefs = AndroidPasswordPreferences.getInstance();

        PasswordCredential keyCred = signingOptions.getReleaseSigningKeyCredential();
        passwordPrefs.setAndroidReleaseSigningKeyCredential(keyCred);

        PasswordCredential keystoreCred = signingOptions.getReleaseSigningKeystoreCredential();
        passwordPrefs.setAndroidReleaseSigningKeystoreCredential(keystoreCred);

        PasswordCredential debugKeyCred = signingOptions.getDebugSigningCredential();
        passwordPrefs.setAndroidDebugSigningCredential(debugKeyCred);
    }

    private final URLChooser _androidChooser = DialogUtil.newURLChooser();
    private BrowserPanel _androidSdkDirControl;
    private BrowserPanel _androidSdkPlatformDirControl;
    private BrowserPanel _androidSdkBuildToolsDirControl;
    private AndroidSigningPanel _androidSigningPanel;
    /**
     * Marked transient so the Serializable panel does not try to serialize the Logger.
     */
    private final transient Logger _logger = Logger.getLogger(AndroidPreferencesPanel.class.getName());
}
