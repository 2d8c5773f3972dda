/*
 * Declares the set of validators used while editing profile objects. Each validator chooses
 * whether it applies to an object and property, then returns a Diagnostic for a proposed value.
 */
package oracle.eclipse.tools.rest.profile;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;

/**
 * The validators that apply while editing profile objects.
 */
public interface IProfileObjectValidationScopeMap {

    /**
     * Checks a value about to be set on a profile object.
     */
    interface Validator {

        /**
         * Lets a validator opt out, so validate is meant to be called only when this returns true.
         */
        boolean appliesTo(Object profileObject, IAnnotationProperty<?, ?> property);

        Diagnostic validate(IAnnotationProperty<?, ?> property, Object profileObject, Object value,
                            IProfileObjectValidationScopeMap scope);
    }

    List<? extends Validator> getValidators();
}
