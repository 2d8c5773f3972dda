/*
 * Preference page for iOS deployment settings: an iTunes directory chosen through a BrowserPanel,
 * and the signing options edited in an IosSigningPanel. onEntry loads the directory from
 * PlatformSDKsPrefs and hands the signing panel both the IosSigningOptions built from those prefs
 * and the code-sign hash data. onExit runs only on macOS: it validates and saves the directory,
 * copies the provisioning profile and certificate back into PlatformSDKsPrefs, and finally checks
 * the Xcode version.
 */
package oracle.adfmf.framework.dt.preferences;

import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.PreferenceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.common.ui.IosSigningOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.IosSigningPanel;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ProvisioningProfile;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

public class IosPreferencesPanel extends PlatformPreferencesBase {

    private IosSigningPanel _iosSigningPanel;
    private static final long serialVersionUID = 1L;
    private static final String LOGGER_BASE_CLASS = "oracle.adfmf.framework.dt";

    public IosPreferencesPanel() {
        super();
        _initializeComponent();
    }

    @Override
    public void onEntry(TraversableContext context) {

        PlatformSDKsPrefs data = getPlatformSDKsPrefs(context);

        String automaticallyAddToItunesDir = data.getiOSAutomaticallyAddToiTunesDir();
        setInitialSdkPath(automaticallyAddToItunesDir, _iOSiTunesDirControl);
        
        CodeSignPreferencesHashData codeSignHashData = CodeSignPreferencesHashData.getInstance(context);
        IosSigningOptions iosSigningOptions = IosSigningOptions.getInstance(data);
        _iosSigningPanel.onEntry(iosSigningOptions, codeSignHashData);
    }

    @Override
    public void onExit(TraversableContext context) throws TraversalException {

        // The flag is true when the code is not running on macOS, so on other platforms the method
        // returns without validating or saving any field.
        boolean isMac = !PlatformUtils.isMac();
        if(isMac){
            return;
        }
        
        PlatformSDKsPrefs data = getPlatformSDKsPrefs(context);
        
        // The path is trimmed before use; an empty result skips the directory check but is still
        // passed to setiOSAutomaticallyAddToiTunesDir.
        String automaticallyAddToItunesDir = DeployFileUtils.getTrimmedStringValue(_iOSiTunesDirControl.getFileSystemPath());
        
        if (ModelUtil.hasLength(automaticallyAddToItunesDir)) {
            // If the directory is not valid, the user is asked to confirm it; any answer but Yes
            // throws TraversalException before any value is saved.
            _validateAddToItunesDirectory(automaticallyAddToItunesDir);
        }
        data.setiOSAutomaticallyAddToiTunesDir(automaticallyAddToItunesDir);

     // handle iOS signing options
        IosSigningOptions iosSigningOptions = _iosSigningPanel.onExit();
        // onExit of the signing panel returns the edited options; the JSON path, name and team
        // name of the profile are stored as separate prefs entries.
        ProvisioningProfile provisioningProfile = iosSigningOptions.getProvisioningProfile();

        // save provisioning profile and certificate info
        data.setiOSProvisioningProfileJsonPath(provisioningProfile.getJsonProfilePath());
        data.setiOSProvisioningProfileName(provisioningProfile.getProfileName());
        data.setiOSProvisioningProfileTeamName(provisioningProfile.getTeamName());
        data.setiOSCertificate(iosSigningOptions.getCertificate());
        
        // The Xcode check runs after all values have been set on the prefs, so a failure here
        // aborts the traversal while those values stay set; any exception is wrapped in
        // TraversalException.
        try{
            Logger logger = Logger.getLogger(LOGGER_BASE_CLASS);
            IosDeployUtil.throwExceptionOnInvalidXcodeVersion(logger);
        }  catch (Exception e) {
            throw new TraversalException(e);
        }
    }

    /**
     * Rows are filled from top to bottom: the iTunes directory at gridY 0, the signing panel at 1,
     * and glue at 2.
     */
    private void _initializeComponent() {

        _initializeIosSdkPathChooser();

        int gridX = 0;
        int gridY = 0;
        
        final int SDK_PATH_CONTROL_LEFT_INDENT = 0;
        String iTunesDirExample = PreferenceUtils.getUserIosItunesDirExample();

        _iOSiTunesDirControl = new BrowserPanel(this,
                                                _iOSSdkPathChooser,
                                                PreferenceUtils.getIosItunesDirLabelText(),
                                                iTunesDirExample,
                                                true,
                                                SDK_PATH_CONTROL_LEFT_INDENT);

        _iOSiTunesDirControl.setToolTipText(iTunesDirExample);
        
        // add IOS Signing panel
        _iosSigningPanel = new IosSigningPanel();

        addPanel(_iOSiTunesDirControl, gridX, gridY++);
        addPanel(_iosSigningPanel, gridX, gridY++);

        // fill out grid 
        addGlue(gridX, gridY);
    }
    
    /**
     * Called first in _initializeComponent, so the chooser is configured before it is passed to
     * the BrowserPanel.
     */
    private void _initializeIosSdkPathChooser() {

        // directory selection
        _iOSSdkPathChooser.setSelectionScope(1);
        _iOSSdkPathChooser.setSelectionMode(0);
        _iOSSdkPathChooser.setShowJarsAsDirs(false);
        DialogUtil.initURLChooser(_iOSSdkPathChooser, null);
    }


    private void _validateAddToItunesDirectory(String automaticallyAddToItunesDir) throws TraversalException {

        boolean isITunesDirValid = FileUtils.isiOSiTunesDirValid(automaticallyAddToItunesDir);

        if (!isITunesDirValid) {
            String confirmITunesdDirMsg = MobileResourceUtils.getMsg("ADF-MBL-11000", automaticallyAddToItunesDir);
            String iTunesDirMsgBoxTitle = MobileResourceUtils.getText("INVALID_AUTOMATICALLY_ADD_TO_ITUNES_DIR_TITLE");
            _showConfirmationDialog(confirmITunesdDirMsg, iTunesDirMsgBoxTitle);
        }    
    }

    /**
     * Any answer other than Yes, including closing the dialog, throws TraversalException with no
     * cause.
     */
    private void _showConfirmationDialog(String msg, String msgBoxTitle) throws TraversalException {
        int rtn = JOptionPane.showConfirmDialog(this, msg, msgBoxTitle, JOptionPane.YES_NO_OPTION);
        if (rtn != JOptionPane.YES_OPTION) {
            throw new TraversalException(null);
        }
    }

    /** Chooser for the iTunes directory path */
    private final URLChooser _iOSSdkPathChooser = DialogUtil.newURLChooser();
 
    /**
     * Holds the iTunes directory path, which onExit reads through getFileSystemPath.
     */
    private BrowserPanel _iOSiTunesDirControl;
}
