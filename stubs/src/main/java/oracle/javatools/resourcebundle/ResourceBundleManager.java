// Stand-in for the IDE host: oracle.javatools.resourcebundle.ResourceBundleManager, a plain placeholder the extension compiles against.
package oracle.javatools.resourcebundle;

public class ResourceBundleManager {
    public ResourceBundleManager() {}
    private static final oracle.ide.resourcebundle.ResourceBundleManagerDT _INSTANCE = new oracle.ide.resourcebundle.ResourceBundleManagerDT();
    public static oracle.ide.resourcebundle.ResourceBundleManagerDT getResourceBundleManager() { return _INSTANCE; }
}
