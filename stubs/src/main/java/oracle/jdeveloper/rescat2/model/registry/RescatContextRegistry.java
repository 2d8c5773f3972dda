// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry, the connection contexts of the open applications and of the resource palette.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContextRegistry {
    private static final RescatContextRegistry _instance = new RescatContextRegistry();
    private final java.util.Map<oracle.ide.model.Workspace, RescatContext> _workspaceContexts = new java.util.WeakHashMap<>();
    private final RescatContext _palette = new RescatContext(null);
    public RescatContextRegistry() {}
    public static oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry getInstance() { return _instance; }
    // The context of the IDE context's application, else the resource palette.
    public oracle.jdeveloper.rescat2.model.registry.RescatContext getRescatContext(oracle.ide.Context a0) {
        oracle.ide.model.Workspace w = a0 == null ? null : a0.getWorkspace();
        return w == null ? _palette : getWorkspaceContext(w);
    }
    public boolean isResourcePaletteContext(oracle.jdeveloper.rescat2.model.registry.RescatContext a0) { return a0 == _palette; }
    // The application's connections: .adf/META-INF/connections.xml beside the .jws.
    public synchronized oracle.jdeveloper.rescat2.model.registry.RescatContext getWorkspaceContext(oracle.ide.model.Workspace a0) {
        if (a0 == null) return null;
        return _workspaceContexts.computeIfAbsent(a0, w -> new RescatContext(oracle.ide.net.URLFactory.newURL(
            oracle.ide.model.ApplicationContent.getInstance(w).getADFMetaInfURL(), "connections.xml")));
    }
    public RescatContext getActiveWorkspaceContext() { return getWorkspaceContext(oracle.ide.Ide.getActiveWorkspace()); }
    public RescatContext getResourcePaletteContext() { return _palette; }
}
