/*
 * Declares how a single setting of a profile object is keyed, read, written, checked for presence
 * and validated, with separate single-value and list-value accessors.
 */
package oracle.eclipse.tools.rest.profile;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;

/**
 * A setting of a profile object of type O with values of type V, kept in the object's profile
 * annotation under a key.
 */
public interface IAnnotationProperty<O, V> {

    String getPropertyKey(O object);

    V getValue(O object);

    void setValue(O object, V value);

    List<V> getValues(O object);

    void setValues(O object, List<V> values);

    boolean isRequired(O object);

    /**
     * True when the value must be written (it differs from the default).
     */
    boolean needsAnnotationPropertyEntry(O object, V value);

    /**
     * Unlike needsAnnotationPropertyEntry, this reports whether an entry is already stored.
     */
    boolean hasAnnotationPropertyEntry(O object);

    Diagnostic validate(O object, V value, IProfileObjectValidationScopeMap validationScopeMap);
}
