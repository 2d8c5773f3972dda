// Stand-in for the IDE host: oracle.javatools.resourcebundle.ResourceBundleWrapper, a plain placeholder the extension compiles against.
package oracle.javatools.resourcebundle;

public class ResourceBundleWrapper {
    public ResourceBundleWrapper() {}
    /**
     * Always empty; the host gives the bundle's keys.
     */
    public java.util.Set<String> keySet() { return java.util.Collections.emptySet(); }
}
