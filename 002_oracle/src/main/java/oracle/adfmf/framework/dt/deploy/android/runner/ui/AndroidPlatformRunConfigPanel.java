/*
 * Supplies the Android section of the mobile run-configuration editor: one panel with an
 * emulator/device radio pair and two number spinners for the debug reconnect count and interval.
 * The constructor builds the controls once. `onEntry` reads the platform hash through
 * `AndroidMobileRunConfiguration` into the controls, and `onExit` writes the control values back
 * into a hash the same way, so the controls act as the working copy between those two calls.
 * `getPlatformProfiles` filters a workspace's deployment profiles down to the Android ones.
 */
package oracle.adfmf.framework.dt.deploy.android.runner.ui;

import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.ui.MobilePlatformRunConfigPanel;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;

public class AndroidPlatformRunConfigPanel implements MobilePlatformRunConfigPanel {
    
    //
    //
    // MobilePlatformRunConfigPanel Interface
    //
    //
 
    public ControlGroupPanel getPanel() {
        // Returns the same panel each time; it is created when the field is initialized.
        return _androidRunConfigPanel;
    }
    
    public void setVisible(boolean isVisible) {
        _androidRunConfigPanel.setVisible(isVisible);
    }

    public String getPlatformDisplayName() {
        return MobileResourceUtils.getText("RUNNER_ANDROID_PLATFORM_DISPLAY_NAME");
    }
    
    public Set<Profile> getPlatformProfiles(Workspace workspace) {
        Set<Profile> androidProfiles = new HashSet<Profile>();
        DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(workspace);
        // When the workspace has no `DeploymentProfiles`, the result is an empty set rather than
        // null.
        if (null != appProfiles) {
            Profile[] appProfilesArray = appProfiles.getProfiles();
            for (Profile currProfile : appProfilesArray)
            {
                // Only `AndroidProfile` instances are kept; each call returns a new set.
                if (currProfile instanceof AndroidProfile)
                    androidProfiles.add(currProfile);
            }
        }
        return androidProfiles;
    }
    
    public void onEntry(HashStructure hash) {
        AndroidMobileRunConfiguration androidCfg = AndroidMobileRunConfiguration.getInstance(hash);
        String connectInterval = androidCfg.getDebugConnectInterval();
        // The stored string must parse as an integer or `Integer.parseInt` throws
        // `NumberFormatException`; when the key is absent the default `"5"` gives 5.
        _androidCvmRetryInterval.setValue(Integer.parseInt(connectInterval));
        
        String connectRetries = androidCfg.getDebugConnectMaxAttempts();
        
        _androidCvmRetryCount.setValue(Integer.parseInt(connectRetries));
        
        DeployTarget target = androidCfg.getDeployTarget();
        // When the stored target is neither `DEVICE` nor `EMULATOR`, both calls pass false, so
        // these calls select neither button.
        _deviceTarget.setSelected(target == DeployTarget.DEVICE);
        _emulatorTarget.setSelected(target == DeployTarget.EMULATOR);
    }
    
    public void onExit(HashStructure hash) {
        AndroidMobileRunConfiguration androidCfg = AndroidMobileRunConfiguration.getInstance(hash);
        // Spinner values are saved as decimal strings, e.g. a spinner at 7 is stored as `"7"`.
        String connectInterval = _getSpinnerValueAsString(_androidCvmRetryInterval);
        androidCfg.setDebugConnectInterval(connectInterval);

        String connectRetries = _getSpinnerValueAsString(_androidCvmRetryCount);
        androidCfg.setDebugConnectMaxAttempts(connectRetries);

        // `EMULATOR` is written first and is overwritten only when the device button is selected,
        // so any other button state persists as `EMULATOR`.
        androidCfg.setDeployTarget(DeployTarget.EMULATOR);
        if (_deviceTarget.isSelected())
          androidCfg.setDeployTarget(DeployTarget.DEVICE);
    }
    
    /**
     * Profile changes do not affect these controls, so nothing is done here.
     */
    public void onProfileChange(String profileName) {
    }

    public MobilePlatform getPlatform() {
        return MobilePlatform.ANDROID;
    }

    public Set<ValidationComponent> getValidationComponents() {
        // The panel contributes no validation components; a new empty set is returned on each
        // call.
        return new HashSet<ValidationComponent>();
    }

