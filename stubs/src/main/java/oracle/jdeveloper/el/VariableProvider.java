// Stand-in for the IDE host: oracle.jdeveloper.el.VariableProvider, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class VariableProvider {
    public VariableProvider() {}
}
