/*
 * A mutable name and value pair for a custom device property. Both may be null, and the
 * no-argument constructor leaves both null, which FormFactorsPrefs saves as an empty name and
 * value.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

/**
 * One custom property of a form factor, such as "Supports Camera" = "true".
 */
public final class DeviceProperty {

    public DeviceProperty() {
        this(null, null);
    }

    public DeviceProperty(String propertyName, String propertyValue) {
        super();
        m_propertyName = propertyName;
        m_propertyValue = propertyValue;
    }

    public String getPropertyName() {
        return m_propertyName;
    }

    public void setPropertyName(String propertyName) {
        m_propertyName = propertyName;
    }

    public String getPropertyValue() {
        return m_propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        m_propertyValue = propertyValue;
    }

    private String m_propertyName;
    private String m_propertyValue;
}
