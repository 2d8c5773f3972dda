// Stand-in for the IDE host: oracle.ide.resourcebundle.ResourceBundleManagerDT, a plain placeholder the extension compiles against.
package oracle.ide.resourcebundle;

public class ResourceBundleManagerDT {
    public ResourceBundleManagerDT() {}
}
