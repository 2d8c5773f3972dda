// Stand-in for the IDE host: oracle.adfdt.model.util.JSR227Util, a plain placeholder the extension compiles against.
package oracle.adfdt.model.util;

public class JSR227Util {
    public JSR227Util() {}
    /** The view criteria a definition carries as its criteria property, or null. */
    public static oracle.binding.meta.NamedDefinition getCriteriaDefinitionProperty(oracle.binding.meta.NamedDefinition definition) { return null; }
}
