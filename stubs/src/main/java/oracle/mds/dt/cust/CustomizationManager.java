// Stand-in for the IDE host: oracle.mds.dt.cust.CustomizationManager, a plain placeholder the extension compiles against.
package oracle.mds.dt.cust;

public class CustomizationManager {
    public CustomizationManager() {}
    public Object getCurrentCustomizationContext(oracle.ide.model.Workspace workspace) { return null; }
}
