// Stand-in for the IDE host: oracle.javatools.resourcebundle.ResourceBundleManager, a plain placeholder the extension compiles against.
package oracle.javatools.resourcebundle;

public class ResourceBundleManager {
    public ResourceBundleManager() {}
    public static oracle.ide.resourcebundle.ResourceBundleManagerDT getResourceBundleManager() { return null; }
}
