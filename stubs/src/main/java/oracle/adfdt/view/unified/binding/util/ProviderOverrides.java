// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.util.ProviderOverrides, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.util;

public class ProviderOverrides {
    public ProviderOverrides() {}
    public static void registerHierarchyChildOverride(oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride o) {}
}
