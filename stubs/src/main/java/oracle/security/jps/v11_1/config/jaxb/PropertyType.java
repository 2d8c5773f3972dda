// Stand-in for the IDE host: oracle.security.jps.v11_1.config.jaxb.PropertyType, a name/value property of a JPS configuration.
package oracle.security.jps.v11_1.config.jaxb;

public class PropertyType {
    private String name, value;
    public PropertyType() {}
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
