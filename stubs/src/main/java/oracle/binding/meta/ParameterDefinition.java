// Stand-in for the IDE host: oracle.binding.meta.ParameterDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class ParameterDefinition {
    public ParameterDefinition() {}
}
