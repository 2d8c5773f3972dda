// Stand-in for the IDE host: oracle.ide.model.SharedPropertiesManager, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class SharedPropertiesManager {
    public SharedPropertiesManager() {}
}
