// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.resource.ADFFacesBindingResources, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.resource;

public class ADFFacesBindingResources {
    public ADFFacesBindingResources() {}
    public static String getResource(String key) { return key; }
}
