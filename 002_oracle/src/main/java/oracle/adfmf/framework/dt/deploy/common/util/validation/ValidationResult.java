package oracle.adfmf.framework.dt.deploy.common.util.validation;

/**
 * Instances are immutable. The constructor is private, so every result comes from one of the two
 * factory methods.
 */
public class ValidationResult {
    /**
     * Create a success result.
     * @return
     */
    public static ValidationResult createSuccessResult() {
        // A success result still carries a non-null message, so callers can read it without a null
        // check.
        final String noFailureCause = ValidationResult.NO_FAILURE_CAUSE_IN_SUCCESSFUL_VALIDATION;
        return new ValidationResult(true, noFailureCause);
    }
    
    /**
     * Create a failure result that contains a human-readable cause.
     * @param failureCause
     * @return
     */
    public static ValidationResult createFailureResult(String failureCause) {
        // The cause is stored as given. Nothing here rejects a null or empty cause, so a failure
        // may carry no readable message.
        return new ValidationResult(false, failureCause);
    }
    /**
     * If validation is successful true is returned. 
     * @return
     */
    public boolean isValid() {
        return _isValid;
    }
    
    /**
     * Message that indicates why validation failed. No message should be 
     * expected if valid() returns true.
     * @return
     */
    public String getValidationFailureMessage() {
        return _failureCause;
    }
    
    private ValidationResult(boolean isValid, String failureCause) {
        _isValid = isValid;
        _failureCause = failureCause;
    }
    
    /**
     * Validation successful flag.
     */
    private final boolean _isValid;
    
    /**
     * Human-readable failure cause. To be set if and only if validation fails.
     */
    private final String _failureCause;
    
    private static final String NO_FAILURE_CAUSE_IN_SUCCESSFUL_VALIDATION = "";
}
