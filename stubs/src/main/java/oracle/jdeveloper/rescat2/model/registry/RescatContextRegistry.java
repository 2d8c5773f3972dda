// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry, a plain placeholder the extension compiles against.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContextRegistry {
    public RescatContextRegistry() {}
    public static oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry getInstance() { return null; }
    public oracle.jdeveloper.rescat2.model.registry.RescatContext getRescatContext(oracle.ide.Context a0) { return null; }
    public boolean isResourcePaletteContext(oracle.jdeveloper.rescat2.model.registry.RescatContext a0) { return false; }
    public oracle.jdeveloper.rescat2.model.registry.RescatContext getWorkspaceContext(oracle.ide.model.Workspace a0) { return null; }
}
