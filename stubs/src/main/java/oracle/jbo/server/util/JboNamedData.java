// Stand-in for the IDE host: oracle.jbo.server.util.JboNamedData, a named parameter value: name, type and value.
package oracle.jbo.server.util;

public class JboNamedData {
    public JboNamedData() {}
    private String _name, _typeName;
    private Object _value;
    public JboNamedData(String name, String typeName, Object value) { _name = name; _typeName = typeName; _value = value; }
    public String getName() { return _name; }
    public String getTypeName() { return _typeName; }
    public Object getValue() { return _value; }
}