    //
    //
    // Data Entry
    //
    //
    private void _createControls() {
        // Place ourselves in the control grid
        int gridX = 0;
        // `gridY` is post-incremented after each row, so the rows fall at 0 through 6: options
        // separator, target label, emulator, device, debug separator, retry count, retry interval.
        int gridY = 0;

        // Run and Debug target options
        _androidRunConfigPanel.addLabeledSeparator(MobileResourceUtils.getText("RUNNER_OPTIONS_SEPARATOR_TITLE"), 0, gridY++);
        // Choose between Emulator or Device
        final String targetKey = "RUNNER_MOBILE_TARGET";
        final String targetText = MobileResourceUtils.getText(targetKey);
        _androidRunConfigPanel.addJWrappedLabel(targetText, 0, gridY++, 2, true);
        // The 12-pixel indent applies only to the two radio buttons added next, because it is
        // reset to 0 once they are grouped.
        _androidRunConfigPanel.setLeftIndentPixelSize(12);
        _emulatorTarget = _androidRunConfigPanel.addRadioButton(DeployTarget.EMULATOR.getUiValue(),true, 0, gridY++);
        _deviceTarget = _androidRunConfigPanel.addRadioButton(DeployTarget.DEVICE.getUiValue(), true,0, gridY++);
        // Ensure the buttons form a private two-button group.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(_emulatorTarget);
        buttonGroup.add(_deviceTarget);
        _androidRunConfigPanel.setLeftIndentPixelSize(0);
        
        // Remote Debugging properties
        _androidRunConfigPanel.addLabeledSeparator(MobileResourceUtils.getText("RUNNER_ANDROID_CVM_SEPARATOR"),
                                                   0, gridY++);
        final int SPINNER_PADDING = 10;
        // Each spinner gets its own model from `_newSpinnerModel`, so the two spinners never share
        // a value.
        _androidCvmRetryCount =
            _androidRunConfigPanel.addLabeledNumberSpinner(MobileResourceUtils.getText("RUNNER_ANDROID_CVM_RETRY_COUNT"),
                                                           _newSpinnerModel(), 1, SPINNER_PADDING, 0, gridY++);
        _androidCvmRetryInterval =
            _androidRunConfigPanel.addLabeledNumberSpinner(MobileResourceUtils.getText("RUNNER_ANDROID_CVM_RETRY_INTERVAL"),
                                                           _newSpinnerModel(), 1, SPINNER_PADDING, 0, gridY++);
    }

    /**
     * Creates a reasonable default SpinnerNumberModel with limits and defaults.
     */
    private SpinnerNumberModel _newSpinnerModel() {
        // The minimum is 1, the initial value is 1 and the step is 1; a null maximum leaves the
        // `SpinnerNumberModel` unbounded above.
        final Integer SPINNER_MIN_VALUE = 1, SPINNER_MAX_VALUE = null, SPINNER_INITIAL_VALUE = 1,
              SPINNER_STEP_SIZE = 1;
        return new SpinnerNumberModel(SPINNER_INITIAL_VALUE, SPINNER_MIN_VALUE,
                                      SPINNER_MAX_VALUE, SPINNER_STEP_SIZE);
    }

    /**
     * Returns the jspinner value as a string
     */
    private String _getSpinnerValueAsString(JSpinner spinner) {
        Object o = spinner.getValue();
        // The assert runs only when assertions are enabled; otherwise the cast below throws
        // `ClassCastException` for a non-Integer value.
        assert(o instanceof Integer);
        Integer value = (Integer)o;
        return value.toString();
    }
    
    /**
     * Initialized before the constructor body runs, so the panel already exists when
     * `_createControls` adds rows to it.
     */
    private final ControlGroupPanel _androidRunConfigPanel =
        new ControlGroupPanel();
    private JRadioButton _emulatorTarget;
    private JRadioButton _deviceTarget;
    private JSpinner _androidCvmRetryCount;
    private JSpinner _androidCvmRetryInterval;
    
    public AndroidPlatformRunConfigPanel()
    {
        // The control fields stay null until this call, and `onEntry` and `onExit` dereference
        // them, so the controls must be built here.
        _createControls();
    }
}
