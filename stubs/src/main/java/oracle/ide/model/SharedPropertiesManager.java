// Stand-in for the IDE host: oracle.ide.model.SharedPropertiesManager, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class SharedPropertiesManager {
    public SharedPropertiesManager() {}
    public static oracle.ide.model.SharedPropertiesManager get() { return null; }
    public void setUsesSharedProperties(oracle.ide.model.Project a0, java.lang.String a1, boolean a2) {  }
    public boolean isUsingSharedProperties(oracle.ide.model.Project a0, java.lang.String a1) { return false; }
}
