// Stand-in for the IDE host: oracle.adf.model.adapter.dataformat.AttributeDef, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter.dataformat;

public class AttributeDef {
    public AttributeDef() {}
    public String getName() { return _attrName; }
    public boolean isKey() { return _key; }
    public boolean isReadOnly() { return _readOnly; }
    public Object getProperty(String a0) { return null; }
    public String getJavaTypeString() { return _javaType; }
    private String _attrName, _javaType;
    private boolean _readOnly, _key;
    public AttributeDef(String name, Object parent, String javaType, boolean readOnly, boolean key) { _attrName = name; _javaType = javaType; _readOnly = readOnly; _key = key; }
}
