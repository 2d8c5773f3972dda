package oracle.adfmf.framework.dt.deploy.common.util.validation;

import oracle.adfmf.common.MobileException;

/**
 * Validator indicates whether MAF application intended for deployment is valid.
 * The meaning of valid is left to the implementor of this interface.
 */
public interface Validator {
    /**
     * Run the validation.
     * Validation should never have any side-effects.
     * @throws MobileException
     * @return ValidationResult
     */
    public ValidationResult validate() throws MobileException;
}
