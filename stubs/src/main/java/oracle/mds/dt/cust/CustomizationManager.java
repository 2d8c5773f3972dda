// Stand-in for the IDE host: oracle.mds.dt.cust.CustomizationManager, the workspace's current customization context: its list setting "mds/customizationContext" of "LAYER=VALUE" entries.
package oracle.mds.dt.cust;

public class CustomizationManager {
    public CustomizationManager() {}
    /** The workspace's layers and values as a CustClassList, in the order listed. */
    public Object getCurrentCustomizationContext(oracle.ide.model.Workspace workspace) {
        java.util.List<oracle.mds.cust.CustomizationClass> items = new java.util.ArrayList<>();
        oracle.javatools.data.ListStructure l = workspace.getProperties().getListStructure("mds/customizationContext");
        if (l != null) for (Object o : l) {
            String s = String.valueOf(o);
            int i = s.indexOf('=');
            if (i > 0) items.add(new oracle.mds.cust.CustomizationClass(s.substring(0, i).trim(), s.substring(i + 1).trim()));
        }
        return new oracle.mds.cust.CustClassList(items);
    }
}
