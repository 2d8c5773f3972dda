// Stand-in for the IDE host: oracle.binding.meta.AccessorParameterDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class AccessorParameterDefinition {
    public AccessorParameterDefinition() {}
}
