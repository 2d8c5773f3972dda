/*
 * Swing panel for the iOS part of a run configuration: an application-arguments field and a
 * simulator combo box checked by a SimulatorNameValidator. onEntry loads the stored arguments,
 * simulator name and device id into the controls and the validator. onProfileChange finds the
 * named iOS deployment profile and pushes its simulator name, device id and target SDK version
 * into the validator and the combo. Selecting a combo item updates the validator's device id and
 * revalidates. onExit writes the selection back only when the combo has no error-level messages,
 * while the arguments are always saved. The validator is shared state, so its values reflect the
 * most recent of these calls.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JTextField;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.ui.JComboValidationComponent;
import oracle.adfmf.framework.dt.deploy.common.runner.ui.MobilePlatformRunConfigPanel;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels.IosSimulatorNamesComboBox;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessageModel;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;

public class IosPlatformRunConfigPanel implements MobilePlatformRunConfigPanel, ItemListener {
    public IosPlatformRunConfigPanel(Workspace workspace) {
        super();
        _iosRunConfigPanel = new ControlGroupPanel();
        _workspace = workspace;
        _createControls();
    }

    public ControlGroupPanel getPanel() {
        return _iosRunConfigPanel;
    }

    /**
     * Warnings are level 2, the level SimulatorNameValidator gives its mismatch warning. Any
     * warning for which promptOnWarning returns false is removed from the live message model, so
     * only warnings that need a prompt stay on the returned component.
     */
    public Set<ValidationComponent> getValidationComponents() {
        Set<ValidationComponent> validationComponents = new HashSet<ValidationComponent>();
        ValidationMessageModel validationModel = _simulatorNameValidationComp.getValidationMessageModel();
        ValidationMessage[] currentWarnings = validationModel.getValidationMessages(2);
        // Remove the warnings that need no prompt
        if (null != currentWarnings) {
            for (ValidationMessage currWarning : currentWarnings) {
                if (!_simulatorNameValidator.promptOnWarning(currWarning)) {
                    validationModel.removeValidationMessage(currWarning);
                }
            }
        }
        validationComponents.add(_simulatorNameValidationComp);
        return validationComponents;
    }

    public void setVisible(boolean visible) {
        _iosRunConfigPanel.setVisible(visible);
    }

    public String getPlatformDisplayName() {
        return MobileResourceUtils.getText("RUNNER_IOS_PLATFORM_DISPLAY_NAME");
    }

    /**
     * Keeps only McIosFrameworkProfile instances. Returns an empty set when the workspace has no
     * DeploymentProfiles.
     */
    public Set<Profile> getPlatformProfiles(Workspace workspace) {
        Set<Profile> iosProfiles = new HashSet<Profile>();
        DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(workspace);
        if (null != appProfiles) {
            Profile[] appProfilesArray = appProfiles.getProfiles();
            for (Profile currProfile : appProfilesArray) {
                if (currProfile instanceof McIosFrameworkProfile) {
                    iosProfiles.add(currProfile);
                }
            }
        }
        return iosProfiles;
    }

    public void onEntry(HashStructure hash) {
        IosMobileRunConfiguration iosConfig = IosMobileRunConfiguration.getInstance(hash);
        // Update whenever this panel is brought into view
        _programArguments.setText(iosConfig.getApplicationArguments());
        // The validator receives the same stored name and id that seed the combo, so later
        // validation compares the selection against the stored values.
        _configuredSimulatorName = iosConfig.getIosSimulatorName();
        _configuredSimulatorDeviceId = iosConfig.getIosSimulatorDeviceId();
        _iosSimulatorNamesCombo.initializeComboBox(_configuredSimulatorName, _configuredSimulatorDeviceId);
        _simulatorNameValidator.setConfiguredSimulatorName(_configuredSimulatorName);
        _simulatorNameValidator.setConfiguredSimulatorDeviceId(_configuredSimulatorDeviceId);
    }

    public void onExit(HashStructure hash) {
        IosMobileRunConfiguration iosConfig = IosMobileRunConfiguration.getInstance(hash);
        // Level 1 messages are errors. When any error exists, the stored simulator is left as it
        // was, but the arguments below are still written.
        if (!_componentHasErrors(_simulatorNameValidationComp)) {
            String simulatorName = _iosSimulatorNamesCombo.getSimulatorNameFromControl();
            // Store the value ONLY if it is not the [Default Simulator] or [Select a Simulator...] place-holder string.
            // In that case, the preference remains unchanged.
            if (!simulatorName.equals(IosSimulatorNamesComboBox.getDefaultSimulatorPlaceHolder()) &&
                !simulatorName.equals(IosSimulatorNamesComboBox.getSelectASimulatorPlaceHolder())) {
                SimulatorProperties runConfigSimulator = _iosSimulatorNamesCombo.getSelectedSimulator();
                // A null selection also leaves the stored simulator name and device id unchanged.
                if (null != runConfigSimulator) {
                    iosConfig.setIosSimulatorName(runConfigSimulator.getSimulatorName());  
                    iosConfig.setIosSimulatorDeviceId(runConfigSimulator.getDeviceId());  
                }
            }
        }
        iosConfig.setApplicationArguments(_programArguments.getText());
    }

    public void onProfileChange(String profileName) {
        _selectedProfileName = profileName;
        // If no iOS profile has this name, only _selectedProfileName changes and the combo and
        // validator keep their previous values.
        McIosFrameworkProfile iosProfile = _getSelectedProfile();
        if (null != iosProfile) {
            String profileSimulatorName = _getSimulatorNameFromDeployProfile(iosProfile);
            String profileSimulatorDeviceId = _getSimulatorDeviceIdFromDeployProfile(iosProfile);
            String profileMinSdkVersion = _getSdkVersionFromDeployProfile(iosProfile);
            // The validator gets the profile values before the combo selection changes, so any
            // validation prompted by that change compares against this profile.
            _simulatorNameValidator.setDeployProfileAndSimulatorName(_selectedProfileName, profileSimulatorName,
                                                                     profileSimulatorDeviceId);
            _iosSimulatorNamesCombo.setSelectedSimulator(profileSimulatorName,profileSimulatorDeviceId);
            _iosSimulatorNamesCombo.setMinimumSdkVersion(profileMinSdkVersion);
        }
    }

    public MobilePlatform getPlatform() {
        return MobilePlatform.IOS;
    }

    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events from the combo itself are handled. DESELECTED events for the
        // outgoing item are ignored, so each change is processed once.
        if ((e.getStateChange() == ItemEvent.SELECTED) &&
            (e.getSource().equals(_iosSimulatorNamesCombo.getComboBox()))) {        
            SimulatorProperties runConfigSimulator = _iosSimulatorNamesCombo.getSelectedSimulator();
            if (null != runConfigSimulator) {
                // The device id is updated before validation, so the device-id comparison uses the
                // new selection. A null selection keeps the previous id.
                _simulatorNameValidator.setConfiguredSimulatorDeviceId(runConfigSimulator.getDeviceId());
            }
            // Only validate if a list of simulators is available.
            if (_iosSimulatorNamesCombo.isSimulatorListAvailable()) {
                _simulatorNameValidationComp.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
            }
            _iosSimulatorNamesCombo.updateHint();
        }
    }

    private void _createControls() {
        int gridX = 0;
        int gridY = 0;

        // resource ID for RUNNER_OPTIONS_SEPARATOR_TITLE
        _iosRunConfigPanel.addLabeledSeparator(MobileResourceUtils.getText("RUNNER_OPTIONS_SEPARATOR_TITLE"), 0,
                                               gridY++);
        // resource ID for RUNNER_APPLICATION_ARGUMENTS
        _programArguments =
                _iosRunConfigPanel.addLabeledTextField(MobileResourceUtils.getText("RUNNER_APPLICATION_ARGUMENTS"), 0,
                                                       0, gridY++, false, true, false);
        // Advances the row once more, leaving an empty row between the arguments field and the
        // simulator combo.
        gridY++;
        
        _iosSimulatorNamesCombo = 
            IosSimulatorNamesComboBox.addSimulatorComboBox(_iosRunConfigPanel, gridX, gridY++, _logger);
        _iosSimulatorNamesCombo.getComboBox().addItemListener(this);

        _simulatorNameValidationComp = new JComboValidationComponent(_iosSimulatorNamesCombo.getComboBox());
        _simulatorNameValidator = new SimulatorNameValidator();
        // Registered under MODEL_CHANGE_VALIDATOR, the same key that itemStateChanged uses to
        // trigger validation.
        _simulatorNameValidationComp.addValidator(ValidationComponent.MODEL_CHANGE_VALIDATOR, _simulatorNameValidator);
    }

    /**
     * Linear search by name over the iOS profiles. Returns null when nothing matches, including
     * when no profile name has been set yet.
     */
    private McIosFrameworkProfile _getSelectedProfile() {
        Set<Profile> profiles = getPlatformProfiles(_workspace);
        for (Profile currProfile : profiles) {
            if (currProfile.getName().equals(_selectedProfileName)) {
                assert currProfile instanceof McIosFrameworkProfile;
                McIosFrameworkProfile iosProfile = (McIosFrameworkProfile)currProfile;
                return iosProfile;
            }
        }
        return null;
    }

    private String _getSdkVersionFromDeployProfile(McIosFrameworkProfile iosProfile) {
        // The profile's deploy target version becomes the combo's minimum SDK version.
        return iosProfile.getDeploymentOptions().getDeployTargetVersion();
    }    
    
    private String _getSimulatorNameFromDeployProfile(McIosFrameworkProfile iosProfile) {
        DeploymentOptions deployOptions = iosProfile.getDeploymentOptions();
        String simulatorTarget = deployOptions.getSimulatorTarget();
        String defaultSimulatorTarget = deployOptions.getSimulatorDefaultTargetValue();
        
        // For example, when the profile's simulator target equals the default target value, the
        // combo's placeholder text is returned instead of that value, and the placeholder is what
        // the validator and combo then receive.
        if (defaultSimulatorTarget.equals(simulatorTarget)) {
            // We display "[Default Simulator]" in the combo box, not the default simulator target string value
            return _iosSimulatorNamesCombo.getPlaceHolderValue();
        } else {
            return simulatorTarget;
        }
    }

    private String _getSimulatorDeviceIdFromDeployProfile(McIosFrameworkProfile iosProfile) {
        DeploymentOptions deployOptions = iosProfile.getDeploymentOptions();
        return deployOptions.getSimulatorDeviceId();
    }
    
    private boolean _componentHasErrors(JComboValidationComponent validationComponent) {
        ValidationMessageModel model = validationComponent.getValidationMessageModel();
        // True when at least one level 1 (error) message is present.
        return 0 < model.getMessageCount(1);
    }
    
    private String _configuredSimulatorDeviceId;
    private String _configuredSimulatorName;
    private String _selectedProfileName;
    private IosSimulatorNamesComboBox _iosSimulatorNamesCombo;
    private final ControlGroupPanel _iosRunConfigPanel;
    private JTextField _programArguments;
    private JComboValidationComponent _simulatorNameValidationComp;
    private SimulatorNameValidator _simulatorNameValidator;

    private final Workspace _workspace;
    private final Logger _logger = Logger.getLogger(IosPlatformRunConfigPanel.class.getName());    
}
