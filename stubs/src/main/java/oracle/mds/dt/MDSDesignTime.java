// Stand-in for the IDE host: oracle.mds.dt.MDSDesignTime, the design-time customization settings of a workspace (its "mds/customizationsEnabled" setting).
package oracle.mds.dt;

public class MDSDesignTime {
    private static final MDSDesignTime INSTANCE = new MDSDesignTime();
    private final oracle.mds.dt.cust.CustomizationManager _custManager = new oracle.mds.dt.cust.CustomizationManager();
    public MDSDesignTime() {}
    public static oracle.mds.dt.MDSDesignTime getInstance() { return INSTANCE; }
    public oracle.mds.dt.cust.CustomizationManager getCustomizationManager() { return _custManager; }
    /** True only when the workspace says so. */
    public boolean isCustomizationsEnabled(oracle.ide.model.Workspace workspace) { return workspace.getProperties().getBoolean("mds/customizationsEnabled", false); }
}
