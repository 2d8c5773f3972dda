// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.BinderGuiFactory, the binder page of a creator pattern: the binder registered for it (manifest: binder id=TYPE patterns="PATTERN..."), over the model provider the registered factories make for its type.
package oracle.adfdt.view.common.binding.standalone;

public class BinderGuiFactory {
    public BinderGuiFactory() {}
    /** The binder page that creates the component of the pattern for the definition into the element; null when no binder has the pattern. */
    public static BinderGui getBinderGui(oracle.adfdt.jdev.JDevDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition, org.w3c.dom.Element element, java.util.Map<String, Object> properties, String creatorPattern) {
        for (launcher.Launcher.Entry b : launcher.Launcher.getEntries()) {
            if (!"binder".equals(b.attr("type")) || b.attr("patterns") == null || !java.util.Arrays.asList(b.attr("patterns").trim().split("\\s+")).contains(creatorPattern)) continue;
            for (launcher.Launcher.Entry f : launcher.Launcher.getEntries()) {
                if (!(f.instance instanceof oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory)) continue;
                oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory factory = (oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory) f.instance;
                for (oracle.adfdt.view.common.binding.provider.BindingsType t : factory.getApplicableBindingsTypes(definition))
                    if (t.getId().equals(b.id))
                        return ((oracle.adfdt.view.common.binding.creator.HostedGuiBinder) b.instance).getBinderGui(dtContext, oracle.adfdt.view.common.binding.creator.CreationContext.getCreationContext(dtContext),
                            factory.createModelProvider(dtContext, t, dataControl, definition), element, element, properties);
            }
        }
        return null;
    }
}
