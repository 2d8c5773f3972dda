// Stand-in for the IDE host: oracle.ide.resourcebundle.ResourceBundleOptions, a plain placeholder the extension compiles against.
package oracle.ide.resourcebundle;

public class ResourceBundleOptions {
    public ResourceBundleOptions() {}
}
