// Stand-in for the IDE host: oracle.adfdt.model.util.JSR227Util, reads data control definition properties.
package oracle.adfdt.model.util;

public class JSR227Util {
    public JSR227Util() {}
    /** The view criteria a definition carries as its criteria property, or null. */
    public static oracle.binding.meta.NamedDefinition getCriteriaDefinitionProperty(oracle.binding.meta.NamedDefinition definition) {
        Object c = definition == null ? null : definition.getProperty("criteria");
        return c instanceof oracle.binding.meta.NamedDefinition ? (oracle.binding.meta.NamedDefinition) c : null;
    }
}
