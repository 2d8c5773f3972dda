// Stand-in for the IDE host: oracle.ide.resourcebundle.ResourceBundleOptions, the resource bundle settings of an application or project, kept in its settings.
package oracle.ide.resourcebundle;

public class ResourceBundleOptions {
    public static final String DATA_KEY = "oracle.ide.resourcebundle.ResourceBundleOptions";
    private final oracle.javatools.data.HashStructure _hash;
    private final oracle.ide.model.DataContainer _container;
    public ResourceBundleOptions() { _hash = oracle.javatools.data.HashStructure.newInstance(); _container = null; }
    private ResourceBundleOptions(oracle.ide.model.DataContainer dc) { _container = dc; _hash = dc.getProperties().getOrCreateHashStructure(DATA_KEY); }
    public static oracle.ide.resourcebundle.ResourceBundleOptions getInstance(oracle.ide.model.Workspace a0) { return new ResourceBundleOptions(a0); }
    public static oracle.ide.resourcebundle.ResourceBundleOptions getInstance(oracle.ide.model.Project a0) { return new ResourceBundleOptions(a0); }
    private void _changed() { if (_container != null) _container.markDirty(true); }
    public void setDefaultBundleTypeId(java.lang.String a0) { _hash.putString("defaultBundleTypeId", a0); _changed(); }
    public void setAvailableBundleTypeList(oracle.javatools.data.ListStructure a0) { _hash.putListStructure("availableBundleTypes", a0); _changed(); }
    public java.lang.Object getRegisteredBundleList() { return _hash.getListStructure("registeredBundles"); }
    public void setRegisteredBundleList(oracle.javatools.data.ListStructure a0) { _hash.putListStructure("registeredBundles", a0); _changed(); }
}
