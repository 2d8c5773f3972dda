// Stand-in for the IDE host: oracle.binding.meta.NamedDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class NamedDefinition {
    public NamedDefinition() {}
}
