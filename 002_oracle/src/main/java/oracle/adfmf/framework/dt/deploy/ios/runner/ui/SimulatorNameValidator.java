/*
 * Validates the simulator combo box. An empty combo gives an error, and a selected "Select a
 * Simulator..." placeholder gives an error. Any other selection may give a warning when it differs
 * from the deployment profile's simulator. The panel feeds in the run configuration's name and
 * device id and the profile's name, device id and profile name. validate also records each real
 * selection as the configured name, so later messages use it. Errors are level 1 and the mismatch
 * warning is level 2. promptOnWarning recognizes that warning by its text.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels.IosSimulatorNamesComboBox;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.Validator;
import oracle.javatools.util.ModelUtil;

public class SimulatorNameValidator implements Validator {
    /**
     * data is taken as the selected name. When data is null and the combo has items, no messages
     * are produced and an empty array is returned.
     */
    public ValidationMessage[] validate(Component comp, Object data) {
        List<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();
        assert (comp instanceof JComboBox);
        JComboBox simulatorNameCombo = (JComboBox)comp;
        int numberOfSimulators = simulatorNameCombo.getItemCount();
        if (0 == numberOfSimulators) {
            validationMessages.add(_getNoSimulatorErrorMessage());
        } else {
            // A simulator target was selected in the combo box. Perform validation on it.
            if (null != data) {
                assert (data instanceof String);
                String selectedSimulatorName = (String)data;
                // Select a simulator... place-holder indicates an invalid selection
                String selectASimulatorPlaceHolder = IosSimulatorNamesComboBox.getSelectASimulatorPlaceHolder();
                if (selectedSimulatorName.equals(selectASimulatorPlaceHolder)) {
                    // The error text is built from _configuredSimulatorName, so a configured name
                    // is expected to be set before the placeholder can be selected.
                    assert ModelUtil.hasLength(_configuredSimulatorName);
                    validationMessages.add(_getInvalidSimulatorErrorMessage());
                } else {
                    // Records the selection so the mismatch warning text names the simulator just
                    // chosen.
                    _configuredSimulatorName = selectedSimulatorName;
                    _maybeAddValidatorMessage(validationMessages, selectedSimulatorName);
                }
            }
        }
        return validationMessages.toArray(new ValidationMessage[0]);
    }

    public void setConfiguredSimulatorName(String configuredSimulatorName) {
        _configuredSimulatorName = configuredSimulatorName;
    }

    public void setConfiguredSimulatorDeviceId(String configuredSimulatorDeviceId) {        
        _configuredSimulatorDeviceId = configuredSimulatorDeviceId;
    }
    
    public void setDeployProfileAndSimulatorName(String deployProfile,String deployProfileSimulatorName,
                                                 String deployProfileSimulatorDeviceId) {
        _deployProfileSimulatorName = deployProfileSimulatorName;
        _deployProfileSimulatorDeviceId = deployProfileSimulatorDeviceId;
        _deployProfile = deployProfile;
    }

    /**
     * The reference text is rebuilt from the current fields. A mismatch warning created before
     * those fields changed no longer matches it, and so returns true.
     */
    public boolean promptOnWarning(ValidationMessage validationMsg) {
        String mismatchingSimulatorMsg = 
            _getMismatchingSimulatorWarningMessage().getMessage();
        // Return false for the mismatching simulator warning, true for any other warning
        if (mismatchingSimulatorMsg.equals(validationMsg.getMessage())) {
            return false;
        } else {
            return true;
        }
    }

    private ValidationMessage _getInvalidSimulatorErrorMessage() {
        final String RES_ID = "IOS_INVALID_SIMULATOR_NAME";
        String errorMsg = MobileResourceUtils.getText(RES_ID, _configuredSimulatorName);
        return new ValidationMessage(1, errorMsg);
    }

    private ValidationMessage _getNoSimulatorErrorMessage() {
        final String RES_ID = "IOS_NO_SIMULATOR";
        String errorMsg = MobileResourceUtils.getText(RES_ID);
        return new ValidationMessage(1, errorMsg);
    }
    
    private ValidationMessage _getMismatchingSimulatorWarningMessage() {
        String infoMsg = 
            MobileResourceUtils.getText("RUNNER_IOS_SIMULATOR_MISMATCH",_deployProfile, 
                                        _deployProfileSimulatorName,_configuredSimulatorName);
        return new ValidationMessage(2, infoMsg);
    }
    
    /**
     * The device-id check takes precedence. For example, profile id "A" with configured id "B"
     * warns whatever the names are. When either id is empty, or both ids are present and equal,
     * the names are compared instead. For example, selected "X" against profile "Y" warns unless
     * either name is the default-simulator placeholder. No warning is added when either name is
     * empty.
     */
    private void _maybeAddValidatorMessage(List<ValidationMessage> validationMessages,
                                           String selectedSimulatorName) {
        boolean deployProfileDeviceIdNotEmpty = ModelUtil.hasLength(_deployProfileSimulatorDeviceId);
        boolean configuredDeviceIdNotEmpty = ModelUtil.hasLength(_configuredSimulatorDeviceId);
        boolean deployProfileNameNotEmpty = ModelUtil.hasLength(_deployProfileSimulatorName);
        boolean configuredNameNotEmpty = ModelUtil.hasLength(_configuredSimulatorName);

        // If the deployment profile DeviceId is known, compare its value against the runConfig DeviceId value.
        // If they don't match, add a warning message.
        if (deployProfileDeviceIdNotEmpty && configuredDeviceIdNotEmpty &&
            !_configuredSimulatorDeviceId.equals(_deployProfileSimulatorDeviceId)) {
            addValidationMessage(validationMessages);
        } else if (deployProfileNameNotEmpty && configuredNameNotEmpty) {
            // If the deployment profile name is known, compare its value against the runConfig name value.
            // If they don't match and neither is the default simulator place-holder, add a warning message.
            if (!selectedSimulatorName.equals(_deployProfileSimulatorName)) {
                String defaultSimulatorPlaceHolder = IosSimulatorNamesComboBox.getDefaultSimulatorPlaceHolder();
                boolean deployProfileNameEqualsDefault = defaultSimulatorPlaceHolder.equals(_deployProfileSimulatorName);
                // validate has just set _configuredSimulatorName to the selected name, so this
                // tests the current selection.
                boolean configuredNameEqualsDefault = defaultSimulatorPlaceHolder.equals(_configuredSimulatorName);
                if (!deployProfileNameEqualsDefault && !configuredNameEqualsDefault) {
                    addValidationMessage(validationMessages);
                }
            }
        }
    }

    private void addValidationMessage(List<ValidationMessage> validationMessages) {
        ValidationMessage mismatchSimulatorWarningMsg = _getMismatchingSimulatorWarningMessage();
        validationMessages.add(mismatchSimulatorWarningMsg);
    }

    // Values from the Run Config
    private String _configuredSimulatorDeviceId;
    private String _configuredSimulatorName;

    // Values from the deployment profile
    private String _deployProfileSimulatorName;
    private String _deployProfileSimulatorDeviceId;
    private String _deployProfile;
}
