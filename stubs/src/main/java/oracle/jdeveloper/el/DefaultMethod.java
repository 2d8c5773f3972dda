// Stand-in for the IDE host: oracle.jdeveloper.el.DefaultMethod, an EL method: name, parameter types and return type.
package oracle.jdeveloper.el;

public class DefaultMethod extends Property {
    public DefaultMethod() {}
    private String _name, _returnType;
    private String[] _parameters;
    public DefaultMethod(String name, String[] parameters, String returnType) { _name = name; _parameters = parameters == null ? new String[0] : parameters.clone(); _returnType = returnType; }
    public String getShortLabel() { return _name; }
    public String[] getParameters() { return _parameters.clone(); }
    public String getReturnType() { return _returnType; }
}
