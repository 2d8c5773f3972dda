// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.ComponentGalleryFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.creator;

public class ComponentGalleryFactory {
    public ComponentGalleryFactory() {}
    public static oracle.adfdt.view.common.binding.creator.ComponentGallery createComponentGallery(oracle.adfdt.ADFDesignTimeContext a0, oracle.adfdt.view.common.binding.provider.BindingsType a1) { return new ComponentGallery(); }
}
