/*
 * Validates the profile combo's selection. It returns one error message when the run
 * configuration's profile name is null or empty, when nothing is selected, or when the placeholder
 * entry is selected, and an empty array otherwise. The error text comes from a resource with the
 * stored profile name as its argument.
 */
package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.Validator;
import oracle.javatools.util.ModelUtil;

public class ProfileExistsValidator implements Validator {
    public ProfileExistsValidator(String runConfigProfileName) {
        _runConfigProfileName = runConfigProfileName;
    }

    public ValidationMessage[] validate(Component comp, Object data) {
        final List<ValidationMessage> errorMessages = new ArrayList<ValidationMessage>();
        if (ModelUtil.hasLength(_runConfigProfileName)) {
            if (null == data) {
                errorMessages.add(_getMissingProfileErrorMessage());
            } else {
                assert (data instanceof String);
                final String selectedProfileName = (String)data;
                if (selectedProfileName.equals(SELECT_A_PROFILE)) {
                    errorMessages.add(_getMissingProfileErrorMessage());
                } 
            }
        } else {
            errorMessages.add(_getMissingProfileErrorMessage());
        }
        return errorMessages.toArray(new ValidationMessage[0]);
    }

    private ValidationMessage _getMissingProfileErrorMessage() {
        final String RES_ID = "RUNNER_INVALID_PROFILE_REFERENCE";
        final String errorMsg = MobileResourceUtils.getText(RES_ID, _runConfigProfileName);
        // message type 1 marks an error
        return new ValidationMessage(1, errorMsg);
    }

    /**
     * The same localized placeholder text is inserted into the combo and compared here, so a real
     * profile whose name equals it would also be reported.
     */
    public static final String SELECT_A_PROFILE = MobileResourceUtils.getText("RUNNER_SELECT_PROFILE_NAME");  
    private String _runConfigProfileName;
}
