// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.BinderGuiFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public class BinderGuiFactory {
    public BinderGuiFactory() {}
    /** The binder page that creates the component of the pattern for the definition (none is known here). */
    public static BinderGui getBinderGui(oracle.adfdt.jdev.JDevDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition, org.w3c.dom.Element element, java.util.Map<String, Object> properties, String creatorPattern) { return null; }
}
