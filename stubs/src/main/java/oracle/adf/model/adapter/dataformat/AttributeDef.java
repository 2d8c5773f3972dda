// Stand-in for the IDE host: oracle.adf.model.adapter.dataformat.AttributeDef, an attribute of a data control structure, with its properties.
package oracle.adf.model.adapter.dataformat;

public class AttributeDef implements oracle.binding.meta.AttributeDefinition {
    public AttributeDef() {}
    public String getName() { return _attrName; }
    public boolean isKey() { return _key; }
    public boolean isReadOnly() { return _readOnly; }
    private final java.util.Map<String, Object> _properties = new java.util.HashMap<>();
    public Object getProperty(String a0) { return _properties.get(a0); }
    public void setProperty(String name, Object value) { _properties.put(name, value); }
    public String getJavaTypeString() { return _javaType; }
    private String _attrName, _javaType;
    private boolean _readOnly, _key;
    public AttributeDef(String name, Object parent, String javaType, boolean readOnly, boolean key) { _attrName = name; _javaType = javaType; _readOnly = readOnly; _key = key; }
}
