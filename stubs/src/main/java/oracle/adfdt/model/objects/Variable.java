// Stand-in for the IDE host: oracle.adfdt.model.objects.Variable, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Variable {
    public Variable() {}
}
