/*
 * Wraps one model object for a profile and stores the profile's settings for it in one annotation
 * on that object. The annotation is found by matching its source against the profile's source URI.
 * Reads never create the annotation and fall back to the caller's default. Writes create the
 * annotation when needed, and they drop the entry when the value is blank, empty or equal to the
 * default, so only values that differ from the default are kept.
 */
package oracle.eclipse.tools.rest.profile;

import java.util.List;

import oracle.eclipse.tools.common.Annotation;
import oracle.eclipse.tools.common.BaseObject;
import oracle.eclipse.tools.common.CommonPackage;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A profile object over one model object. The profile's settings for the object live in the
 * object's annotation whose source is the profile's source URI: text values in its details,
 * references to model objects in its reference map. A value equal to its default is not stored.
 */
public abstract class BaseProfileObject<B extends BaseObject> implements ProfileChildObject {

    private IRESTProfile profile;
    private ProfileObject parent;
    private B baseObject;

    public BaseProfileObject(IRESTProfile profile, ProfileObject parent, B baseObject) {
        this.profile = profile;
        this.parent = parent;
        this.baseObject = baseObject;
    }

    public IRESTProfile getProfile() {
        return profile;
    }

    @Override
    public ProfileObject getParent() {
        return parent;
    }

    @Override
    public B getBaseObject() {
        return baseObject;
    }

    @Override
    public abstract List<? extends ProfileChildObject> getChildren();

    /**
     * Releases the object; subclasses release their own state in doDispose.
     */
    public void dispose() {
        // doDispose runs first so subclasses still see the profile, parent and base object; after
        // the fields are cleared, lookups of the profile annotation return null.
        doDispose();
        profile = null;
        parent = null;
        baseObject = null;
    }

    protected void doDispose() {
    }

    private String getSource() {
        // Once disposed this is null, and a null source matches only annotations whose source is
        // also null.
        return profile != null ? profile.getSourceURI() : null;
    }

    @Override
    public Annotation getProfileAnotation() {
        if (baseObject == null) {
            return null;
        }
        String source = getSource();
        // Returns the first matching annotation, so if two annotations share the source only the
        // earlier one is read or written.
        for (Annotation annotation : baseObject.getAnnotations()) {
            if (source == null ? annotation.getSource() == null : source.equals(annotation.getSource())) {
                return annotation;
            }
        }
        return null;
    }

    public boolean hasProfileAnnotation() {
        return getProfileAnotation() != null;
    }

    /**
     * Precondition: the object is not disposed, since the new annotation is added to baseObject.
     */
    private Annotation getOrCreateProfileAnnotation() {
        Annotation annotation = getProfileAnotation();
        if (annotation == null) {
            annotation = CommonPackage.createAnnotation(getSource());
            baseObject.getAnnotations().add(annotation);
        }
        return annotation;
    }

    // READS

    public String getStringValue(String key, String defaultValue) {
        Annotation annotation = getProfileAnotation();
        String value = annotation != null ? annotation.getDetails().get(key) : null;
        return value != null ? value : defaultValue;
    }

    public Boolean getBooleanValue(String key, Boolean defaultValue) {
        String value = getStringValue(key, null);
        // Boolean.valueOf ignores case, so "TRUE" gives true, while any other stored text such as
        // "yes" gives false rather than the default.
        return value != null ? Boolean.valueOf(value) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> T getReferenceValue(String key, T defaultValue) {
        Annotation annotation = getProfileAnotation();
        EList<EObject> value = annotation != null ? annotation.getReferenceMap().get(key) : null;
        // Only the first element of a stored list is returned, and an empty list falls back to the
        // default; the unchecked cast fails only where the caller uses the result.
        return value != null && !value.isEmpty() ? (T) value.get(0) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <V> List<V> getReferenceListValue(String key, EList<V> defaultValue) {
        Annotation annotation = getProfileAnotation();
        EList<EObject> value = annotation != null ? annotation.getReferenceMap().get(key) : null;
        // Unlike getReferenceValue, a stored empty list is returned as an empty read-only view
        // instead of the default.
        return value != null ? (List<V>) (List<?>) ECollections.unmodifiableEList(value) : defaultValue;
    }

    // WRITES

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private String getKey(IAnnotationProperty<?, ?> property) {
        // The raw cast lets this profile object be passed as the property's owner type, whatever
        // that type is declared to be.
        return ((IAnnotationProperty) property).getPropertyKey(this);
    }

    /**
     * Stores the text under the property's key; blank text or the default removes the entry.
     */
    public void setStringValue(IAnnotationProperty<?, ?> property, String value, String defaultValue) {
        String key = getKey(property);
        // Whitespace-only text counts as blank. Example: with default "json", setting "json" or "
        // " removes the key, while "xml" stores it.
        if (value == null || value.trim().isEmpty() || value.equals(defaultValue)) {
            Annotation annotation = getProfileAnotation();
            if (annotation != null) {
                // Removing the key leaves the annotation in place even when it becomes empty.
                annotation.getDetails().removeKey(key);
            }
        } else {
            getOrCreateProfileAnnotation().getDetails().put(key, value);
        }
    }

    /**
     * Stores the reference under the property's key; null or a value equal to the default removes
     * the entry.
     */
    public <T extends EObject> void setReferenceMapValue(IAnnotationProperty<?, T> property, T value, T defaultValue) {
        String key = getKey(property);
        // EcoreUtil.equals compares the two objects structurally, not by identity, so an equal
        // copy of the default also removes the entry.
        if (value == null || EcoreUtil.equals(value, defaultValue)) {
            Annotation annotation = getProfileAnotation();
            if (annotation != null) {
                annotation.getReferenceMap().removeKey(key);
            }
        } else {
            // Stores a one-element list that replaces any list already under the key.
            getOrCreateProfileAnnotation().getReferenceMap().put(key, ECollections.asEList((EObject) value));
        }
    }

    /**
     * Stores the references under the property's key; an empty list or one equal to the default
     * removes the entry.
     */
    public <T extends EObject> void setReferenceMapValue(IAnnotationProperty<?, T> property, EList<T> values,
                                                         EList<T> defaultValues) {
        String key = getKey(property);
        // An empty list is treated like null and removes the key, so this setter never stores an
        // empty list.
        if (values == null || values.isEmpty() || EcoreUtil.equals(values, defaultValues)) {
            Annotation annotation = getProfileAnotation();
            if (annotation != null) {
                annotation.getReferenceMap().removeKey(key);
            }
        } else {
            // The values are copied into a new list, so later changes to the caller's list do not
            // change the stored entry.
            getOrCreateProfileAnnotation().getReferenceMap().put(key, new org.eclipse.emf.common.util.BasicEList<EObject>(values));
        }
    }
}
