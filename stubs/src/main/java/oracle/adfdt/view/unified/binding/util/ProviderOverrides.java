// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.util.ProviderOverrides, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.util;

public class ProviderOverrides {
    public ProviderOverrides() {}
    private static final java.util.List<oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride> _OVERRIDES = new java.util.ArrayList<>();
    public static void registerHierarchyChildOverride(oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride o) { if (o != null) _OVERRIDES.add(o); }
    public static java.util.List<oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride> getHierarchyChildOverrides() { return new java.util.ArrayList<>(_OVERRIDES); }
}
