// Stand-in for the IDE host: oracle.ide.resourcebundle.ResourceBundleManagerDT, a plain placeholder the extension compiles against.
package oracle.ide.resourcebundle;

public class ResourceBundleManagerDT {
    public ResourceBundleManagerDT() {}
    /**
     * Always null in this stub and releaseBundle does nothing, while the IDE's manager returns the
     * wrapped bundle.
     */
    public oracle.javatools.resourcebundle.ResourceBundleWrapper getBundle(oracle.javatools.data.PropertyStorage a0, String a1, boolean a2) { return null; }
    public void releaseBundle(oracle.javatools.resourcebundle.ResourceBundleWrapper a0) {}
}
