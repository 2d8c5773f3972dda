// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingUtils {
    public ADFBindingUtils() {}
    public static oracle.adfdt.model.objects.BaseElementObject locateBaseObjectById(String a0, oracle.adfdt.model.objects.PageDefinition a1) { return null; }
    public static void setupPageDefinitionMappingsFromPath(oracle.adfdt.model.objects.PageDefinitionUsage a0, oracle.adfdt.model.objects.Application a1, String a2) {}
    public static void cancelCreateOrBind() {}
    public static boolean hasProperty(java.util.Map a0, String a1) { return false; }
    public static java.util.Map createPropertyExtensionMap(java.util.Map a0, Object[] a1) { return null; }
    public static java.util.Map createPropertyExtensionMap(java.util.Map a0, String a1, String a2) { java.util.Map m = new java.util.HashMap(a0); m.put(a1, a2); return m; }
    public static boolean hasProperty(String a0) { return false; }
    public static void cancelCreateOrBind(String a0) {}
    /** Whether the definition has attribute definitions (a structure with attributes). */
    public static boolean hasAttributeDefinitions(oracle.binding.meta.NamedDefinition definition) { return false; }
}
