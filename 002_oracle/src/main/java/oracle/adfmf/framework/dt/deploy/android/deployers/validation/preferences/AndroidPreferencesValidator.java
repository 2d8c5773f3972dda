package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.common.util.validation.ValidationResult;
import oracle.jdeveloper.deploy.DeployException;

/**
 * A validator for a set of Android preference validators.
 *
 */
public class AndroidPreferencesValidator
{
    /**
     * Validates a given set of Android preference validators.
     *
     * @param validatorSet The preference validators to run.
     * @throws DeployException If at least one validator fails.
     */
    public void validatePreferences(final Set<PreferenceFieldValidator> validatorSet) throws DeployException
    {
        // Insertion order is kept so the combined message lists failures in validator order.
        final Set<ValidationResult> credentialValidationResultSet = new LinkedHashSet<ValidationResult>();

        // Compile all of the validation results for a set of given preference validators.
        for (PreferenceFieldValidator validator : validatorSet)
        {
            // Every validator runs even after an earlier one fails, so a single exception lists
            // all problems. The validate method returns a result rather than throwing.
            credentialValidationResultSet.add(validator.validate());
        }

        final String formattedErrorMessages = _getFormattedValidationErrorMessage(credentialValidationResultSet);

        // Assess whether validation failures exist.
        final boolean validationFailuresExist = !formattedErrorMessages.isEmpty();

        if (validationFailuresExist)
        {
            throw new DeployException(formattedErrorMessages);
        }
    }

    // Returns a composite error message containing all of the reported validation errors.
    private static String _getFormattedValidationErrorMessage(final Set<ValidationResult> validationResultSet)
    {
        final StringBuilder reportedErrorMessages = new StringBuilder();

        for (ValidationResult validationResult : validationResultSet)
        {
            // Consolidate all failure message(s) into a single message, separated by blank lines.
            if (!validationResult.isValid())
            {
                // Each message is followed by two newlines, so the last one also ends with a
                // trailing blank line.
                reportedErrorMessages.append(validationResult.getValidationFailureMessage());
                reportedErrorMessages.append("\n");
                reportedErrorMessages.append("\n");
            }
        }

        return reportedErrorMessages.toString();
    }
}
