// Stand-in for the IDE host: oracle.adfdt.model.objects.Variable, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Variable {
    public Variable() {}
    public void setName(String a0) {}
    public void setType(String a0) {}
    public String getName() { return null; }
}
