// Stand-in for the IDE host: oracle.ide.resourcebundle.ResourceBundleOptions, a plain placeholder the extension compiles against.
package oracle.ide.resourcebundle;

public class ResourceBundleOptions {
    public ResourceBundleOptions() {}
    public static oracle.ide.resourcebundle.ResourceBundleOptions getInstance(oracle.ide.model.Workspace a0) { return null; }
    public void setDefaultBundleTypeId(java.lang.String a0) {  }
    public static oracle.ide.resourcebundle.ResourceBundleOptions getInstance(oracle.ide.model.Project a0) { return null; }
    public void setAvailableBundleTypeList(oracle.javatools.data.ListStructure a0) {  }
    public java.lang.Object getRegisteredBundleList() { return null; }
    public void setRegisteredBundleList(oracle.javatools.data.ListStructure a0) {  }
}
