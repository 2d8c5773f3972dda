// Stand-in for the IDE host: oracle.adfdt.view.common.binding.creator.ComponentGalleryFactory, makes the gallery a bindings type's binder registers (manifest: binder id=TYPE gallery.PROPERTY="VALUE...").
package oracle.adfdt.view.common.binding.creator;

public class ComponentGalleryFactory {
    public ComponentGalleryFactory() {}
    /** The gallery of the values that the type's binder registration offers for each property. */
    public static oracle.adfdt.view.common.binding.creator.ComponentGallery createComponentGallery(oracle.adfdt.ADFDesignTimeContext a0, oracle.adfdt.view.common.binding.provider.BindingsType a1) {
        java.util.Map<String, String[]> choices = new java.util.LinkedHashMap<>();
        for (launcher.Launcher.Entry e : launcher.Launcher.getEntries())
            if ("binder".equals(e.attr("type")) && a1.getId().equals(e.id))
                for (java.util.Map.Entry<String, String> a : e.attributes.entrySet())
                    if (a.getKey().startsWith("gallery.")) choices.put(a.getKey().substring(8), a.getValue().trim().split("\\s+"));
        return new ComponentGallery(choices);
    }
}
