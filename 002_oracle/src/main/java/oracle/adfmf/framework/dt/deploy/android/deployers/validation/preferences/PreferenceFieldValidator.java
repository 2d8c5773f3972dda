package oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.validation.ValidationResult;
import oracle.adfmf.framework.dt.deploy.common.util.validation.Validator;

/**
 * An abstract implementation for validating a value assigned to a preferences field.
 *
 */
public abstract class PreferenceFieldValidator implements Validator
{
    /**
     * Final so that every subclass reports the same way. This method never throws; it returns
     * either a success result or a failure result carrying the field-specific message.
     */
    @Override
    public final ValidationResult validate()
    {
        try
        {
            // Assess whether the validated preferences field value is valid or not.
            if (isValid())
            {
                return ValidationResult.createSuccessResult();
            }

            final String errorMsg = _buildFriendlyErrorMessageSpecificToValidatedField();

            return ValidationResult.createFailureResult(errorMsg);
        }
        catch (Exception e)
        {
            // A subclass may signal an invalid preferences field value by throwing an exception.  Report both the
            // exception's stack trace and the friendly field specific message, delimited by a newline character.
            final String exceptionErrorMessage = McAppUtils.printExceptionStackTraceToString(e);
            // Any Exception is caught, including the IllegalStateException that subclasses throw
            // for lookup failures. The message is the stack trace, a newline, then the field
            // message.
            final String friendlyErrorMsg = _buildFriendlyErrorMessageSpecificToValidatedField();
            final String consolidatedErrorMessages = String.format("%s%s%s", exceptionErrorMessage, "\n", friendlyErrorMsg);

            return ValidationResult.createFailureResult(consolidatedErrorMessages);
        }
    }

    /**
     * @return {@code true} if the validated preferences field value is valid.
     */
    protected abstract boolean isValid();

    /**
     * @return The name of the validated preferences field.
     */
    protected abstract String getFriendlyPreferenceFieldName();

    // Returns a localized message that is related to the preferences field that is being validated.
    private String _buildFriendlyErrorMessageSpecificToValidatedField()
    {
        final String friendlyFieldLabelName = getFriendlyPreferenceFieldName();
        final String LOG_MSG_ID = "ADF-MBL-01607";

        // The message id is formatted with the friendly field name as its single argument.
        return MobileResourceUtils.getMsg(LOG_MSG_ID, friendlyFieldLabelName);
    }
}
