// Stand-in for the IDE host: oracle.binding.meta.AttributeDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class AttributeDefinition {
    public AttributeDefinition() {}
}
