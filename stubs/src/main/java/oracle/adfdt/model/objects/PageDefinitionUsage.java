// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinitionUsage, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class PageDefinitionUsage {
    public PageDefinitionUsage() {}
    public oracle.adfdt.model.objects.PageDefinition findOrCreatePageDefinition() { return null; }
}
