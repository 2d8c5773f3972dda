// Stand-in for the IDE host: oracle.adfdt.model.objects.Variable, a page definition variable: name and type.
package oracle.adfdt.model.objects;

public class Variable {
    public Variable() {}
    private String _name, _type;
    public void setName(String a0) { _name = a0; }
    public void setType(String a0) { _type = a0; }
    public String getName() { return _name; }
    public String getType() { return _type; }
}
