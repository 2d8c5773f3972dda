/*
 * Wraps an ArrayList of FormFactor objects in insertion order. remove and indexOf rely on equals,
 * which FormFactor does not override, so they match only the same instance.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The ordered list of form factors shown in the form factors preferences.
 */
public final class FormFactors {

    public FormFactors() {
        super();
    }

    public FormFactors(Collection<FormFactor> formFactors) {
        this();
        addAll(formFactors);
    }

    public void add(FormFactor formFactor) {
        m_formFactors.add(formFactor);
    }

    public void addAll(Collection<FormFactor> formFactors) {
        // A null collection makes ArrayList.addAll throw NullPointerException.
        m_formFactors.addAll(formFactors);
    }

    public boolean remove(FormFactor formFactor) {
        return m_formFactors.remove(formFactor);
    }

    public FormFactor get(int index) {
        return m_formFactors.get(index);
    }

    public int indexOf(FormFactor formFactor) {
        return m_formFactors.indexOf(formFactor);
    }

    public int getSize() {
        return m_formFactors.size();
    }

    /**
     * The form factors, in order; the list can not be changed.
     */
    public List<FormFactor> getFormFactorList() {
        // A read-only view, not a copy: later adds and removes show through it.
        return Collections.unmodifiableList(m_formFactors);
    }

    public Collection<FormFactor> getAll() {
        // The same view as getFormFactorList, typed as a Collection.
        return getFormFactorList();
    }

    private final List<FormFactor> m_formFactors = new ArrayList<FormFactor>();
}
