// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.PageDefinitionManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.managers;

public class PageDefinitionManager {
    public PageDefinitionManager() {}
    public static void registerSchema(java.net.URL a0) {}
    public static void registerMetadataFile(java.net.URL a0) {}
    public static oracle.adfdt.model.objects.PageDefinitionUsage findOrCreatePageDefinitionUsage(oracle.adfdt.model.objects.Application a0, oracle.ide.model.Project a1, java.net.URL a2) { return null; }
    /** The page definition of the page in the context, or null when it has none. */
    public static oracle.adfdt.model.objects.PageDefinition findPageDefinition(oracle.ide.Context context) { return null; }
}
