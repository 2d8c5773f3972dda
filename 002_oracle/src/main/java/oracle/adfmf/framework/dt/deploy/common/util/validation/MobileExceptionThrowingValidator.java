package oracle.adfmf.framework.dt.deploy.common.util.validation;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adfmf.common.MobileException;

/**
 * This is a wrapper around a collection of validators (of {@link Validator} type). The collection is invoked and the result 
 * of each validation is examined. If any validator returns validation result failure then MobileException is thrown.
 * 
 * This is a low level helper type. It exists in order to avoid code duplication and ensure common handling of validation 
 * results.
 */
public final class MobileExceptionThrowingValidator {
  
    /**
     * The set is copied, so later changes to the caller's set do not affect validation. The copy
     * keeps the iteration order of the given set. A null set throws NullPointerException here.
     */
    public MobileExceptionThrowingValidator(Set<Validator> validatorSet) {
        super();
        _validatorSet = new LinkedHashSet<Validator>(validatorSet);
    }

    /**
     * Run validation on all Validator objects in the collection passed in through 
     * the constructor and throw MobileException if validation fails for any validator in
     * the set.
     * @throws MobileException
     */
    public void throwMobileExceptionIfValidationFails() throws MobileException {
        // Validation stops at the first failing validator, so later validators are not run and
        // only one failure message reaches the caller.
        for (final Validator validator : this._validatorSet) {
            _throwExceptionIfNotValid(validator);
        }
    }
    
    private void _throwExceptionIfNotValid(Validator validator) throws MobileException {
        final ValidationResult result = validator.validate();
        if (!result.isValid()) {
            final String msg = result.getValidationFailureMessage();
            throw new MobileException(msg);
        }
    }
    
    private final Set<Validator> _validatorSet;
}
