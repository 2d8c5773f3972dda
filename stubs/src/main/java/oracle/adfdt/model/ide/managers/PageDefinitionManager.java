// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.PageDefinitionManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.managers;

public class PageDefinitionManager {
    public PageDefinitionManager() {}
}
