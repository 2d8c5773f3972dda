// Stand-in for the IDE host: oracle.adfdt.model.objects.PageDefinition, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class PageDefinition {
    public PageDefinition() {}
}
