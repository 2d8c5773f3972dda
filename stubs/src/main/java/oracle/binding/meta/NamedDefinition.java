// Stand-in for the IDE host: oracle.binding.meta.NamedDefinition, a named data control definition (accessor, attribute, operation...).
package oracle.binding.meta;

public interface NamedDefinition extends Definition {
    default oracle.binding.meta.NamedDefinition getDefinitionParent() { return null; }
    default String getName() { return null; }
    default int getDefinitionType() { return 0; }
    /** A property the definition carries (the view criteria of a query under "criteria"), or null. */
    default Object getProperty(String name) { return null; }
}
