// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingUtils, binding helpers: find a page definition object by id, map a page to its page definition, property maps.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingUtils {
    public ADFBindingUtils() {}
    public static oracle.adfdt.model.objects.BaseElementObject locateBaseObjectById(String a0, oracle.adfdt.model.objects.PageDefinition a1) { return a0 == null || a1 == null ? null : a1.findElementObject(a0); }
    /** Maps the page path ("/home.amx") to the usage in the application's DataBindings.cpx. */
    public static void setupPageDefinitionMappingsFromPath(oracle.adfdt.model.objects.PageDefinitionUsage a0, oracle.adfdt.model.objects.Application a1, String a2) { a1.mapPage(a2, a0.getId()); }
    public static void cancelCreateOrBind() {}
    /** Whether the properties hold the key. */
    public static boolean hasProperty(java.util.Map a0, String a1) { return a0 != null && a0.containsKey(a1); }
    /** A copy of the properties with the key/value pairs added. */
    public static java.util.Map createPropertyExtensionMap(java.util.Map a0, Object[] a1) { java.util.Map m = a0 == null ? new java.util.HashMap() : new java.util.HashMap(a0); for (int i = 0; i + 1 < a1.length; i += 2) m.put(a1[i], a1[i + 1]); return m; }
    public static java.util.Map createPropertyExtensionMap(java.util.Map a0, String a1, String a2) { java.util.Map m = new java.util.HashMap(a0); m.put(a1, a2); return m; }
    /** Whether a property value is set on ("true"). */
    public static boolean hasProperty(String a0) { return Boolean.parseBoolean(a0); }
    public static void cancelCreateOrBind(String a0) {}
    /** Whether the definition has attribute definitions (a structure with attributes). */
    /** Whether the definition has attribute definitions: an accessor's structure attributes, an operation's parameters. */
    public static boolean hasAttributeDefinitions(oracle.binding.meta.NamedDefinition definition) {
        oracle.binding.meta.DefinitionContainer c = attributeDefinitions(definition);
        return c != null && !c.isEmpty();
    }
    public static oracle.binding.meta.DefinitionContainer attributeDefinitions(oracle.binding.meta.NamedDefinition definition) {
        if (definition instanceof oracle.binding.meta.OperationDefinition) return ((oracle.binding.meta.OperationDefinition) definition).getOperationParameters();
        oracle.binding.meta.StructureDefinition s = definition instanceof oracle.binding.meta.AccessorDefinition ? ((oracle.binding.meta.AccessorDefinition) definition).getStructure() : null;
        return s == null ? null : s.getAttributeDefinitions();
    }
}
