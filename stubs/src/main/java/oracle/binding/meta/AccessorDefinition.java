// Stand-in for the IDE host: oracle.binding.meta.AccessorDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class AccessorDefinition {
    public AccessorDefinition() {}
}
