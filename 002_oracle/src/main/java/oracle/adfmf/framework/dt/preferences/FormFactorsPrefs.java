/*
 * Stores and restores form factors through a hash structure in the preference storage. getInstance
 * wraps the structure under DATA_KEY. saveFormFactors turns each FormFactor into one line of
 * URL-encoded name=value pairs. loadFormFactors splits that text back into FormFactor objects and
 * sends names marked with '+' to the custom property list. Listeners added here are attached to
 * the same hash structure, so they hear of each save.
 */
package oracle.adfmf.framework.dt.preferences;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfmf.framework.dt.preferences.formfactors.DeviceProperty;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactor;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactors;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.data.StructureChangeListener;

/**
 * Hash store access to the device form factors of the preferences (read by the form factors
 * preferences page and by the AMX preview). The form factors are kept as one text value: one line
 * per form factor, each a tab separated list of encoded name=value pairs; custom device properties
 * have their name marked with a leading '+'.
 */
public final class FormFactorsPrefs extends HashStructureAdapter {

    private static final String DATA_KEY = "oracle.adfmf.framework.dt.preferences.FormFactorsPrefs";
    private static final String FORM_FACTORS = "formFactors";
    private static final String MORE_PROPERTY_MARK = "+";

    public static FormFactorsPrefs getInstance(PropertyStorage storage) {
        // Each call returns a new adapter over the structure found under DATA_KEY.
        return new FormFactorsPrefs(findOrCreate(storage, DATA_KEY));
    }

    /**
     * The default form factors of FormFactorsConstants, as new instances.
     */
    public static Collection<FormFactor> getDefaultFormFactors() {
        List<FormFactor> formFactors = new ArrayList<FormFactor>();
        for (String[] row : FormFactorsConstants.getDefaultFormFactors()) {
            // Each row is mapped to properties by column order, as the FormFactor row constructor
            // does.
            formFactors.add(new FormFactor(row));
        }
        return formFactors;
    }

    /**
     * The stored form factors, or null when none have been stored yet.
     */
    public FormFactors loadFormFactors() {
        String stored = _hash.getString(FORM_FACTORS);
        // Null means nothing was ever saved, so callers can fall back to the defaults. A saved
        // empty string instead gives an empty list that is not null.
        if (stored == null) {
            return null;
        }
        FormFactors formFactors = new FormFactors();
        for (String line : stored.split("\n")) {
            // Skips blank lines. split already drops trailing empty strings, so the final newline
            // adds no entry.
            if (line.length() == 0) {
                continue;
            }
            FormFactor formFactor = new FormFactor();
            for (String field : line.split("\t")) {
                // Splitting at the first '=' is enough because encoded names and values never hold
                // a raw '='. Fields without one are ignored.
                int eq = field.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String name = _decode(field.substring(0, eq));
                String value = _decode(field.substring(eq + 1));
                // The mark is tested after decoding. The stored "%2BSupports+Camera=true" decodes
                // to "+Supports Camera" and becomes the custom property "Supports Camera" =
                // "true".
                if (name.startsWith(MORE_PROPERTY_MARK)) {
                    formFactor.getMoreProperties().add(new DeviceProperty(name.substring(1), value));
                } else {
                    formFactor.setProperty(name, value);
                }
            }
            formFactors.add(formFactor);
        }
        return formFactors;
    }

    /**
     * A new list holding the default form factors.
     */
    public FormFactors loadDefaultFormFactors() {
        return new FormFactors(getDefaultFormFactors());
    }

    /**
     * Stores the form factors; listeners of the preferences hear of the change.
     */
    public void saveFormFactors(FormFactors formFactors) {
        StringBuilder sb = new StringBuilder();
        for (FormFactor formFactor : formFactors.getFormFactorList()) {
            List<String> fields = new ArrayList<String>();
            for (String name : formFactor.getPropertyNames()) {
                // Encoding turns tab, newline, '=' and '+' into %09, %0A, %3D and %2B, so no value
                // can break the line or field splits; a space becomes '+'.
                fields.add(_encode(name) + "=" + _encode(formFactor.getProperty(name)));
            }
            for (DeviceProperty property : formFactor.getMoreProperties()) {
                // The mark is added before encoding, so it is stored as %2B. A null name is saved
                // as the bare mark and reloads as a custom property with an empty name.
                fields.add(_encode(MORE_PROPERTY_MARK + _nonNull(property.getPropertyName())) + "=" +
                           _encode(property.getPropertyValue()));
            }
            // A form factor with no fields still writes an empty line, which loading skips, so
            // that form factor is not restored.
            sb.append(String.join("\t", fields)).append('\n');
        }
        // The whole list is replaced by one string; no single form factor is updated on its own.
        _hash.putString(FORM_FACTORS, sb.toString());
    }

    public void addStructureChangeListener(StructureChangeListener listener) {
        _hash.addStructureChangeListener(listener);
    }

    public void removeStructureChangeListener(StructureChangeListener listener) {
        _hash.removeStructureChangeListener(listener);
    }

    private static String _nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String _encode(String s) {
        // Null becomes empty, so a null custom value reloads as "".
        return URLEncoder.encode(_nonNull(s), StandardCharsets.UTF_8);
    }

    private static String _decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private FormFactorsPrefs(HashStructure hash) {
        super(hash);
    }
}
