/*
 * Models one form factor as a map from column name to text, kept in insertion order, plus a live
 * list of custom properties. The row constructor and createDefaultFormFactor fill the map from the
 * default table in MasterTableColumns order. setProperty is the only writer to the map: it stores
 * text and removes on null. isDefault and isValid read values back through getProperty and check
 * them with FormFactorsConstants.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants.MasterTableColumns;

/**
 * One device form factor: its properties by column name (see FormFactorsConstants, for example
 * "Name", "Platform", "Resolution Width") held as text, and the list of its custom device
 * properties.
 */
public final class FormFactor {

    public FormFactor() {
        super();
    }

    /**
     * Builds a form factor from one row of FormFactorsConstants.getDefaultFormFactors(), whose
     * values are in the order of MasterTableColumns.
     */
    public FormFactor(String[] row) {
        this();
        MasterTableColumns[] columns = MasterTableColumns.values();
        // Stops at the shorter of the two: a row of 3 values sets only the first three columns. A
        // null entry leaves its column unset.
        for (int i = 0; i < columns.length && i < row.length; i++) {
            setProperty(columns[i].getColumnName(), row[i]);
        }
    }

    /**
     * The form factor used when no other is known: the default row of the default form factors.
     */
    public static FormFactor createDefaultFormFactor() {
        String[][] rows = FormFactorsConstants.getDefaultFormFactors();
        for (String[] row : rows) {
            // Each row must be long enough to hold the DEFAULT column; the first row marked "true"
            // wins.
            if ("true".equals(row[MasterTableColumns.DEFAULT.ordinal()])) {
                return new FormFactor(row);
            }
        }
        // With no row marked default, the first row is used; with no rows at all this throws
        // ArrayIndexOutOfBoundsException.
        return new FormFactor(rows[0]);
    }

    /**
     * Sets a property; the value is kept as text (a Boolean true becomes "true"), null removes it.
     */
    public void setProperty(String name, Object value) {
        if (value == null) {
            m_properties.remove(name);
        } else {
            // Setting a name that already exists keeps its original position; only removing it and
            // setting it again moves it to the end.
            m_properties.put(name, value.toString());
        }
    }

    public String getProperty(String name) {
        return m_properties.get(name);
    }

    /**
     * The names of the properties that are set, in the order they were first set.
     */
    public List<String> getPropertyNames() {
        // A copy, so changing it does not change the form factor.
        return new ArrayList<String>(m_properties.keySet());
    }

    public List<DeviceProperty> getMoreProperties() {
        // The live list: callers such as loadFormFactors add to it directly.
        return m_moreProperties;
    }

    public boolean isDefault() {
        return "true".equals(getProperty(FormFactorsConstants.PROPERTY_IS_DEFAULT));
    }

    /**
     * A form factor is valid when every required column is set, both resolutions are positive
     * whole numbers and the scale factor is a number greater than 0 and at most 3.
     */
    public boolean isValid() {
        for (MasterTableColumns column : MasterTableColumns.values()) {
            // Returns at the first required column that is not set, before the number checks run.
            if (column.isRequired() && !FormFactorsConstants.isValueSet(getProperty(column.getColumnName()))) {
                return false;
            }
        }
        return FormFactorsConstants.isResolutionValid(getProperty(FormFactorsConstants.PROPERTY_RESOLUTION_WIDTH)) &&
            FormFactorsConstants.isResolutionValid(getProperty(FormFactorsConstants.PROPERTY_RESOLUTION_HEIGHT)) &&
            FormFactorsConstants.isScaleValid(getProperty(FormFactorsConstants.PROPERTY_SCALE_FACTOR));
    }

    /**
     * The name, as shown in lists of form factors.
     */
    @Override
    public String toString() {
        String name = getProperty(FormFactorsConstants.PROPERTY_NAME);
        return name == null ? "" : name;
    }

    private final Map<String, String> m_properties = new LinkedHashMap<String, String>();
    private final List<DeviceProperty> m_moreProperties = new ArrayList<DeviceProperty>();
}
