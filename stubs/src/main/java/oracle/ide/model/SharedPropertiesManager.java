// Stand-in for the IDE host: oracle.ide.model.SharedPropertiesManager, which settings of a project are shared (kept in the project's settings).
package oracle.ide.model;

public class SharedPropertiesManager {
    private static final SharedPropertiesManager _instance = new SharedPropertiesManager();
    private static final String DATA_KEY = "oracle.ide.model.SharedPropertiesManager";
    public SharedPropertiesManager() {}
    public static oracle.ide.model.SharedPropertiesManager get() { return _instance; }
    public void setUsesSharedProperties(oracle.ide.model.Project a0, java.lang.String a1, boolean a2) { a0.getProperties().getOrCreateHashStructure(DATA_KEY).putBoolean(a1, a2); a0.markDirty(true); }
    public boolean isUsingSharedProperties(oracle.ide.model.Project a0, java.lang.String a1) { oracle.javatools.data.HashStructure h = a0.getProperties().getHashStructure(DATA_KEY); return h != null && h.getBoolean(a1, false); }
}
