// Stand-in for the IDE host: oracle.mds.dt.MDSDesignTime, a plain placeholder the extension compiles against.
package oracle.mds.dt;

public class MDSDesignTime {
    public MDSDesignTime() {}
    public static oracle.mds.dt.MDSDesignTime getInstance() { return null; }
    public oracle.mds.dt.cust.CustomizationManager getCustomizationManager() { return null; }
    public boolean isCustomizationsEnabled(oracle.ide.model.Workspace a0) { return false; }
}
